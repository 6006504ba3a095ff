/*
 * Binds each CarStatusBean to an adapter_status_item cell. Its resId becomes the image and its
 * isSelect flag sets the container's selected state. Taps on the container go to the adapter's
 * child-click listener, where the host screen flips the flag and rebinds the cell.
 */
package com.obdator.autozierp.moudle.car.register.adapter;

import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.register.model.CarStatusBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * description: 车的状况适配器
 */
public class CarStatusAdapter extends BaseQuickAdapter<CarStatusBean, BaseViewHolder> {
    public CarStatusAdapter(@Nullable List<CarStatusBean> data) {
        super(R.layout.adapter_status_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarStatusBean item) {
        helper.setImageResource(R.id.image, item.resId);
        helper.getView(R.id.layout_container).setSelected(item.isSelect);
        helper.addOnClickListener(R.id.layout_container);
    }
}
