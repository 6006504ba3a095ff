/*
 * Finds the RecyclerView by id in the given view tree and stores it in RecentlyGoodsFragment's
 * field, and fails if the view is missing or of another type. unbind sets the field back to null
 * and throws if it is called a second time.
 */
package com.evnovan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.news.R;

public class RecentlyGoodsFragment_ViewBinding implements Unbinder {
    private RecentlyGoodsFragment target;

    @UiThread
    public RecentlyGoodsFragment_ViewBinding(RecentlyGoodsFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentlyGoodsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes any later unbind call fail.
        this.target = null;

        target.mRecyclerView = null;
    }
}
