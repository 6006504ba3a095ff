package com.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;

import base.lib.util.ActivityManager;

/**
 * Data-binding screen of the mall: binds attachLayoutRes() as the content view into mBinding, then
 * calls initViews(). It is registered with ActivityManager while open.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B mBinding;

    @LayoutRes
    protected abstract int attachLayoutRes();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
        mBinding = DataBindingUtil.setContentView(this, attachLayoutRes());
        initViews();
    }

    @Override
    public void finish() {
        super.finish();
        ActivityManager.removeActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }
}
