/*
 * Links seven FudouReturnOrderFragment fields to views under a given root view: the empty text,
 * the list, the select-all, price and pay-selected texts, the order-apply text and the
 * pay-selected layout. The only constructor needs that root view passed in, because a fragment has
 * no window of its own to search. unbind sets every field back to null and may run only once.
 */
package com.elnelin.fudou_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class FudouReturnOrderFragment_ViewBinding implements Unbinder {
    private FudouReturnOrderFragment target;

    @UiThread
    public FudouReturnOrderFragment_ViewBinding(FudouReturnOrderFragment target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing under source or has another type, so the
        // fragment's layout must hold all seven views.
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
        target.textviewSelectAll = Utils.findRequiredViewAsType(source, R.id.textview_select_all, "field 'textviewSelectAll'", TextView.class);
        target.textviewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textviewPrice'", TextView.class);
        target.textviewPaySelected = Utils.findRequiredViewAsType(source, R.id.textview_pay_selected, "field 'textviewPaySelected'", TextView.class);
        // tv_order_apply is the one view this fragment binds that FudouOrderActivity_ViewBinding
        // does not.
        target.textViewOrderApply = Utils.findRequiredViewAsType(source, R.id.tv_order_apply, "field 'textViewOrderApply'", TextView.class);
        target.layoutPaySelected = Utils.findRequiredViewAsType(source, R.id.layout_pay_selected, "field 'layoutPaySelected'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FudouReturnOrderFragment target = this.target;
        // A repeated unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the fragment must not use the views until a new binding is made.
        target.viewEmpty = null;
        target.listview = null;
        target.textviewSelectAll = null;
        target.textviewPrice = null;
        target.textviewPaySelected = null;
        target.textViewOrderApply = null;
        target.layoutPaySelected = null;
    }
}
