/*
 * Draws an oval in the normal colour that switches to the pressed colour while pressed, rebuilt
 * whenever a colour or the shadow flag changes; on API 21 and later it is wrapped in a ripple and
 * raised by elevation. Its size ignores the parent and depends only on the type. show and hide
 * slide it with a 200 ms translation, and a flag makes repeated calls no-ops. attachToListView
 * compares each scroll position with the previous one, hiding the button on downward scrolling and
 * showing it on upward scrolling.
 */
package com.obdator.commonwidget.floatbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.widget.AbsListView;

/**
 * Round floating button (type 0 normal 56dp, 1 mini 40dp) in normal/pressed colours with an optional
 * ripple and shadow. Attached to a list it hides when the list scrolls down and shows when it
 * scrolls up; the list's scroll events are passed on to the given listener.
 */
public class FloatingActionButton extends AppCompatImageButton {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_MINI = 1;

    public interface ScrollDirectionListener {
        void onScrollDown();

        void onScrollUp();
    }

    /**
     * Fully opaque orange; the pressed colour is a darker orange.
     */
    private int mColorNormal = 0xFFFF6A00;
    private int mColorPressed = 0xFFE05D00;
    /**
     * White at alpha 0x33, about 20%.
     */
    private int mColorRipple = 0x33FFFFFF;
    private boolean mShadow = true;
    private int mType = TYPE_NORMAL;
    /**
     * Whether the button is currently slid in; it tracks the last show or hide, not the view's
     * visibility.
     */
    private boolean mVisible = true;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateBackground();
    }

    public void setColorNormal(int color) {
        mColorNormal = color;
        updateBackground();
    }

    public void setColorPressed(int color) {
        mColorPressed = color;
        updateBackground();
    }

    public void setColorRipple(int color) {
        mColorRipple = color;
        updateBackground();
    }

    public void setShadow(boolean shadow) {
        mShadow = shadow;
        updateBackground();
    }

    public void setType(int type) {
        mType = type;
        // Only the measured size depends on the type, so a new layout pass is needed.
        requestLayout();
    }

    private GradientDrawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        // The pressed state is added first because a StateListDrawable uses the first matching
        // entry, and the empty state set matches everything.
        states.addState(new int[]{android.R.attr.state_pressed}, circle(mColorPressed));
        states.addState(new int[]{}, circle(mColorNormal));
        if (Build.VERSION.SDK_INT >= 21) {
            // The state circles are the ripple's content, so the pressed colour still shows
            // beneath the ripple.
            setBackground(new RippleDrawable(ColorStateList.valueOf(mColorRipple), states, null));
            // 6dp of elevation gives the shadow and 0 removes it; older versions get neither
            // ripple nor shadow.
            setElevation(mShadow ? 6 * getResources().getDisplayMetrics().density : 0);
        } else {
            setBackground(states);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always a square of 56dp, or 40dp for the mini type, whatever the parent asks for; at
        // density 3 that is 168 or 120 px.
        int size = (int) ((mType == TYPE_MINI ? 40 : 56) * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }

    public void show() {
        if (!mVisible) {
            mVisible = true;
            animate().translationY(0).setDuration(200).start();
        }
    }

    public void hide() {
        if (mVisible) {
            mVisible = false;
            // Moves the button down by its own height plus the gap from its top to the parent's
            // bottom, so it ends fully below the parent: a height of 150, parent height 1000 and
            // top 800 give 350.
            int distance = getHeight() + (getParent() == null ? 0 : ((android.view.View) getParent()).getHeight() - getTop());
            animate().translationY(distance).setDuration(200).start();
        }
    }

    public void attachToListView(AbsListView listView, final ScrollDirectionListener directionListener,
                                 final AbsListView.OnScrollListener onScrollListener) {
        // This replaces any scroll listener already on the list; the listener passed in is called
        // from here instead, before the direction check.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int mLastFirst;
            private int mLastTop;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) onScrollListener.onScrollStateChanged(view, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // Position is tracked as the first visible index plus that row's top offset, which
                // grows more negative as the content moves up.
                int top = view.getChildCount() == 0 ? 0 : view.getChildAt(0).getTop();
                // E.g. first 3 with top -10, then first 3 with top -40, is down; first 4 then 3 is
                // up. An unchanged position counts as neither and leaves the button as it is. The
                // first event compares against index 0 and top 0.
                boolean down = firstVisibleItem > mLastFirst || (firstVisibleItem == mLastFirst && top < mLastTop);
                boolean up = firstVisibleItem < mLastFirst || (firstVisibleItem == mLastFirst && top > mLastTop);
                mLastFirst = firstVisibleItem;
                mLastTop = top;
                if (down) {
                    hide();
                    if (directionListener != null) directionListener.onScrollDown();
                } else if (up) {
                    show();
                    if (directionListener != null) directionListener.onScrollUp();
                }
            }
        });
    }
}
