package com.obdator.basejava.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Data-binding screen with dependency injection: injector runs after the binding is set and before
 * initView, so injected members are ready there.
 */
public abstract class BaseDIActivity<B extends ViewDataBinding> extends BaseActivity {
    protected B mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, setLayoutId());
        injector();
        initView(savedInstanceState);
        initData();
    }

    protected abstract int setLayoutId();

    /**
     * Builds the screen's component and injects it; empty unless a subclass injects.
     */
    protected void injector() {
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    public void hideSoft() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
