package com.elnelin.restpwd;

import android.os.Bundle;

import com.yy.activity.base.YYNavActivity;

/**
 * 修改密码（登录后提示需要更新密码时进入）
 */
public class ResetPwdActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("修改密码");
    }
}
