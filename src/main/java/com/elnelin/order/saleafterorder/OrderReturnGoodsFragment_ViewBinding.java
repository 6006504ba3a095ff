/*
 * Binds seven views of the return-goods fragment from a supplied root into the fragment's fields,
 * and clears them on unbind. It binds the same list, select-all, price and pay views as the other
 * order fragments' bindings here. It also binds the tv_order_apply text view into
 * textViewOrderApply.
 */
package com.elnelin.order.saleafterorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class OrderReturnGoodsFragment_ViewBinding implements Unbinder {
  private OrderReturnGoodsFragment target;

  @UiThread
  public OrderReturnGoodsFragment_ViewBinding(OrderReturnGoodsFragment target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first missing or mistyped view. When that
    // exception is thrown, the later fields stay unset.
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.textviewSelectAll = Utils.findRequiredViewAsType(source, R.id.textview_select_all, "field 'textviewSelectAll'", TextView.class);
    target.textviewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textviewPrice'", TextView.class);
    target.textviewPaySelected = Utils.findRequiredViewAsType(source, R.id.textview_pay_selected, "field 'textviewPaySelected'", TextView.class);
    target.textViewOrderApply = Utils.findRequiredViewAsType(source, R.id.tv_order_apply, "field 'textViewOrderApply'", TextView.class);
    target.layoutPaySelected = Utils.findRequiredViewAsType(source, R.id.layout_pay_selected, "field 'layoutPaySelected'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReturnGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated call throw rather than pass silently.
    this.target = null;

    target.viewEmpty = null;
    target.listview = null;
    target.textviewSelectAll = null;
    target.textviewPrice = null;
    target.textviewPaySelected = null;
    target.textViewOrderApply = null;
    target.layoutPaySelected = null;
  }
}
