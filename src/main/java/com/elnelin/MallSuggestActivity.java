/*
 * Shows the navigation frame with the feedback title and adds no content beyond what the
 * superclass sets up.
 */
package com.elnelin;

import android.os.Bundle;

import com.yy.activity.base.YYNavActivity;

/**
 * 意见反馈
 */
public class MallSuggestActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("意见反馈");
    }
}
