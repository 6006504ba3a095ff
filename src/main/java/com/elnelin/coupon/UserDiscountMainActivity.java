package com.elnelin.coupon;

import android.os.Bundle;

import com.yy.activity.base.YYNavActivity;

/**
 * 我的优惠券
 */
public class UserDiscountMainActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("优惠券");
    }
}
