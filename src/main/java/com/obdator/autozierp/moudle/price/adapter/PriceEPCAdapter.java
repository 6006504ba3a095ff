/*
 * Shows EPC beans as rows of one item layout through the quick adapter base. convert binds no
 * fields, so every row looks the same.
 */
package com.obdator.autozierp.moudle.price.adapter;

import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.price.model.PriceEPCBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PriceEPCAdapter extends BaseQuickAdapter<PriceEPCBean, BaseViewHolder> {

    public PriceEPCAdapter(@Nullable List<PriceEPCBean> data) {
        super(R.layout.adapter_price_epc_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceEPCBean item) {

    }
}
