/*
 * Renders each car-license search result as one row of the yyc_adapter_carlinse layout for the
 * scan-car list.
 */
package com.obdator.module_yyc.module.car.adapter;

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.car.model.bean.CarLinseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CarLinseAdapter extends BaseQuickAdapter<CarLinseBean, BaseViewHolder> {
    public CarLinseAdapter() {
        super(R.layout.yyc_adapter_carlinse);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLinseBean item) {
        // Shows the plate followed by the operating party in brackets, e.g. plate A1 and party
        // Shop give "A1(Shop)"; a null party prints as "null" through string concatenation.
        helper.setText(R.id.tv_carlinse, item.carLicense+"("+item.operatePartyName+")");
    }
}
