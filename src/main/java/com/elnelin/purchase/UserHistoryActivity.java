package com.elnelin.purchase;

import android.os.Bundle;

import com.yy.activity.base.YYNavActivity;

/**
 * 历史采购
 */
public class UserHistoryActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("历史采购");
    }
}
