/*
 * Fills LoadingPayResultActivity's four view fields by id, either from the activity's decor view
 * or from a given root view. Each lookup is required, so a missing or wrongly typed view fails
 * during binding. unbind nulls the fields and works once only.
 */
package com.elnelin.order.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class LoadingPayResultActivity_ViewBinding implements Unbinder {
  private LoadingPayResultActivity target;

  @UiThread
  public LoadingPayResultActivity_ViewBinding(LoadingPayResultActivity target) {
    // Delegates with the window's decor view as the root, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingPayResultActivity_ViewBinding(LoadingPayResultActivity target, View source) {
    this.target = target;

    target.mViewTimerDown = Utils.findRequiredViewAsType(source, R.id.timer_down, "field 'mViewTimerDown'", TextView.class);
    target.mLayoutPayException = Utils.findRequiredView(source, R.id.layout_pay_exception, "field 'mLayoutPayException'");
    target.mLayoutLoadingView = Utils.findRequiredView(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'");
    target.mBackOrderCenter = Utils.findRequiredView(source, R.id.back_order_center, "field 'mBackOrderCenter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingPayResultActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTimerDown = null;
    target.mLayoutPayException = null;
    target.mLayoutLoadingView = null;
    target.mBackOrderCenter = null;
  }
}
