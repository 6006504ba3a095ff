/*
 * Base fragment for data-bound screens. Subclasses supply a layout id, an injection step and view
 * setup, and this class provides the IBaseView loading and error states through an optional
 * EmptyLayout. bindToLife ties Rx streams to the fragment lifecycle through RxLifecycle.
 */
package com.obdator.autozierp.moudle.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.app.App;
import com.obdator.autozierp.injector.component.AppComponent;
import com.obdator.autozierp.injector.component.DaggerFragmentComponent;
import com.obdator.autozierp.injector.component.FragmentComponent;
import com.obdator.autozierp.injector.module.FragmentModule;
import com.obdator.autozierp.widget.EmptyLayout;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * ERP fragment that builds its view at once (LazyLoadFragment waits until it is shown). The
 * binding is inflated and the component built before initInjector() and initViews() run.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends RxFragment implements IBaseView {
    /**
     * Null until onCreateView inflates it, so subclasses may touch it only from initInjector,
     * initViews or later.
     */
    protected B mBinding;
    /**
     * A subclass must assign this itself. While it is null, showLoading, hideLoading and
     * showNetError do nothing.
     */
    @Nullable
    protected EmptyLayout mEmptyLayout;
    protected Context mContext;

    private FragmentComponent mFragmentComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached from the host activity in onCreate, so it is already set when onCreateView calls
        // the subclass hooks.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, attachLayoutRes(), container, false);
        // A fresh component is built on every onCreateView, so a recreated view injects into a new
        // graph rather than reusing the old one.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .build();
        initInjector();
        initViews();
        return mBinding.getRoot();
    }

    /**
     * Returns null if called before onCreateView has run.
     */
    protected FragmentComponent getFragmentComponent() {
        return mFragmentComponent;
    }

    protected AppComponent getAppComponent() {
        return App.getAppComponent();
    }

    /**
     * The same listener on every view; a null listener leaves the views as they are.
     */
    protected void setOnClickListener(View.OnClickListener listener, View... views) {
        if (listener != null) {
            for (View view : views) {
                view.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
        }
    }

    @Override
    public void hideLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }

    /**
     * The retry listener is registered only when an EmptyLayout exists; otherwise it is dropped.
     */
    @Override
    public void showNetError(EmptyLayout.OnRetryListener onRetryListener) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
            mEmptyLayout.setRetryListener(onRetryListener);
        }
    }

    /**
     * Does nothing here, so a subclass that shows a refresh indicator must override it.
     */
    @Override
    public void finishRefresh() {
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Delegates to RxFragment's bindToLifecycle, which ends the stream at the lifecycle event
        // that matches the one in which it was subscribed.
        return bindToLifecycle();
    }

    protected abstract int attachLayoutRes();

    protected abstract void initInjector();

    protected abstract void initViews();
}
