/*
 * Keeps one inflated view across view recreations and loads data at most once per visible, resumed
 * period. Three flags decide this: isViewInitiated holds loading back until the activity is
 * created, the user-visible hint must be true, and isDataLoaded blocks repeats until a pause or a
 * hint change clears it. Subclasses supply the layout, initViews and requestData.
 */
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

/**
 * Data-binding fragment for pager pages: the view is inflated and initViews() run once, and
 * requestData() is called each time the page becomes visible to the user (once per visible period).
 */
public abstract class LazyLoadFragment<B extends ViewDataBinding> extends Fragment {
    protected B mBinding;
    /**
     * Cached root, kept when the fragment's view is destroyed, so initViews runs only for the
     * first inflation.
     */
    private View mRootView;
    private boolean isViewInitiated;
    private boolean isDataLoaded;

    @LayoutRes
    protected abstract int attachLayoutRes();

    protected abstract void initViews();

    public abstract void requestData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, attachLayoutRes(), container, false);
            mRootView = mBinding.getRoot();
            initViews();
        }
        // A reused view may still be attached to its old container, and a view can have only one
        // parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUserVisibleHint can arrive before the view exists; this flag keeps prepareRequestData
        // from loading until then. It is never cleared.
        isViewInitiated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        prepareRequestData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing here makes the next onResume load again while the page is visible.
        isDataLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reset on both show and hide; on hide, the visible-hint check in prepareRequestData then
        // stops the load.
        isDataLoaded = false;
        prepareRequestData();
    }

    private void prepareRequestData() {
        // Example: a hint of true before onActivityCreated loads nothing; onResume then loads and
        // sets the flag, so a later hint of true reloads but a second onResume without a pause
        // does not.
        if (isViewInitiated && getUserVisibleHint() && !isDataLoaded) {
            requestData();
            isDataLoaded = true;
        }
    }
}
