/*
 * Base fragment that inflates its data-binding layout once and reuses that root view. It requests
 * data only when three flags agree: the view is initiated, the fragment is visible to the user,
 * and data is not yet loaded. onActivityCreated sets the first flag. setUserVisibleHint records
 * the second, and onResume checks it again. isDataLoaded is cleared on pause and on every
 * visibility change, so the next visible moment requests again. It also forwards loading and error
 * states to an optional EmptyLayout and gives subclasses the Dagger components.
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

public abstract class LazyLoadFragment<B extends ViewDataBinding> extends RxFragment implements IBaseView {
    protected B mBinding;
    @Nullable
    protected EmptyLayout mEmptyLayout;
    protected Context mContext;
    /**
     * Fragment当前状态是否可见
     */
    private boolean isVisibleToUser;
    /**
     * 是否多布局
     */
    private boolean mIsMulti = false;
    /**
     * Fragment是否已经被加载
     */
    protected boolean isDataLoaded;
    /**
     * Fragment的View加载完毕的标记
     */
    protected boolean isViewInitiated;

    /**
     * Built together with the first binding, so it is null until onCreateView has run once.
     */
    private FragmentComponent mFragmentComponent;
    private View mRootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A fragment kept on the back stack gets onCreateView again; reusing mRootView keeps the
        // earlier binding and does not re-run initInjector or initViews.
        if (mRootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, attachLayoutRes(), container, false);
            // Built before initInjector, so subclasses can inject through getFragmentComponent
            // there.
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .build();
            mRootView = mBinding.getRoot();
            initInjector();
            initViews();
        }
        // A reused root may still be attached to its old container, and Android refuses to add a
        // view that already has a parent.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Until this runs, prepareRequestData returns false even for a visible fragment.
        isViewInitiated = true;
    }

    protected FragmentComponent getFragmentComponent() {
        return mFragmentComponent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the last value given to setUserVisibleHint, which starts false, so a fragment whose
        // hint is never set never loads here.
        prepareRequestData(isVisibleToUser);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Load attempt runs before the field is stored; the prepareRequestData argument carries
        // the new value.
        if (isVisibleToUser) {
            prepareRequestData(isVisibleToUser);
        }
        this.isVisibleToUser = isVisibleToUser;
        // Cleared after the attempt, so a later onResume while visible requests again.
        isDataLoaded = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        //Fragment视图不可见，下次显示视图时刷新数据
        isDataLoaded = false;
    }

    /**
     * Has no effect unless a subclass assigns mEmptyLayout.
     */
    @Override
    public void showLoading() {
        if (null != mEmptyLayout) {
            mEmptyLayout.setEmptyStatus(1);
        }
    }

    @Override
    public void hideLoading() {
        if (null != mEmptyLayout) {
            mEmptyLayout.hide();
        }
    }

    @Override
    public void showNetError(EmptyLayout.OnRetryListener onRetryListener) {
        if (null != mEmptyLayout) {
            // The retry listener is replaced on each call, so only the latest callback fires.
            mEmptyLayout.setEmptyStatus(2);
            mEmptyLayout.setRetryListener(onRetryListener);
        }
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }

    protected AppComponent getAppComponent() {
        return App.getAppComponent();
    }

    /**
     * Host activity must be a BaseActivity; any other host makes this cast throw
     * ClassCastException.
     */
    protected void initToolBar(ViewDataBinding dataBinding, AppBar appBar) {
        ((BaseActivity) getActivity()).initToolBar(dataBinding, appBar);
    }

    /**
     * 为View添加点击监听器
     */
    protected void setOnClickListener(View.OnClickListener l, View... views) {
        // A null listener leaves the views untouched rather than clearing their listeners.
        if (l != null)
            for (View view : views) {
                view.setOnClickListener(l);
            }
    }

    /**
     * 如果view已经初始化，并且fragment对用户可见，发起数据请求
     */
    public boolean prepareRequestData(boolean isVisibleToUser) {
        // Example: visible, view initiated, not yet loaded, so it calls requestData once and sets
        // isDataLoaded, and a second call returns false until a pause clears it.
        if (isViewInitiated && !isDataLoaded && isVisibleToUser) {
            requestData();
            isDataLoaded = true;
            return true;
        }
        return false;
    }

    /**
     * 发起数据请求
     */
    public abstract void requestData();

    /**
     * 加载子fragment的layout布局
     */
    protected abstract int attachLayoutRes();

    protected abstract void initViews();

    protected abstract void initInjector();
}
