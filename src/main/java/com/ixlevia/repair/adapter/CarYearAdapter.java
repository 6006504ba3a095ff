/*
 * Binds plain year strings, one per row, to the tv_year text of the car-year layout; the adapter
 * keeps no other state.
 */
package com.ixlevia.repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;

public class CarYearAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public CarYearAdapter(){
        super(R.layout.mall_adapter_car_year);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_year,item);
    }
}
