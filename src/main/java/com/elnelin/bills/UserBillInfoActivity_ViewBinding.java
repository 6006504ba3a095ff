/*
 * Wires UserBillInfoActivity's view fields to views found under a root view, and releases them
 * again. Each required lookup finds a view by id, casts it to the field's type and raises an error
 * naming the field when the view is absent or of another type. unbind nulls every field set here
 * and may be called only once.
 */
package com.elnelin.bills;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import base.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserBillInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private UserBillInfoActivity target;

  @UiThread
  public UserBillInfoActivity_ViewBinding(UserBillInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBillInfoActivity_ViewBinding(UserBillInfoActivity target, View source) {
    this.target = target;

    // The pager id comes from the imported base.lib.R, while the other ids come from the app's own
    // R.
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    target.mAccountInfo = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rb_account_info, "field 'mAccountInfo'", RadioButton.class);
    target.mAccountAddress = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rb_account_address, "field 'mAccountAddress'", RadioButton.class);
    target.mIvLeftHeaderIcon = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_left_header_icon, "field 'mIvLeftHeaderIcon'", ImageView.class);
    target.mIvRightHeaderIcon = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_right_header_icon, "field 'mIvRightHeaderIcon'", ImageView.class);
    target.rgTitle = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBillInfoActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees the released state.
    this.target = null;

    target.mVpContent = null;
    target.mAccountInfo = null;
    target.mAccountAddress = null;
    target.mIvLeftHeaderIcon = null;
    target.mIvRightHeaderIcon = null;
    target.rgTitle = null;
  }
}
