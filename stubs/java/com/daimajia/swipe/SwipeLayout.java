// Stand-in for the daimajia SwipeLayout library: the last child (surface) slides left by a horizontal drag to uncover the first child (bottom), anchored right;
// a press that does not become a swipe is the list item's tap or long press.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private final int mTouchSlop;
    private float mDownX, mDownY, mStartTranslation;
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // a press that does not become a swipe is a tap or long press of the row, passed on to its list
        setClickable(true);
        setLongClickable(true);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (getChildCount() > 1) {
            LayoutParams lp = (LayoutParams) getChildAt(0).getLayoutParams();
            lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        }
    }

    private View surface() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private int bottomWidth() {
        return getChildAt(0).getWidth();
    }

    /** Slides the surface back over the bottom view at once. */
    public void close() {
        View surface = surface();
        if (surface != null) surface.setTranslationX(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View surface = surface();
        if (surface == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartTranslation = surface.getTranslationX();
                mDragging = false;
                // the hidden part of a closed row takes no taps
                getChildAt(0).setVisibility(mStartTranslation == 0 ? INVISIBLE : VISIBLE);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfSwiped(ev);
                break;
        }
        return mDragging;
    }

    /** A horizontal move past the slop starts the swipe, and the parents (list, pager) may no longer take it. */
    private void startDragIfSwiped(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
            mDragging = true;
            getChildAt(0).setVisibility(VISIBLE);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /** A tap on the row is a tap on the list's item, as a long press is (through the list's context menu). */
    @Override
    public boolean performClick() {
        if (super.performClick()) return true;
        if (!(getParent() instanceof AdapterView)) return false;
        AdapterView<?> list = (AdapterView<?>) getParent();
        int position = list.getPositionForView(this);
        return position != AdapterView.INVALID_POSITION && list.performItemClick(this, position, list.getItemIdAtPosition(position));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = surface();
        if (surface == null) return super.onTouchEvent(ev);
        float x = Math.max(-bottomWidth(), Math.min(0, mStartTranslation + ev.getX() - mDownX));
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            startDragIfSwiped(ev);
            if (mDragging) {
                // the press became a swipe: no tap or long press of the row
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        if (!mDragging) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                surface.setTranslationX(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                surface.animate().translationX(x < -bottomWidth() / 2f ? -bottomWidth() : 0).setDuration(150).start();
                mDragging = false;
                return true;
        }
        return true;
    }
}
