/*
 * Loading and error cover for a screen. The constructor centres a spinner and a retry text in the
 * frame and leaves the frame hidden. setEmptyStatus shows the frame with the child that matches
 * the status, and hide removes the whole cover again.
 */
package com.obdator.autozierp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a screen's content while it loads (status 1) or after a network error (status 2, tap to
 * retry); hide() uncovers it.
 */
public class EmptyLayout extends FrameLayout {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_NO_NET = 2;

    private final ProgressBar mLoading;
    private final TextView mError;
    private OnRetryListener mRetryListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoading = new ProgressBar(context);
        addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mError = new TextView(context);
        mError.setText("网络异常，点击重试");
        // The listener is read when the tap happens, so setRetryListener may be called after
        // construction; with no listener set, a tap does nothing.
        mError.setOnClickListener(v -> {
            if (mRetryListener != null) mRetryListener.onRetry();
        });
        addView(mError, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starting hidden means the cover appears only once setEmptyStatus is called.
        hide();
    }

    public void setEmptyStatus(int status) {
        setVisibility(VISIBLE);
        // A status other than STATUS_LOADING or STATUS_NO_NET still makes the frame visible, but
        // with both children gone, so it covers the content with nothing on it.
        mLoading.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        mError.setVisibility(status == STATUS_NO_NET ? VISIBLE : GONE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setRetryListener(OnRetryListener retryListener) {
        mRetryListener = retryListener;
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
