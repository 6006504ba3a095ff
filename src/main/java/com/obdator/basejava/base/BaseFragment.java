package com.obdator.basejava.base;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Root of the module fragments; as a lifecycle provider it ends requests bound to it. mActivity is
 * the screen it is attached to when that is a BaseActivity.
 */
public class BaseFragment extends RxFragment {
    protected BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }
}
