/*
 * Binds each historical work order to a row showing its bill number, date and status text as
 * received, plus its amount.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkOrderHistoryAdapter extends BaseQuickAdapter<WorkOrderHistoryBean.WorkOrderHistory, BaseViewHolder> {

    public WorkOrderHistoryAdapter(@Nullable List<WorkOrderHistoryBean.WorkOrderHistory> data) {
        super(R.layout.adapter_workorder_history, data);
    }

    protected void convert(BaseViewHolder helper, WorkOrderHistoryBean.WorkOrderHistory item) {
        helper.setText(R.id.tv_billNo, item.billNo);
        // The amount is filled into the rmb_text resource pattern, so the currency sign and layout
        // come from resources, not from this code.
        helper.setText(R.id.tv_amount, String.format(mContext.getResources().getString(R.string.rmb_text), item.amount));
        helper.setText(R.id.tv_billDate, item.billDate);
        helper.setText(R.id.tv_billStatusTxt, item.billStatusTxt);
    }
}
