/*
 * Fills and releases the three TextView fields of AuthSuccessActivity. The constructor looks each
 * id up in the source view, which defaults to the window's decor view, and fails when a view is
 * missing or has another type. unbind later nulls the fields.
 */
package com.elnelin.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class AuthSuccessActivity_ViewBinding implements Unbinder {
  private AuthSuccessActivity target;

  @UiThread
  public AuthSuccessActivity_ViewBinding(AuthSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthSuccessActivity_ViewBinding(AuthSuccessActivity target, View source) {
    this.target = target;

    // The description string only labels the field in the exception thrown when the lookup fails.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvPhone'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, com.obdator.netlib.R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthSuccessActivity target = this.target;
    // The target is nulled before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvMsg = null;
    target.tvText = null;
  }
}
