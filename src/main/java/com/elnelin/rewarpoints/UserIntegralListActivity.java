package com.elnelin.rewarpoints;

import android.os.Bundle;

import com.yy.activity.base.YYNavActivity;

/**
 * 积分明细，extra "isIntegralMall" 表示是否开通积分商城
 */
public class UserIntegralListActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("我的积分");
    }
}
