/*
 * Assigns six view fields of OrderWaitForSendFragment by looking up ids inside a source view.
 * Utils.findRequiredViewAsType raises an error if an id is missing or the view is not of the
 * requested class. unbind sets the same fields back to null. The constructor must run before the
 * fragment uses those fields, and unbind works once per binding.
 */
package com.elnelin.order.sendorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class OrderWaitForSendFragment_ViewBinding implements Unbinder {
    private OrderWaitForSendFragment target;

    @UiThread
    public OrderWaitForSendFragment_ViewBinding(OrderWaitForSendFragment target, View source) {
        this.target = target;

        // The quoted field descriptions are used in the error message when a required view cannot
        // be found or cast.
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
        target.textviewSelectAll = Utils.findRequiredViewAsType(source, R.id.textview_select_all, "field 'textviewSelectAll'", TextView.class);
        target.textviewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textviewPrice'", TextView.class);
        target.textviewPaySelected = Utils.findRequiredViewAsType(source, R.id.textview_pay_selected, "field 'textviewPaySelected'", TextView.class);
        target.layoutPaySelected = Utils.findRequiredViewAsType(source, R.id.layout_pay_selected, "field 'layoutPaySelected'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderWaitForSendFragment target = this.target;
        // Clearing target before nulling the fields means a second unbind finds null and throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEmpty = null;
        target.listview = null;
        target.textviewSelectAll = null;
        target.textviewPrice = null;
        target.textviewPaySelected = null;
        target.layoutPaySelected = null;
    }
}
