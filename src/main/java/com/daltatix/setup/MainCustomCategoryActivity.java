package com.daltatix.setup;

import android.os.Bundle;

import com.yy.activity.base.YYNavActivity;

/**
 * 自定义首页分类导航
 */
public class MainCustomCategoryActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("自定义分类");
    }
}
