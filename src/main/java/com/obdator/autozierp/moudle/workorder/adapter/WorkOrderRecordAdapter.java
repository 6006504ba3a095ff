/*
 * Rows of a customer's equity use records, each showing its name, use time, amount and a selection
 * icon. The icon reflects the record's selected flag, and tapping it is reported to the adapter's
 * child click listener.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.EquityUseRecordBean;

import java.util.ArrayList;

/**
 * The customer's equity use records; a row's icon (iv_content) selects it for this order.
 */
public class WorkOrderRecordAdapter extends BaseQuickAdapter<EquityUseRecordBean.UseRecord, BaseViewHolder> {

    public WorkOrderRecordAdapter(ArrayList<EquityUseRecordBean.UseRecord> data) {
        super(R.layout.erp_item_verification_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityUseRecordBean.UseRecord item) {
        // A null useTime or money is left out rather than printed as "null". The time follows the
        // name after two spaces, and the money is prefixed with ¥, e.g. "88" shows as "¥88".
        helper.setText(R.id.tv_name, item.equityName + (item.useTime == null ? "" : "  " + item.useTime))
                .setText(R.id.tv_count, item.money == null ? "" : "¥" + item.money)
                .setImageResource(R.id.iv_content, item.selected ? R.mipmap.ic_select_blue : R.mipmap.ic_select_gray);
        // Only the icon registers a child click, so a tap elsewhere on the row does not reach the
        // child click listener.
        helper.addOnClickListener(R.id.iv_content);
    }
}
