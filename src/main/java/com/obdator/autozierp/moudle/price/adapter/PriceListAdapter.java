/*
 * Shows price list beans as rows of one item layout. Each bind registers four child views for
 * clicks, so the base adapter can pass child clicks to whatever child click listener the owning
 * screen sets.
 */
package com.obdator.autozierp.moudle.price.adapter;

import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.price.model.PriceListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PriceListAdapter extends BaseQuickAdapter<PriceListBean, BaseViewHolder> {

    public PriceListAdapter(@Nullable List<PriceListBean> data) {
        super(R.layout.adapter_price_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceListBean item) {
        // Registration happens on every bind, so a recycled row is rewired for the four child ids
        // each time it shows a new item.
        helper.addOnClickListener(R.id.tv_bf)
                .addOnClickListener(R.id.tv_history)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_price);
    }
}
