/*
 * Looks up six views of a FilterBrandCarTwoFragment by id in the given root view, a
 * pull-to-refresh list among them, and nulls the same fields again on unbind.
 */
package com.lanretor.slidingmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class FilterBrandCarTwoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are set here; unbind nulls it, which lets a repeated unbind be
     * detected.
     */
    private FilterBrandCarTwoFragment target;

    @UiThread
    public FilterBrandCarTwoFragment_ViewBinding(FilterBrandCarTwoFragment target, View source) {
        this.target = target;

        // Required lookups: an id absent from source, or bound to a view of another class, makes
        // construction throw, so the layout must hold all six.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
        target.radioModel = Utils.findRequiredViewAsType(source, R.id.radio_order_model, "field 'radioModel'", TextView.class);
        target.radioEmission = Utils.findRequiredViewAsType(source, R.id.radio_order_emission, "field 'radioEmission'", TextView.class);
        target.leftButton = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_left_button, "field 'leftButton'", Button.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_title, "field 'titleView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterBrandCarTwoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached first and its view fields are nulled after, so the fragment stops
        // holding the old views.
        this.target = null;

        target.listView = null;
        target.viewEmpty = null;
        target.radioModel = null;
        target.radioEmission = null;
        target.leftButton = null;
        target.titleView = null;
    }
}
