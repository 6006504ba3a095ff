/*
 * Links UserFavoriteMainActivity's pager, title and two header views to views found by id, and
 * clears them again when unbound.
 */
package com.elnelin.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.ViewPagerSlide;

public class UserFavoriteMainActivity_ViewBinding implements Unbinder {
  private UserFavoriteMainActivity target;

  @UiThread
  public UserFavoriteMainActivity_ViewBinding(UserFavoriteMainActivity target) {
    // With no root view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFavoriteMainActivity_ViewBinding(UserFavoriteMainActivity target, View source) {
    this.target = target;

    // The pager id comes from the imported base.lib.R, while the other three ids use the app's own
    // R, written out in full.
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPagerSlide.class);
    target.mIvLeftHeaderIcon = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_left_header_icon, "field 'mIvLeftHeaderIcon'", ImageView.class);
    target.mIvRightHeaderIcon = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_right_header_icon, "field 'mIvRightHeaderIcon'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_title, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFavoriteMainActivity target = this.target;
    // Unbinding works only once: a second call throws, and afterwards the activity's four view
    // fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mIvLeftHeaderIcon = null;
    target.mIvRightHeaderIcon = null;
    target.mTitleTv = null;
  }
}
