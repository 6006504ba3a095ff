/*
 * Shows each coupon as a row of the shared erp_item_txt layout: the coupon name in tv_name, and
 * its type name followed by one space and its value in tv_value.
 */
package com.obdator.autozierp.moudle.customer.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.customer.model.CouponListBean;

/**
 * A customer's coupons as one line each: name and value.
 */
public class CouponTxtAdapter extends BaseQuickAdapter<CouponListBean.ItemsBean, BaseViewHolder> {

    public CouponTxtAdapter(Context context) {
        super(R.layout.erp_item_txt);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.ItemsBean item) {
        helper.setText(R.id.tv_name, item.couponName)
                .setText(R.id.tv_value, item.couponTypeName + " " + item.couponValue);
    }
}
