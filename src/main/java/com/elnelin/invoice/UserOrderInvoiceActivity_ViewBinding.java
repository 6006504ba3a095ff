/*
 * Looks up the invoice screen's radio buttons, radio group, pager, drawer, side menu, text views
 * and back button, and stores them in fields of UserOrderInvoiceActivity. Pass it an activity, or
 * an activity plus a root view. unbind() clears those fields again and can succeed only once per
 * binding.
 */
package com.elnelin.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class UserOrderInvoiceActivity_ViewBinding implements Unbinder {
  private UserOrderInvoiceActivity target;

  @UiThread
  public UserOrderInvoiceActivity_ViewBinding(UserOrderInvoiceActivity target) {
    // The decor view is the root of the window, so every view in the activity's content can be
    // found under it; the window must already hold its content, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderInvoiceActivity_ViewBinding(UserOrderInvoiceActivity target, View source) {
    // The target is kept so that unbind can reach the same activity later; it is the only state
    // this binder holds.
    this.target = target;

    // Each lookup fails if the id is missing from the layout or has another view type, and the
    // quoted string names the field in that error. The ids come from three different R classes,
    // and all of them must be present in the layout inflated under the source view.
    target.radioInvoiceNot = Utils.findRequiredViewAsType(source, R.id.radio_order_invoice_not, "field 'radioInvoiceNot'", RadioButton.class);
    target.radioInvoiceIn = Utils.findRequiredViewAsType(source, R.id.radio_order_invoice_in, "field 'radioInvoiceIn'", RadioButton.class);
    target.radioInvoiceEnd = Utils.findRequiredViewAsType(source, R.id.radio_order_invoice_end, "field 'radioInvoiceEnd'", RadioButton.class);
    target.radiogroupOInvoice = Utils.findRequiredViewAsType(source, R.id.radiogroup_order_invoice, "field 'radiogroupOInvoice'", RadioGroup.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, base.lib.R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mFlRightMenu = Utils.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'mFlRightMenu'", LinearLayout.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvOil = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.tv_oil, "field 'mTvOil'", TextView.class);
    target.mTvNotOil = Utils.findRequiredViewAsType(source, R.id.tv_not_oil, "field 'mTvNotOil'", TextView.class);
    target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.pop_navigation_bar_left_button, "field 'mLeftButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderInvoiceActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail fast, before the fields are
    // touched.
    this.target = null;

    target.radioInvoiceNot = null;
    target.radioInvoiceIn = null;
    target.radioInvoiceEnd = null;
    target.radiogroupOInvoice = null;
    target.mVpContent = null;
    target.mDrawerLayout = null;
    target.mFlRightMenu = null;
    target.mTvAll = null;
    target.mTvOil = null;
    target.mTvNotOil = null;
    target.mLeftButton = null;
  }
}
