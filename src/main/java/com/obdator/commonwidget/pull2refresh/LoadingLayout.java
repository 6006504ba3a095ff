/*
 * Holds a small spinner and a grey text side by side, driven by PullToRefreshBase, which sets its
 * height through the layout params and switches it between the pull prompt and the refreshing
 * state. The header flag only chooses which texts are shown.
 */
package com.obdator.commonwidget.pull2refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Header or footer of a pull-to-refresh view: its height follows the pull, its text tells whether
 * releasing will refresh, and a spinner shows while refreshing.
 */
class LoadingLayout extends LinearLayout {
    private final boolean mHeader;
    private final ProgressBar mProgress;
    private final TextView mText;

    LoadingLayout(Context context, boolean header) {
        super(context);
        mHeader = header;
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(GONE);
        addView(mProgress);
        mText = new TextView(context);
        mText.setTextColor(Color.parseColor("#999999"));
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mText.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(mText);
        reset();
    }

    /**
     * 0 until the parent has given it layout params.
     */
    int getPullHeight() {
        ViewGroup.LayoutParams params = getLayoutParams();
        return params == null ? 0 : params.height;
    }

    /**
     * The height lives in the layout params, so the parent has to have set them first.
     */
    void setPullHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }

    void pull(boolean releaseToRefresh) {
        mProgress.setVisibility(GONE);
        // The release prompt is shared by header and footer; otherwise each end shows its own pull
        // prompt.
        mText.setText(releaseToRefresh ? "松开刷新" : (mHeader ? "下拉刷新" : "上拉加载更多"));
    }

    void refreshing() {
        mProgress.setVisibility(VISIBLE);
        mText.setText(mHeader ? "正在刷新..." : "正在加载...");
    }

    /**
     * Back to the plain pull prompt with the spinner hidden.
     */
    void reset() {
        pull(false);
    }
}
