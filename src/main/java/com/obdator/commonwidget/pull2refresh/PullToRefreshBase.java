/*
 * Lays out a header, a frame holding the refreshable view and a footer vertically; the two loading
 * layouts start at height 0 and the frame takes the rest. onInterceptTouchEvent takes over the
 * gesture once a vertical move past the touch slop starts at an end that is allowed and ready, and
 * from then on onTouchEvent sizes the header or footer to follow the finger. Releasing at or past
 * the loading height starts a refresh, which shows the spinner and posts the listener call to the
 * main looper; releasing earlier, or a later onRefreshComplete, collapses both ends.
 */
package com.obdator.commonwidget.pull2refresh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Wraps a scrolling view (the refreshable view) so that pulling down at its top, or up at its
 * bottom, past the loading height and releasing starts a refresh and calls the listener; the screen
 * ends it with onRefreshComplete. Child views given in the layout go into the refreshable view.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /**
         * PULL_FROM_START is the header end and PULL_FROM_END the footer end; BOTH allows either,
         * and DISABLED ignores pulls.
         */
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean showHeader() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooter() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** One callback for a refresh from either end. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * The loading layout grows by half the finger's travel.
     */
    private static final float FRICTION = 2.0f;
    protected final T mRefreshableView;
    private final FrameLayout mWrapper;
    private final LoadingLayout mHeader;
    private final LoadingLayout mFooter;
    /**
     * 60dp in pixels: both the height shown while refreshing and the pull needed to trigger a
     * refresh.
     */
    private final int mLoadingHeight;
    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_FROM_START;
    /**
     * The end of the current or last pull; it picks header or footer and which listener method
     * runs.
     */
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mInitialX;
    private float mInitialY;
    private OnRefreshListener2<T> mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLoadingHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = new LoadingLayout(context, true);
        mFooter = new LoadingLayout(context, false);
        // Runs inside this constructor, before a subclass's own field initializers, so the
        // subclass must build the view from its parameters alone.
        mRefreshableView = createRefreshableView(context, attrs);
        mWrapper = new FrameLayout(context);
        mWrapper.addView(mRefreshableView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // super.addView is used because the overridden addView sends children into the refreshable
        // view.
        super.addView(mHeader, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Height 0 with weight 1 lets the frame fill whatever the header and footer leave.
        super.addView(mWrapper, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        super.addView(mFooter, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    /**
     * The frame around the refreshable view, where an empty view is shown over it.
     */
    protected FrameLayout getRefreshableViewWrapper() {
        return mWrapper;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Children from the layout file land here, inside the refreshable view; a view that is not
        // a ViewGroup cannot take them.
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        // Both ends are mapped to the same single callback.
        mListener = new OnRefreshListener2<T>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<T> refreshView) {
                listener.onRefresh(refreshView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<T> refreshView) {
                listener.onRefresh(refreshView);
            }
        };
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
        // BOTH and DISABLED start as a pull from the start, so setRefreshing then refreshes from
        // the header.
        mCurrentMode = mode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Shows the refreshing state and calls the listener as a pull would (pull-down unless the last
     * pull was from the end).
     */
    public void setRefreshing() {
        if (!mRefreshing) {
            startRefresh(mCurrentMode != Mode.PULL_FROM_END);
        }
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        // Used both after a refresh and after a release short of the threshold; both ends shrink
        // to 0 and their prompts reset.
        setPull(mHeader, 0);
        setPull(mFooter, 0);
        mHeader.reset();
        mFooter.reset();
    }

    protected boolean isReadyForPullStart() {
        // True when the view cannot scroll further up, i.e. its content is at the top.
        return !mRefreshableView.canScrollVertically(-1);
    }

    protected boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    /**
     * Called whenever the header's pull distance changes, with the distance as a negative offset.
     */
    protected void onPullScrollChanged(int offset, int oldOffset) {
    }

    private void setPull(LoadingLayout layout, int height) {
        int old = layout.getPullHeight();
        // Skipping equal heights avoids a needless layout and a callback with no change.
        if (old == height) return;
        layout.setPullHeight(height);
        if (layout == mHeader) {
            // Only the header reports, with heights negated: growing from 0 to 120 gives
            // onPullScrollChanged(-120, 0).
            onPullScrollChanged(-height, -old);
        }
    }

    private void startRefresh(boolean fromStart) {
        mRefreshing = true;
        mCurrentMode = fromStart ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
        LoadingLayout layout = fromStart ? mHeader : mFooter;
        // If the mode does not show this end, nothing is expanded, but the listener is still
        // called.
        if (fromStart ? mMode.showHeader() : mMode.showFooter()) {
            setPull(layout, mLoadingHeight);
            layout.refreshing();
        }
        // Called after the current work, as when the pull animation ends.
        mHandler.post(() -> {
            if (mListener != null) {
                if (fromStart) {
                    mListener.onPullDownToRefresh(this);
                } else {
                    mListener.onPullUpToRefresh(this);
                }
            }
        });
    }

    private boolean startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - mInitialY;
        float dx = ev.getX() - mInitialX;
        // Only a move longer than the touch slop and more vertical than horizontal is judged;
        // smaller moves keep the current drag state.
        if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
            // Pulling down needs the header end allowed and the view at its top; pulling up needs
            // the footer end and the view at its bottom. A move that meets neither starts nothing,
            // and later moves are judged again.
            if (dy > 0 && mMode.showHeader() && isReadyForPullStart()) {
                mCurrentMode = Mode.PULL_FROM_START;
            } else if (dy < 0 && mMode.showFooter() && isReadyForPullEnd()) {
                mCurrentMode = Mode.PULL_FROM_END;
            } else {
                return false;
            }
            mDragging = true;
            // Distance is measured from where the drag began, not from the first touch, so the
            // slop is not added to the pull.
            mInitialY = ev.getY();
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a refresh runs, the gesture goes to the child as usual.
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true here takes the gesture from the child; the events that follow
                // come to onTouchEvent.
                return startDragIfPulled(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                mDragging = false;
                // Claims the gesture when no child took the down event, so the moves that follow
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !startDragIfPulled(ev)) {
                    return true;
                }
                // E.g. at density 2 the loading height is 120 px; a 300 px move since the drag
                // began gives 150, which switches the text to the release prompt.
                int distance = (int) ((ev.getY() - mInitialY) / FRICTION);
                boolean fromStart = mCurrentMode == Mode.PULL_FROM_START;
                LoadingLayout layout = fromStart ? mHeader : mFooter;
                // Moving back past the starting point clamps at 0 instead of growing the other
                // end.
                int height = Math.max(0, fromStart ? distance : -distance);
                setPull(layout, height);
                layout.pull(height >= mLoadingHeight);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    boolean start = mCurrentMode == Mode.PULL_FROM_START;
                    // Judged at release: at or beyond the loading height it refreshes, below it
                    // collapses.
                    if ((start ? mHeader : mFooter).getPullHeight() >= mLoadingHeight) {
                        startRefresh(start);
                    } else {
                        onRefreshComplete();
                    }
                }
                return true;
        }
        return false;
    }
}
