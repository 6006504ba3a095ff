/*
 * Links the activity's listview and viewEmpty fields to views found by id under a root view, and
 * clears them on unbind. The one-argument constructor searches the window's decor view. unbind
 * works once, and a second call throws.
 */
package com.elnelin.fudou_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class FudouAddReturnOrderListActivity_ViewBinding implements Unbinder {
    private FudouAddReturnOrderListActivity target;

    @UiThread
    public FudouAddReturnOrderListActivity_ViewBinding(FudouAddReturnOrderListActivity target) {
        // Searches the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FudouAddReturnOrderListActivity_ViewBinding(FudouAddReturnOrderListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FudouAddReturnOrderListActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.viewEmpty = null;
    }
}
