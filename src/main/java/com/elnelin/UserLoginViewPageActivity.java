/*
 * Hosts the login screen by placing one LoginMainFragment in its container and passing fragment
 * switches on to it. Through OnChangeFragmentListener it also tells callers whether the
 * is_finished extra was set, and it can open the register screen on top right after start.
 */
package com.elnelin;

import android.content.Intent;
import android.os.Bundle;

import base.lib.listener.OnChangeFragmentListener;

import com.elnelin.login.LoginMainFragment;
import com.elnelin.register.MallRegisterActivity;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

/**
 * 登录页。extra "openType" 为 1 时直接打开注册；"is_finished" 为 true 时登录后只关闭本页。
 */
public class UserLoginViewPageActivity extends YYNavActivity implements OnChangeFragmentListener {
    private LoginMainFragment mLoginMainFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_user_login_view_page);
        showNavBar(false);
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up first and only added when absent. Adding it every time would stack a second login
        // fragment over the first.
        mLoginMainFragment = (LoginMainFragment) getSupportFragmentManager().findFragmentById(R.id.layout_login_container);
        if (mLoginMainFragment == null) {
            mLoginMainFragment = LoginMainFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_login_container, mLoginMainFragment)
                    .commitAllowingStateLoss();
        }
        // This only happens on a fresh start, so a rotation or process restore does not open the
        // register screen again.
        if (savedInstanceState == null && getIntent().getIntExtra("openType", 0) == 1) {
            startActivity(new Intent(this, MallRegisterActivity.class));
        }
    }

    @Override
    public void changeLoginFragment(int index) {
        mLoginMainFragment.changeLoginFragment(index);
    }

    @Override
    public boolean getFinishedStatus() {
        return getIntent().getBooleanExtra("is_finished", false);
    }
}
