/*
 * Assigns five view fields of OrderSubmitSuccessActivity by id from a source view and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view. unbind
 * may run only once, because it nulls target first.
 */
package com.elnelin.order.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class OrderSubmitSuccessActivity_ViewBinding implements Unbinder {
  private OrderSubmitSuccessActivity target;

  @UiThread
  public OrderSubmitSuccessActivity_ViewBinding(OrderSubmitSuccessActivity target) {
    // Uses the whole window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSubmitSuccessActivity_ViewBinding(OrderSubmitSuccessActivity target, View source) {
    this.target = target;

    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.textView_order_orderId, "field 'mOrderId'", TextView.class);
    target.mSuccessTips = Utils.findRequiredViewAsType(source, R.id.tv_success_tips, "field 'mSuccessTips'", TextView.class);
    // These three views are requested as EditText to match the field types, so the layout views
    // must be EditText instances for the lookup to succeed.
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mPayMoney'", EditText.class);
    target.mCommitLeft = Utils.findRequiredViewAsType(source, R.id.button_commit1, "field 'mCommitLeft'", EditText.class);
    target.mCommitRight = Utils.findRequiredViewAsType(source, R.id.button_commit, "field 'mCommitRight'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSubmitSuccessActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderId = null;
    target.mSuccessTips = null;
    target.mPayMoney = null;
    target.mCommitLeft = null;
    target.mCommitRight = null;
  }
}
