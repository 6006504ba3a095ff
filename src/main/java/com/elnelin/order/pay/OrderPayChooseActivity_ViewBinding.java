/*
 * Connects views in OrderPayChooseActivity's layout to the activity's fields, and later clears
 * them. The constructor looks up each required view by id under a root view and assigns it to a
 * field. unbind nulls those same fields. Binding has to run on the UI thread after the activity's
 * layout exists, and each binding object can be unbound only once.
 */
package com.elnelin.order.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class OrderPayChooseActivity_ViewBinding implements Unbinder {
  private OrderPayChooseActivity target;

  @UiThread
  public OrderPayChooseActivity_ViewBinding(OrderPayChooseActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayChooseActivity_ViewBinding(OrderPayChooseActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with the id exists under source, or if the view is not a
    // TextView; the quoted field name appears in that error.
    target.mView_orderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mView_orderId'", TextView.class);
    target.mView_payMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mView_payMoney'", TextView.class);
    target.mView_msgTip = Utils.findRequiredViewAsType(source, R.id.tv_msg_tip, "field 'mView_msgTip'", TextView.class);
    target.mView_confirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'mView_confirmPay'", TextView.class);
    // This id comes from a different module's R class than the others, but it is still looked up
    // under the same root view.
    target.mView_recyclerView = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.recycler_view, "field 'mView_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayChooseActivity target = this.target;
    // target is cleared on the next line, so a second unbind hits this check and throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView_orderId = null;
    target.mView_payMoney = null;
    target.mView_msgTip = null;
    target.mView_confirmPay = null;
    target.mView_recyclerView = null;
  }
}
