/*
 * Shows each of the customer's cars in erp_item_check_txt with a check icon, plate number and
 * model. The icon only mirrors the bean's checked flag: whoever toggles a car must call setChecked
 * and then have the row rebound before the icon changes.
 */
package com.obdator.autozierp.moudle.customer.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.customer.model.CarInfoByIdCustomerBean;

/**
 * The customer's cars; the checked ones are bound to the new member card.
 */
public class MemberOpenCarAdapter extends BaseQuickAdapter<CarInfoByIdCustomerBean, BaseViewHolder> {

    public MemberOpenCarAdapter(Context context) {
        super(R.layout.erp_item_check_txt);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoByIdCustomerBean item) {
        helper.setImageResource(R.id.iv_check, item.isChecked() ? R.mipmap.cb_selected : R.mipmap.cb_none)
                .setText(R.id.tv_name, item.carNo)
                .setText(R.id.tv_value, item.carModel);
    }
}
