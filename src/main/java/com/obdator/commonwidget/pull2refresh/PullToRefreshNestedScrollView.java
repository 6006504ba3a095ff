/*
 * Wraps a CustomNestedScrollView as the base class's refreshable view. It passes the base class's
 * pull offset on to a listener of its own, shaped as a vertical scroll event on the inner view
 * with both x values set to 0.
 */
package com.obdator.commonwidget.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.obdator.commonwidget.pull2refresh.extras.CustomNestedScrollView;

/**
 * Pull-to-refresh scroll view; its scroll listener reports the pull (y below 0 while pulled down),
 * the inner view's listener reports the content scrolling.
 */
public class PullToRefreshNestedScrollView extends PullToRefreshBase<CustomNestedScrollView> {
    /**
     * Held here rather than on the inner view, so it hears only pull offsets; content scrolling
     * goes to the inner view's own listener.
     */
    private CustomNestedScrollView.ScrollViewListener mScrollViewListener;

    public PullToRefreshNestedScrollView(Context context) {
        super(context);
    }

    public PullToRefreshNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CustomNestedScrollView createRefreshableView(Context context, AttributeSet attrs) {
        CustomNestedScrollView scrollView = new CustomNestedScrollView(context);
        // Stretches the child to the viewport height when the content is shorter, so a short page
        // still fills the refreshable area.
        scrollView.setFillViewport(true);
        return scrollView;
    }

    public void setScrollViewListener(CustomNestedScrollView.ScrollViewListener listener) {
        mScrollViewListener = listener;
    }

    @Override
    protected void onPullScrollChanged(int offset, int oldOffset) {
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(mRefreshableView, 0, offset, 0, oldOffset);
        }
    }
}
