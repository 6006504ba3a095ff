package com.elnelin.forgetpwd;

import android.os.Bundle;

import com.yy.activity.base.YYNavActivity;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("忘记密码");
    }
}
