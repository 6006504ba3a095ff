/*
 * Lists the parts being inquired about with name, OE number and quantity. It registers taps on the
 * delete, view-EPC and on-sale buttons for the caller's item-child click listener.
 */
package com.obdator.module_inquiry.function.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.model.bean.InquiryBean;

import java.util.ArrayList;

/**
 * 询价配件列表：名称、OE号、数量；删除、查看EPC（有EPC位置的配件）、在售商品。
 */
public class InquiryPartAdapter extends BaseQuickAdapter<InquiryBean, BaseViewHolder> {

    public InquiryPartAdapter(Context context) {
        super(R.layout.inquiry_item_part, new ArrayList<>());
        // Sets the library's context field at construction, so it holds the given context before
        // any view holder is created.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryBean item) {
        // The view-EPC button shows only when the part has a mid or a subgroup; parts with neither
        // hide it with GONE. The OE and quantity prefixes appear only for non-empty values, for
        // example pjNum "2" shows as X2.
        helper.setText(R.id.tv_part_name, item.pjName)
                .setText(R.id.tv_oe, TextUtils.isEmpty(item.pjOE) ? "" : "OE号：" + item.pjOE)
                .setText(R.id.tv_num, TextUtils.isEmpty(item.pjNum) ? "" : "X" + item.pjNum)
                .setGone(R.id.tv_look_epc, !TextUtils.isEmpty(item.mid) || !TextUtils.isEmpty(item.subgroup))
                .addOnClickListener(R.id.tv_del_part, R.id.tv_look_epc, R.id.tv_match_sell);
    }
}
