/*
 * Settings screen whose code only calls the base onCreate and sets the navigation title.
 */
package com.elnelin.setingpage;

import android.os.Bundle;

import com.yy.activity.base.YYNavActivity;

/**
 * 设置
 */
public class SettingHomeActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("设置");
    }
}
