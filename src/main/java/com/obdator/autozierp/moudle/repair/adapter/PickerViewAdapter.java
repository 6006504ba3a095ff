/*
 * A raw-typed adapter on the repair image layout. Its convert and onBindViewHolder overrides have
 * empty bodies, so rows stay exactly as inflated.
 */
package com.obdator.autozierp.moudle.repair.adapter;

import android.support.v7.widget.RecyclerView;

import com.obdator.autozierp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PickerViewAdapter extends BaseQuickAdapter {

    public PickerViewAdapter() {
        super(R.layout.layout_repair_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }
}
