/*
 * Binds each car-and-owner record from the car-selection model into erp_item_customer_car: plate
 * and model in their own texts, and the owner's name and cell phone in one text separated by two
 * spaces.
 */
package com.obdator.autozierp.moudle.customer.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;

/**
 * Customers with their cars: plate, model, name and phone.
 */
public class CustomerListAdapter extends BaseQuickAdapter<CarModelInfo.ItemBean, BaseViewHolder> {

    public CustomerListAdapter(Context context) {
        super(R.layout.erp_item_customer_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelInfo.ItemBean item) {
        helper.setText(R.id.tv_car_no, item.carNo)
                .setText(R.id.tv_car_model, item.carModel)
                .setText(R.id.tv_customer_name, item.customerName + "  " + item.cellPhone);
    }
}
