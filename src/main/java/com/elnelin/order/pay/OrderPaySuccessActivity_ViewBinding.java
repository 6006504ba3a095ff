/*
 * Binds the success screen's four text views and two buttons to OrderPaySuccessActivity's fields
 * by resource id, and nulls them in unbind. Lookups happen once, in the constructor, under either
 * the window's decor view or a given root. unbind releases the activity reference first, so
 * calling it twice throws.
 */
package com.elnelin.order.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
  private OrderPaySuccessActivity target;

  @UiThread
  public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
    // The decor view covers the whole window, so any view the activity's layout has inflated can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target, View source) {
    this.target = target;

    // Every view is required; a missing id or a mismatched type makes findRequiredViewAsType throw
    // with the quoted field name.
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.textView_order_orderId, "field 'mOrderId'", TextView.class);
    target.mSuccessTips = Utils.findRequiredViewAsType(source, R.id.tv_success_tips, "field 'mSuccessTips'", TextView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mPayMoney'", TextView.class);
    target.payStatusMsg = Utils.findRequiredViewAsType(source, R.id.textView_order_header, "field 'payStatusMsg'", TextView.class);
    // button_commit1 becomes mCommitLeft and button_commit becomes mCommitRight, matching the ids
    // onClick switches on.
    target.mCommitLeft = Utils.findRequiredViewAsType(source, R.id.button_commit1, "field 'mCommitLeft'", Button.class);
    target.mCommitRight = Utils.findRequiredViewAsType(source, R.id.button_commit, "field 'mCommitRight'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaySuccessActivity target = this.target;
    // Guards against double unbinding, since target is cleared immediately afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderId = null;
    target.mSuccessTips = null;
    target.mPayMoney = null;
    target.payStatusMsg = null;
    target.mCommitLeft = null;
    target.mCommitRight = null;
  }
}
