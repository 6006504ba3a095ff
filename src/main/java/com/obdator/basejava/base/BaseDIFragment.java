package com.obdator.basejava.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment with dependency injection: injector runs in onCreate, the binding is inflated in
 * onCreateView, then initView and initData run.
 */
public abstract class BaseDIFragment<B extends ViewDataBinding> extends BaseFragment {
    protected B mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, setLayoutId(), container, false);
        initView();
        initData();
        return mBinding.getRoot();
    }

    protected abstract int setLayoutId();

    /**
     * Builds the screen's component and injects it; empty unless a subclass injects.
     */
    protected void injector() {
    }

    protected abstract void initView();

    protected abstract void initData();
}
