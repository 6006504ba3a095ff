/*
 * Holds PurchaseDemandBean rows inflated from adapter_purchase_demand, with the initial list,
 * which may be null, passed in through the constructor.
 */
package com.obdator.autozierp.moudle.purchase.adapter;

import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.purchase.model.PurchaseDemandBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PurchaseDemandAdapter extends BaseQuickAdapter<PurchaseDemandBean, BaseViewHolder> {
    public PurchaseDemandAdapter(@Nullable List<PurchaseDemandBean> data) {
        super(R.layout.adapter_purchase_demand, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PurchaseDemandBean item) {
    }
}
