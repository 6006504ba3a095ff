/*
 * Lists the parts of one EPC diagram, binding fields from the part bean to each row. A select icon
 * shows whether the part is already in the inquiry cart, and the dataInit flag decides whether
 * that icon appears at all.
 */
package com.obdator.module_inquiry.function.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.model.bean.EPCPartListBean;

/**
 * 结构图的零件：位置号、名称、OE号、价格；已加入询价篮的打勾。资料查询模式（dataInit）下不能加入询价篮。
 */
public class EPCGoodDetailAdapter extends BaseQuickAdapter<EPCPartListBean.EPCPartBean, BaseViewHolder> {
    /**
     * When true, the select icon is hidden on every row.
     */
    private boolean mDataInit;

    public EPCGoodDetailAdapter() {
        super(R.layout.inquiry_item_epc_part);
    }

    public void setDataInit(boolean dataInit) {
        mDataInit = dataInit;
    }

    public boolean getDataInit() {
        return mDataInit;
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCPartListBean.EPCPartBean item) {
        // The name falls back to the position label when oeGoodsName is empty. The price gets a ¥
        // prefix only when present, for example "120" shows as ¥120, and an empty price leaves the
        // text blank.
        helper.setText(R.id.tv_num, item.label)
                .setText(R.id.tv_name, TextUtils.isEmpty(item.oeGoodsName) ? item.label : item.oeGoodsName)
                .setText(R.id.tv_oe, item.pid)
                .setText(R.id.tv_remark, item.remark)
                .setText(R.id.tv_price, TextUtils.isEmpty(item.price) ? "" : "¥" + item.price)
                .setGone(R.id.iv_select, !mDataInit && !TextUtils.isEmpty(item.pid));
        // The icon is shown only outside dataInit mode and only for parts with a pid; setGone
        // hides it with GONE otherwise. Selected parts draw at full opacity and the rest at 0.3.
        helper.getView(R.id.iv_select).setSelected(item.isSelect);
        helper.getView(R.id.iv_select).setAlpha(item.isSelect ? 1f : 0.3f);
    }
}
