/*
 * Binds sell order list rows and shows action buttons by status: fix, checkout and delete only for
 * drafts, settle only for orders both stocked out and unsettled.
 */
package com.obdator.autozierp.moudle.sellorder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.sellorder.bean.SellOrderListBean;

/**
 * Sell order rows. A draft ("0000") can be changed, stocked out or deleted; a stocked-out order
 * not yet settled ("6200"/"7000") can be settled.
 */
public class AdapterSellOrder extends BaseQuickAdapter<SellOrderListBean.SellOrderBean, BaseViewHolder> {

    public AdapterSellOrder() {
        super(R.layout.erp_item_sell_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellOrderListBean.SellOrderBean item) {
        boolean draft = "0000".equals(item.billStatus);
        // Both codes must match: billStatus "6200" with balanceStatus "7000" shows settle, while
        // "6200" with any other balance status shows no action.
        boolean unsettled = "6200".equals(item.billStatus) && "7000".equals(item.balanceStatus);
        helper.setText(R.id.tv_bill_no, item.billNo)
                .setText(R.id.tv_status, item.billStatusTxt)
                .setText(R.id.tv_customer_name, item.naCustomer)
                .setText(R.id.tv_date, item.billDate)
                .setText(R.id.tv_amount, "￥" + item.amount)
                .setGone(R.id.tv_fix, draft)
                .setGone(R.id.tv_checkout, draft)
                .setGone(R.id.tv_delete, draft)
                .setGone(R.id.tv_settle, unsettled)
                .addOnClickListener(R.id.tv_fix, R.id.tv_checkout, R.id.tv_delete, R.id.tv_settle);
    }
}
