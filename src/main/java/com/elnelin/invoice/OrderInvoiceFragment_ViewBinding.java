/*
 * Connects the fragment's nine annotated view fields to views found by id in an inflated layout,
 * and clears them again. The constructor looks up each id with findRequiredViewAsType, which fails
 * when a view is missing or has the wrong class and names the field in the error message. unbind
 * sets the same nine fields to null.
 */
package com.elnelin.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class OrderInvoiceFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind. A null value means the bindings have already been released.
     */
    private OrderInvoiceFragment target;

    @UiThread
    public OrderInvoiceFragment_ViewBinding(OrderInvoiceFragment target, View source) {
        this.target = target;

        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
        target.textviewSelectAll = Utils.findRequiredViewAsType(source, R.id.textview_select_all, "field 'textviewSelectAll'", TextView.class);
        target.textviewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textviewPrice'", TextView.class);
        target.textviewAdd = Utils.findRequiredViewAsType(source, R.id.textview_add_invoice, "field 'textviewAdd'", TextView.class);
        target.textviewInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.textview_invoice_detail, "field 'textviewInvoiceDetail'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_sub_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_sub_order_price, "field 'tvOrderPrice'", TextView.class);
        target.layoutInvoiceSelected = Utils.findRequiredViewAsType(source, R.id.layout_invoice_selected, "field 'layoutInvoiceSelected'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderInvoiceFragment target = this.target;
        // A second unbind call throws an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the old view hierarchy. They must
        // not be used again until a new binding assigns them.
        target.viewEmpty = null;
        target.listview = null;
        target.textviewSelectAll = null;
        target.textviewPrice = null;
        target.textviewAdd = null;
        target.textviewInvoiceDetail = null;
        target.tvOrderNum = null;
        target.tvOrderPrice = null;
        target.layoutInvoiceSelected = null;
    }
}
