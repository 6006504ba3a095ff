/*
 * Supplies a bare RecyclerView as the refreshable view; the layout attributes are not handed to
 * it, so the caller sets its layout manager, adapter and decorations in code.
 */
package com.obdator.commonwidget.pull2refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Pull-to-refresh RecyclerView.
 */
public class PullToRefreshRecyclerViewEmptySupport extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        return new RecyclerView(context);
    }
}
