package com.obdator.basejava.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Screen whose content is the data-binding layout named by setLayoutId; initView then initData run
 * once the binding exists.
 */
public abstract class BaseDBActivity<B extends ViewDataBinding> extends BaseActivity {
    protected B mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, setLayoutId());
        initView(savedInstanceState);
        initData();
    }

    public abstract int setLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();
}
