/*
 * Shows project beans as rows of one item layout by passing the layout and the data list to the
 * quick adapter base. convert binds nothing, so each row appears exactly as inflated.
 */
package com.obdator.autozierp.moudle.price.adapter;

import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.price.model.PriceDetailProjectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PriceDetailProjectAdapter extends BaseQuickAdapter<PriceDetailProjectBean, BaseViewHolder> {

    public PriceDetailProjectAdapter(@Nullable List<PriceDetailProjectBean> data) {
        super(R.layout.adapter_price_detail_project_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceDetailProjectBean item) {

    }
}
