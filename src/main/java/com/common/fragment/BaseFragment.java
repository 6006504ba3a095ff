package com.common.fragment;

import android.app.AlertDialog;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

/**
 * Fragment of a pager: lazyLoad runs when the page becomes visible with its view built, or once
 * the view is built when it was shown before (the activity may also call it on a page switch), lazyLoad1 each time a visible page comes back.
 * Adds the empty-view states and the two-button dialog.
 */
public class BaseFragment extends YYBaseFragment {

    public enum EmptyViewState {
        NORMAL, FAIL, LOADING, NO_ORDER
    }

    /** The page was shown before its view was built: it loads once the view is there. */
    private boolean mPendingLoad;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mPendingLoad = isVisibleToUser && getView() == null;
        if (isVisibleToUser && getView() != null) {
            lazyLoad();
            lazyLoad1();
        }
    }

    @Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mPendingLoad && getUserVisibleHint()) {
            mPendingLoad = false;
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            lazyLoad1();
        }
    }

    public void lazyLoad() {
    }

    public void lazyLoad1() {
    }

    /**
     * LOADING disables the view; the other states enable it so a click can reload.
     */
    protected void setEmptyViewState(TextView emptyView, EmptyViewState state) {
        emptyView.setEnabled(state != EmptyViewState.LOADING);
        switch (state) {
            case LOADING:
                emptyView.setText("数据加载中...");
                break;
            case FAIL:
                emptyView.setText("数据加载失败,点击重新加载!");
                break;
            case NO_ORDER:
                emptyView.setText("暂无订单");
                break;
            default:
                emptyView.setText("还没有数据!");
                break;
        }
    }

    /**
     * Hook for the right-hand button of baseShowDialog2.
     */
    public void baseDialog2ClickOkButton(int tag, Object userInfo) {
    }

    /**
     * The right text is the confirming button (calls baseDialog2ClickOkButton), the left one only
     * closes the dialog.
     */
    public void baseShowDialog2(String text, String textLeft, String textRight, final int tag, final Object userInfo) {
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(text)
                .setPositiveButton(textRight, (dialog, id) -> baseDialog2ClickOkButton(tag, userInfo))
                .setNeutralButton(textLeft, (dialog, id) -> {
                })
                .show();
    }
}
