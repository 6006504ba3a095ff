/*
 * Binds nine views of the wait-for-receive fragment from a supplied root view into its fields, and
 * sets all nine back to null on unbind. Besides the list, price and selection views, it binds two
 * radio buttons and a radio group. The binding holds the fragment until unbind, which may run only
 * once.
 */
package com.elnelin.order.receiveorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class OrderWaitForReciveFragment_ViewBinding implements Unbinder {
  private OrderWaitForReciveFragment target;

  @UiThread
  public OrderWaitForReciveFragment_ViewBinding(OrderWaitForReciveFragment target, View source) {
    this.target = target;

    // A missing id or wrong view class throws an IllegalStateException here, quoting the field
    // name. Any layout used with this fragment must therefore contain all nine ids.
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.textviewSelectAll = Utils.findRequiredViewAsType(source, R.id.textview_select_all, "field 'textviewSelectAll'", TextView.class);
    target.textviewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textviewPrice'", TextView.class);
    target.textviewPaySelected = Utils.findRequiredViewAsType(source, R.id.textview_pay_selected, "field 'textviewPaySelected'", TextView.class);
    target.layoutPaySelected = Utils.findRequiredViewAsType(source, R.id.layout_pay_selected, "field 'layoutPaySelected'", LinearLayout.class);
    target.radioOrderPackage = Utils.findRequiredViewAsType(source, R.id.radio_order_package, "field 'radioOrderPackage'", RadioButton.class);
    target.radioOrderSupplierDirectSend = Utils.findRequiredViewAsType(source, R.id.radio_order_supplier_direct_send, "field 'radioOrderSupplierDirectSend'", RadioButton.class);
    // The radio group is looked up by its own id, apart from the two buttons, and must itself be a
    // RadioGroup.
    target.radiogroupOrderWaitReceipt = Utils.findRequiredViewAsType(source, R.id.radiogroup_order_wait_receipt, "field 'radiogroupOrderWaitReceipt'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderWaitForReciveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.viewEmpty = null;
    target.listview = null;
    target.textviewSelectAll = null;
    target.textviewPrice = null;
    target.textviewPaySelected = null;
    target.layoutPaySelected = null;
    target.radioOrderPackage = null;
    target.radioOrderSupplierDirectSend = null;
    target.radiogroupOrderWaitReceipt = null;
  }
}
