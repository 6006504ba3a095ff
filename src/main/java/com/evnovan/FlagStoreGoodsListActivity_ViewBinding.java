/*
 * Binds the three views of FlagStoreGoodsListActivity from a view tree into its fields and clears
 * them again. The constructor looks up each view by id and casts it, and fails when a view is
 * missing or of the wrong type. unbind sets the fields back to null and may run only once per
 * binding.
 */
package com.evnovan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.floatbutton.FloatingActionButton;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class FlagStoreGoodsListActivity_ViewBinding implements Unbinder {
    private FlagStoreGoodsListActivity target;

    @UiThread
    public FlagStoreGoodsListActivity_ViewBinding(FlagStoreGoodsListActivity target) {
        // With no source view given, the lookup starts from the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlagStoreGoodsListActivity_ViewBinding(FlagStoreGoodsListActivity target, View source) {
        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
        target.viewToTop = Utils.findRequiredViewAsType(source, R.id.imageview_to_top, "field 'viewToTop'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlagStoreGoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.viewEmpty = null;
        target.viewToTop = null;
    }
}
