/*
 * Binds the two radio buttons, their group, both header icons and the ViewPager of
 * UserOldOrderListMainActivity, then clears them on unbind. Lookups start from the decor view
 * unless a root is passed. Each one throws, quoting the field description, if the id is absent or
 * the view has another type. The activity calls ButterKnife.bind right after setContentView, so
 * these fields are set before initViewPager uses them.
 */
package com.elnelin.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class UserOldOrderListMainActivity_ViewBinding implements Unbinder {
  private UserOldOrderListMainActivity target;

  @UiThread
  public UserOldOrderListMainActivity_ViewBinding(UserOldOrderListMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOldOrderListMainActivity_ViewBinding(UserOldOrderListMainActivity target, View source) {
    this.target = target;

    target.radioOrder = Utils.findRequiredViewAsType(source, R.id.radio_order, "field 'radioOrder'", RadioButton.class);
    target.radioReturn = Utils.findRequiredViewAsType(source, R.id.radio_return, "field 'radioReturn'", RadioButton.class);
    target.radiogroupOrderState = Utils.findRequiredViewAsType(source, R.id.radiogroup_order_state, "field 'radiogroupOrderState'", RadioGroup.class);
    target.ivLeftHeaderIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_header_icon, "field 'ivLeftHeaderIcon'", ImageView.class);
    // The layout view with this id must be a TextView, matching the field's declared type.
    target.ivRightHeaderIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_header_icon, "field 'ivRightHeaderIcon'", TextView.class);
    // vp_content is taken from a library module's resource ids, yet it must appear in this
    // activity's layout.
    target.mVpContent = Utils.findRequiredViewAsType(source, base.lib.R.id.vp_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOldOrderListMainActivity target = this.target;
    // target is nulled just below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioOrder = null;
    target.radioReturn = null;
    target.radiogroupOrderState = null;
    target.ivLeftHeaderIcon = null;
    target.ivRightHeaderIcon = null;
    target.mVpContent = null;
  }
}
