/*
 * Binds and unbinds MallRegisterActivity's magicIndicator and viewPager fields. The one-argument
 * constructor looks the views up under the activity window's decor view. The two-argument
 * constructor looks them up under the given root view. unbind clears both fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.elnelin.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.ViewPagerSlide;
import com.obdator.module_yyc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallRegisterActivity_ViewBinding implements Unbinder {
  private MallRegisterActivity target;

  @UiThread
  public MallRegisterActivity_ViewBinding(MallRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallRegisterActivity_ViewBinding(MallRegisterActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type. The quoted field name appears in
    // that error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
