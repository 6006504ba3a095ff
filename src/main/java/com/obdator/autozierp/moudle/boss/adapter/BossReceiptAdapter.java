/*
 * List adapter for payment-method receipts; each row inflates erp_item_boss_payment and shows the
 * method's name and amount.
 */
package com.obdator.autozierp.moudle.boss.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.boss.model.BossInfoBean;

/**
 * The takings of the report period by payment method (name and amount).
 */
public class BossReceiptAdapter extends BaseQuickAdapter<BossInfoBean.AppReportPaymentVO, BaseViewHolder> {

    public BossReceiptAdapter() {
        super(R.layout.erp_item_boss_payment);
    }

    @Override
    protected void convert(BaseViewHolder helper, BossInfoBean.AppReportPaymentVO item) {
        // The amount string is shown unformatted after the ¥ sign, so "128.50" becomes ¥128.50.
        helper.setText(R.id.tv_name, item.payName)
                .setText(R.id.tv_value, "¥" + item.amount);
    }
}
