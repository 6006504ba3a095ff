/*
 * Shows one text row per job type, displaying its caption.
 */
package com.obdator.module_yyc.module.workorder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.model.bean.OrderTypeBean;

/**
 * The job types to open a repair order with, one per row.
 */
public class OrderTypeAdapter extends BaseQuickAdapter<OrderTypeBean.JobTypeArrayBean, BaseViewHolder> {

    /**
     * No initial list is given, so the adapter shows no rows until data is set on it.
     */
    public OrderTypeAdapter() {
        super(R.layout.yyc_adapter_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTypeBean.JobTypeArrayBean item) {
        helper.setText(R.id.tv_text, item.jobTypeCaption);
    }
}
