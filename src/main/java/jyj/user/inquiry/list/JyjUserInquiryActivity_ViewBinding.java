/*
 * Connects JyjUserInquiryActivity's two annotated view fields to views in a layout and clears them
 * again later. The one-argument constructor searches the activity's decor view, and the
 * two-argument one looks under any given root. Each lookup throws if the view is missing or has
 * another type.
 */
package jyj.user.inquiry.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import base.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JyjUserInquiryActivity_ViewBinding implements Unbinder {
  private JyjUserInquiryActivity target;

  @UiThread
  public JyjUserInquiryActivity_ViewBinding(JyjUserInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JyjUserInquiryActivity_ViewBinding(JyjUserInquiryActivity target, View source) {
    this.target = target;

    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.magicIndicator, "field 'indicator'", MagicIndicator.class);
  }

  /**
   * Nulls both fields and forgets the target. A second call finds the target already null and
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    JyjUserInquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.indicator = null;
  }
}
