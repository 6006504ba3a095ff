/*
 * Binds AdverFragment's pager and indicator fields to views found by id under a given root, and
 * clears them on unbind. Each lookup fails when the id is absent or the view is of another type.
 * unbind drops the stored target first, so a second unbind throws.
 */
package com.lanretor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.viewpagerindicator.CirclePageIndicator;
import com.jalnoren.b2bautozimall.R;

public class AdverFragment_ViewBinding implements Unbinder {
  private AdverFragment target;

  @UiThread
  public AdverFragment_ViewBinding(AdverFragment target, View source) {
    this.target = target;

    target.mViewpagerBannerCar = Utils.findRequiredViewAsType(source, R.id.viewpager_banner_car, "field 'mViewpagerBannerCar'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpagerBannerCar = null;
    target.mIndicator = null;
  }
}
