/*
 * Binds CarModelActivity's views: for each annotated field it finds the view by id under a root
 * and stores it in that field, then unbind sets those fields back to null. ButterKnife.bind(this)
 * in the activity's onCreate reaches this class through ButterKnife's naming convention.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, so every listed id
 * must exist in the layout.
 */
package com.wellalix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.module_yyc.R;

public class CarModelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, which is how a second unbind is detected.
   */
  private CarModelActivity target;

  @UiThread
  public CarModelActivity_ViewBinding(CarModelActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarModelActivity_ViewBinding(CarModelActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error if the view is missing; ids come from several
    // modules' R classes, and the bare R is the imported module_yyc one.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mLayoutCar = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.layout_car, "field 'mLayoutCar'", ConstraintLayout.class);
    target.mIvCarLogo = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_car_logo, "field 'mIvCarLogo'", ImageView.class);
    target.mTvCarModelName = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_carModelName, "field 'mTvCarModelName'", TextView.class);
    target.mLyEmpty = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.ly_empty, "field 'mLyEmpty'", LinearLayout.class);
    target.mTvScan = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_scan, "field 'mTvScan'", TextView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_reset, "field 'mTvReset'", TextView.class);
    target.mTvManualSelect = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_manual_select, "field 'mTvManualSelect'", TextView.class);
    target.textCartCount = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_msg_num, "field 'textCartCount'", TextView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, base.lib.R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mLayoutGuide = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.flayout_guide, "field 'mLayoutGuide'", FrameLayout.class);
    target.mIvGuide08 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_guide_08, "field 'mIvGuide08'", ImageView.class);
    target.mIvGuide09 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_guide_09, "field 'mIvGuide09'", ImageView.class);
    target.mIvRightArrow = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_right_arrow, "field 'mIvRightArrow'", ImageView.class);
    // buttonCart is declared as View, so it is looked up without a type cast.
    target.buttonCart = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.button_cart, "field 'buttonCart'");
    target.mEtVin = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.et_vin, "field 'mEtVin'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelActivity target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the activity stops holding its views after unbinding.
    target.mIvBack = null;
    target.mLayoutCar = null;
    target.mIvCarLogo = null;
    target.mTvCarModelName = null;
    target.mLyEmpty = null;
    target.mTvScan = null;
    target.mTvReset = null;
    target.mTvManualSelect = null;
    target.textCartCount = null;
    target.mFlContent = null;
    target.mDrawerLayout = null;
    target.mLayoutGuide = null;
    target.mIvGuide08 = null;
    target.mIvGuide09 = null;
    target.mIvRightArrow = null;
    target.buttonCart = null;
    target.mEtVin = null;
  }
}
