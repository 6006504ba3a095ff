/*
 * Binds seven views of UserChangeHeaderInfoActivity into its fields, from the window's decor view
 * or a supplied root, and clears them on unbind. It uses the same ids as the cancel-header binding
 * for the order number, status, cancel, pay, pay-loan, operate area and list. It binds none of the
 * warehouse, service, title, back or select-all views. Any missing id or wrong view type makes the
 * lookup throw with the quoted field description.
 */
package com.elnelin.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class UserChangeHeaderInfoActivity_ViewBinding implements Unbinder {
  private UserChangeHeaderInfoActivity target;

  @UiThread
  public UserChangeHeaderInfoActivity_ViewBinding(UserChangeHeaderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserChangeHeaderInfoActivity_ViewBinding(UserChangeHeaderInfoActivity target, View source) {
    this.target = target;

    target.textOrderHeaderId = Utils.findRequiredViewAsType(source, R.id.textview_order_header_id, "field 'textOrderHeaderId'", TextView.class);
    target.textOrderTime = Utils.findRequiredViewAsType(source, R.id.textview_order_header_status, "field 'textOrderTime'", TextView.class);
    target.textOrderCancel = Utils.findRequiredViewAsType(source, R.id.textview_cancel_header, "field 'textOrderCancel'", TextView.class);
    target.textOrderPay = Utils.findRequiredViewAsType(source, R.id.textview_pay_header, "field 'textOrderPay'", TextView.class);
    target.textOrderPayLoan = Utils.findRequiredViewAsType(source, R.id.textview_pay_loan_header, "field 'textOrderPayLoan'", TextView.class);
    // findRequiredView skips the type cast, so any View subclass satisfies this id.
    target.viewOredrOpterat = Utils.findRequiredView(source, R.id.layout_order_operate, "field 'viewOredrOpterat'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChangeHeaderInfoActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to the bound views.
    target.textOrderHeaderId = null;
    target.textOrderTime = null;
    target.textOrderCancel = null;
    target.textOrderPay = null;
    target.textOrderPayLoan = null;
    target.viewOredrOpterat = null;
    target.listView = null;
  }
}
