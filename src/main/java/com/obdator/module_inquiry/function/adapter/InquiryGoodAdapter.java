/*
 * Lists the parts of an inquiry order, showing product name, OE number, note and quantity for
 * each.
 */
package com.obdator.module_inquiry.function.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.model.bean.AskOrderInfoBean;

/**
 * 询价单配件列表
 */
public class InquiryGoodAdapter extends BaseQuickAdapter<AskOrderInfoBean.InfoMore, BaseViewHolder> {

    public InquiryGoodAdapter() {
        super(R.layout.inquiry_item_part_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, AskOrderInfoBean.InfoMore item) {
        // The quantity gets an X prefix only when present, for example amount "3" shows as X3; an
        // empty amount leaves the text blank.
        helper.setText(R.id.tv_name, item.productName)
                .setText(R.id.tv_num, TextUtils.isEmpty(item.amount) ? "" : "X" + item.amount)
                .setText(R.id.tv_oe, item.oem)
                .setText(R.id.tv_note, item.note);
    }
}
