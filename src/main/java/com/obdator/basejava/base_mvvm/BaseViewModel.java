package com.obdator.basejava.base_mvvm;

import android.databinding.ViewDataBinding;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base.BaseFragment;

/**
 * View model of a screen (or fragment) with its model and binding. A fragment view model also gets
 * the fragment's activity when that is a BaseActivity.
 */
public class BaseViewModel<M extends BaseModel, B extends ViewDataBinding> {
    protected BaseActivity mActivity;
    protected BaseFragment mFragment;
    protected M mModel;
    protected B mBinding;

    public BaseViewModel(BaseActivity activity) {
        mActivity = activity;
    }

    public BaseViewModel(BaseFragment fragment) {
        mFragment = fragment;
        if (fragment.getActivity() instanceof BaseActivity) {
            mActivity = (BaseActivity) fragment.getActivity();
        }
    }

    protected void initModel(M model) {
        mModel = model;
        model.mActivity = mActivity;
        model.mFragment = mFragment;
    }

    public void initBinding(B binding) {
        mBinding = binding;
    }
}
