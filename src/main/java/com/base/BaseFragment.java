package com.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.common.util.YYUser;

/**
 * Data-binding fragment of the mall: inflates attachLayoutRes() into mBinding, then calls
 * initViews() and requestData() once the view is created.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B mBinding;

    @LayoutRes
    protected abstract int attachLayoutRes();

    protected abstract void initViews();

    /** Loads the page's data; called after initViews() and by pages that refresh. */
    public void requestData() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, attachLayoutRes(), container, false);
        initViews();
        requestData();
        return mBinding.getRoot();
    }

    protected boolean isLogined() {
        return YYUser.getInstance().isLogined();
    }
}
