/*
 * onMeasure sizes the first child from the parent's spec and sums the other children's widths into
 * mMenuWidth. onLayout then places all children side by side, so the menu starts past the row's
 * right edge. onInterceptTouchEvent takes the gesture once the finger moves sideways past the
 * touch slop. onTouchEvent then scrolls the row, clamped to 0..mMenuWidth. On release it starts
 * the Scroller, and computeScroll applies the Scroller's position frame by frame until the row is
 * fully open or closed.
 */
package com.obdator.basejava.widget.swipe_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Row whose first child fills the width and whose other children are menu buttons laid out to its
 * right; swiping left reveals the menu, and a release snaps it fully open or closed.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Drives the snap after release; computeScroll reads its position each frame.
     */
    private final Scroller mScroller;
    private final int mTouchSlop;
    private boolean mSwipeEnable = true;
    /**
     * Sum of the measured widths of the visible children after the first, and the largest allowed
     * scrollX.
     */
    private int mMenuWidth;
    private float mDownX;
    /**
     * x of the previous touch event; each move scrolls by the difference from it.
     */
    private float mLastX;
    private boolean mDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        // Disabling also closes an open menu at once, without animation.
        if (!swipeEnable) {
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        // Reset before summing, so repeated measure passes do not add up.
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                // Menu children get their natural width and exactly the content's height, so a 120
                // px row gives 120 px tall buttons.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                mMenuWidth += child.getMeasuredWidth();
            }
        }
        // Only the content width counts, so the menu lies outside the visible bounds until the row
        // scrolls.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // With 1080 px of content and two 200 px buttons, the buttons sit at 1080–1280 and
            // 1280–1480, and mMenuWidth is 400.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel is checked. Past the slop, the parent is asked to stop
                // intercepting, so a scrolling list does not take the swipe back.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left lowers ev.getX(), which raises x and reveals more of the
                // menu.
                int x = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(mMenuWidth, x)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 400 px menu, a release at scrollX 250 (more than 200) opens the menu to
                // 400, and a release at 150 closes it to 0.
                int target = getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0;
                mScroller.startScroll(getScrollX(), 0, target - getScrollX(), 0);
                // Triggers a redraw, which calls computeScroll and starts the animation.
                invalidate();
                mDragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Keeps invalidating while the Scroller runs, so each frame moves the row until the snap
        // ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }
}
