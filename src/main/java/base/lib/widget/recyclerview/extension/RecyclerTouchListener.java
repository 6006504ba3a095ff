/*
 * Turns horizontal drags on RecyclerView rows into a slide of the row's foreground view, sharing
 * per-gesture state between the two touch callbacks. On ACTION_DOWN onInterceptTouchEvent records
 * the row under the finger, its foreground, background and adapter position, and where the
 * foreground started. Once a move is mostly horizontal and beyond touch slop, it claims the
 * gesture. onTouchEvent then moves the foreground between minus the options' width and 0, and
 * snaps it open or shut on release. The setters must supply ids and a listener before touches
 * arrive.
 */
package base.lib.widget.recyclerview.extension;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Swipe-to-reveal rows: each row has a foreground view that slides left over a background view
 * holding the option buttons. Dragging past half the options' width leaves the row open; a tap on
 * an option of the open row is reported with the option's id and the row position, and closes
 * the row. Only one row is open at a time.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Gets the id of the tapped option view and the adapter position the row had at ACTION_DOWN.
     */
    public interface OnSwipeOptionsClickListener {
        void onSwipeOptionClicked(int viewID, int position);
    }

    /**
     * May be null; when set, it is told not to intercept while a swipe runs and released on up or
     * cancel, so an enclosing scroller cannot take over the drag.
     */
    private final ViewGroup mScrollParent;
    private final int mTouchSlop;
    private boolean mSwipeable;
    private int mFgId;
    private int mBgId;
    /**
     * Empty until setSwipeOptionViews is called, so optionsWidth is 0 and the foreground stays
     * clamped at translation 0.
     */
    private int[] mOptionIds = new int[0];
    private OnSwipeOptionsClickListener mListener;

    private View mTouchedFg;
    private View mTouchedBg;
    private int mTouchedPosition = RecyclerView.NO_POSITION;
    /**
     * The one foreground left translated open, or null.
     */
    private View mOpenFg;
    private float mDownX;
    private float mDownY;
    /**
     * Lets a drag continue from where the row already sits, for example starting at -200 and
     * dragging 120 px right gives -80.
     */
    private float mStartTranslation;
    private boolean mSwiping;

    public RecyclerTouchListener(Activity activity, RecyclerView recyclerView, ViewGroup scrollParent) {
        mScrollParent = scrollParent;
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public RecyclerTouchListener setSwipeable(boolean swipeable) {
        mSwipeable = swipeable;
        // Turning swiping off also animates any open row shut; the ids and listener are kept.
        if (!swipeable) close();
        return this;
    }

    /**
     * Turns swiping on for rows with these foreground and background views.
     */
    public RecyclerTouchListener setSwipeable(int foregroundId, int backgroundId, OnSwipeOptionsClickListener listener) {
        mSwipeable = true;
        mFgId = foregroundId;
        mBgId = backgroundId;
        // A null listener still lets an option tap close the row, with no callback.
        mListener = listener;
        return this;
    }

    public RecyclerTouchListener setSwipeOptionViews(int... viewIds) {
        // Each id is looked up inside the touched row's background view, so these must be
        // descendants of that view.
        mOptionIds = viewIds;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!mSwipeable) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mSwiping = false;
                // Null when the touch falls outside every row; the touched fields are then cleared
                // and later moves cannot start a swipe.
                View row = rv.findChildViewUnder(e.getX(), e.getY());
                mTouchedFg = row == null ? null : row.findViewById(mFgId);
                mTouchedBg = row == null ? null : row.findViewById(mBgId);
                mTouchedPosition = row == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(row);
                // Touching any other row or empty space closes the open row, which keeps at most
                // one open; touching the open row leaves it open so its options can be tapped.
                if (mOpenFg != null && mOpenFg != mTouchedFg) close();
                mStartTranslation = mTouchedFg == null ? 0 : mTouchedFg.getTranslationX();
                // Down is never intercepted, so ordinary taps still reach the row's children.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                // With slop 16, dx -20 and dy 10 start a swipe, while dx -20 and dy 30 are left to
                // the list's vertical scrolling.
                if (mTouchedFg != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                    mSwiping = true;
                    if (mScrollParent != null) mScrollParent.requestDisallowInterceptTouchEvent(true);
                    // From here RecyclerView sends the rest of the gesture to onTouchEvent.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // Only a tap without a swipe on the already open row is hit-tested; raw
                // coordinates are used because optionUnder compares screen positions.
                if (!mSwiping && mTouchedFg != null && mTouchedFg == mOpenFg) {
                    int option = optionUnder(e.getRawX(), e.getRawY());
                    // 0 is the "no option hit" signal.
                    if (option != 0) {
                        close();
                        if (mListener != null && mTouchedPosition != RecyclerView.NO_POSITION) {
                            mListener.onSwipeOptionClicked(option, mTouchedPosition);
                        }
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // A gesture that began outside any row is ignored.
        if (mTouchedFg == null) return;
        int width = optionsWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float t = mStartTranslation + e.getX() - mDownX;
                // The foreground can only move left, and at most the options' width; with width
                // 200, t = -250 gives -200 and t = 30 gives 0.
                mTouchedFg.setTranslationX(Math.max(-width, Math.min(0, t)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // More than half revealed opens the row: with width 200, -120 opens it and -90
                // closes it.
                if (-mTouchedFg.getTranslationX() > width / 2f) {
                    mTouchedFg.animate().translationX(-width).setDuration(150).start();
                    mOpenFg = mTouchedFg;
                } else {
                    mTouchedFg.animate().translationX(0).setDuration(150).start();
                    // Cleared only when this row was the one open, so another row's state is
                    // untouched.
                    if (mOpenFg == mTouchedFg) mOpenFg = null;
                }
                mSwiping = false;
                if (mScrollParent != null) mScrollParent.requestDisallowInterceptTouchEvent(false);
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Adds up the widths of the listed option views that are visible in the touched background;
     * missing or hidden ones add nothing, and no background gives 0.
     */
    private int optionsWidth() {
        if (mTouchedBg == null) return 0;
        int width = 0;
        for (int id : mOptionIds) {
            View option = mTouchedBg.findViewById(id);
            if (option != null && option.getVisibility() == View.VISIBLE) width += option.getWidth();
        }
        return width;
    }

    /**
     * Returns the id of the first listed visible option whose on-screen bounds contain the point,
     * or 0.
     */
    private int optionUnder(float rawX, float rawY) {
        if (mTouchedBg == null) return 0;
        Rect rect = new Rect();
        int[] location = new int[2];
        for (int id : mOptionIds) {
            View option = mTouchedBg.findViewById(id);
            if (option == null || option.getVisibility() != View.VISIBLE) continue;
            option.getLocationOnScreen(location);
            rect.set(location[0], location[1], location[0] + option.getWidth(), location[1] + option.getHeight());
            if (rect.contains((int) rawX, (int) rawY)) return id;
        }
        return 0;
    }

    private void close() {
        if (mOpenFg != null) {
            mOpenFg.animate().translationX(0).setDuration(150).start();
            mOpenFg = null;
        }
    }
}
