/*
 * Binds the list screen's ViewPager and MagicIndicator to the fields of UserOrderListMainActivity,
 * using the decor view as the root when no view is passed. unbind nulls both fields and throws if
 * called a second time. Each lookup throws if its id is missing or has the wrong type.
 */
package com.elnelin.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import base.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserOrderListMainActivity_ViewBinding implements Unbinder {
  private UserOrderListMainActivity target;

  @UiThread
  public UserOrderListMainActivity_ViewBinding(UserOrderListMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderListMainActivity_ViewBinding(UserOrderListMainActivity target, View source) {
    this.target = target;

    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    // The indicator id comes from the app's R class, while the pager id comes from the imported
    // base.lib R.
    target.mIndicator = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.magic_indicator, "field 'mIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderListMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mIndicator = null;
  }
}
