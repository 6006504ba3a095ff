/*
 * Sectioned list adapter. Header rows show a brand name taken from the section header, and item
 * rows show a series name whose colour follows its isSelected flag.
 */
package com.obdator.autozierp.moudle.car.carmodel.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.carmodel.model.CarListBean;
import com.obdator.autozierp.moudle.car.carmodel.model.MySection;

import java.util.ArrayList;

/**
 * Series of the chosen make, grouped under their brand; the selected series is shown in blue.
 */
public class CarModelOneAdapter extends BaseSectionQuickAdapter<MySection<CarListBean.CarSeries>, BaseViewHolder> {

    public CarModelOneAdapter(ArrayList<MySection<CarListBean.CarSeries>> data) {
        // The first layout is for item rows and the second for header rows; swapping them would
        // bind headers into the series row layout.
        super(R.layout.erp_item_car_series, R.layout.adapter_goods_carmodel_header, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection<CarListBean.CarSeries> item) {
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection<CarListBean.CarSeries> item) {
        // Reads item.t, which only the MySection(T) constructor sets; header rows go to
        // convertHead and never reach this method. The colour is set on every bind, so a recycled
        // row that was selected goes back to grey.
        helper.setText(R.id.tv_name, item.t.name)
                .setTextColor(R.id.tv_name, item.t.isSelected ? Color.parseColor("#2E8AF6") : Color.parseColor("#333333"));
    }
}
