/*
 * Sits between the window's decor view and its content, and drives a ViewDragHelper with the
 * touches it receives. A drag that begins at the left edge captures the content view and moves it
 * only horizontally. On release the content is settled either fully to the right or back to zero,
 * with computeScroll stepping the animation each frame. When the content reaches the right edge
 * the activity finishes with no exit animation.
 */
package com.obdator.commonwidget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lets the user close a screen by dragging it from the left edge to the right: released past a
 * third of the width it slides out and the activity finishes, otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {
    private final Activity mActivity;
    private final ViewDragHelper mDragHelper;
    private View mContent;

    /**
     * Wraps the activity's window content; call it before setContentView.
     */
    public static void attach(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's first child, the window content, is moved into this layout and recorded as
        // the view to drag.
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        SwipeBackLayout layout = new SwipeBackLayout(activity);
        layout.addView(decorChild);
        layout.mContent = decorChild;
        decor.addView(layout);
    }

    private SwipeBackLayout(Activity activity) {
        super(activity);
        mActivity = activity;
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // No view is captured by touching it; only an edge drag captures the content, in
                // onEdgeDragStarted.
                return false;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                mDragHelper.captureChildView(mContent, pointerId);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the content between its resting place and one full width to the right.
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // The threshold is a third of the width: with a width of 1080 a release at 400
                // slides out to 1080, and one at 300 slides back to 0.
                int left = releasedChild.getLeft() > getWidth() / 3 ? getWidth() : 0;
                mDragHelper.settleCapturedViewAt(left, 0);
                invalidate();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // This fires on every frame of the settle; the isFinishing check makes finish run
                // only once.
                if (left >= getWidth() && !mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, 0);
                }
            }
        });
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returns true so the rest of the gesture keeps arriving here.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one step; invalidating again schedules the next step
        // until settling stops.
        if (mDragHelper.continueSettling(true)) {
            invalidate();
        }
    }
}
