/*
 * Binds the views of MallFragment's layout to its fields and releases them again. The constructor
 * looks up each id in the given root view and writes the result straight into the fragment's
 * fields, and unbind sets those same fields back to null and drops the target. The fragment must
 * create this object once its view exists and call unbind exactly once when that view goes away; a
 * second unbind throws.
 */
package com.daltatix.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshNestedScrollView;
import com.jalnoren.b2bautozimall.R;

public class MallFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; a null value afterwards marks the
   * bindings as cleared.
   */
  private MallFragment target;

  /**
   * Must run on the main thread; every lookup is required, so a missing id in source throws midway
   * and leaves the fields before it assigned.
   */
  @UiThread
  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view; the quoted text names the field in the
    // error thrown when the id is missing or the view has another type.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.ptfView, "field 'mNestedScrollView'", PullToRefreshNestedScrollView.class);
    // findRequiredView returns a plain View, so containers such as this title bar are held without
    // a cast.
    target.mLayoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mLayoutClose = Utils.findRequiredView(source, R.id.layout_close, "field 'mLayoutClose'");
    target.mRvNav = Utils.findRequiredViewAsType(source, R.id.rv_nav, "field 'mRvNav'", RecyclerView.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
    target.mRvPart = Utils.findRequiredViewAsType(source, R.id.rv_part, "field 'mRvPart'", RecyclerView.class);
    target.mLayoutTxt = Utils.findRequiredView(source, R.id.layout_txt, "field 'mLayoutTxt'");
    target.mTvGoAuth = Utils.findRequiredViewAsType(source, R.id.tv_go_auth, "field 'mTvGoAuth'", TextView.class);
    target.mLayoutAuth = Utils.findRequiredView(source, R.id.layout_auth, "field 'mLayoutAuth'");
    // The field name and the id differ here: mLayoutSearch receives the view whose id is
    // layout_open_root.
    target.mLayoutSearch = Utils.findRequiredView(source, R.id.layout_open_root, "field 'mLayoutSearch'");
    target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    target.mLayoutScan = Utils.findRequiredView(source, R.id.layout_scan, "field 'mLayoutScan'");
    target.mLayoutMaintain = Utils.findRequiredView(source, R.id.layout_maintain, "field 'mLayoutMaintain'");
    target.mLayoutcarModel = Utils.findRequiredView(source, R.id.layout_carmodel, "field 'mLayoutcarModel'");
    target.mLayoutUnsalable = Utils.findRequiredView(source, R.id.layout_unsalable, "field 'mLayoutUnsalable'");
    target.mLayoutInquiry = Utils.findRequiredView(source, R.id.layout_inquiry, "field 'mLayoutInquiry'");
    // The scan, maintain, car-model, unsalable and inquiry entries each get a container field
    // above and an icon field here, so each has two references into the same layout.
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    target.mIvMainTain = Utils.findRequiredViewAsType(source, R.id.iv_maintain, "field 'mIvMainTain'", ImageView.class);
    target.mIvCarmodel = Utils.findRequiredViewAsType(source, R.id.iv_carmodel, "field 'mIvCarmodel'", ImageView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mIvInquiry = Utils.findRequiredViewAsType(source, R.id.iv_inquiry, "field 'mIvInquiry'", ImageView.class);
    target.mIvUnsalable = Utils.findRequiredViewAsType(source, R.id.iv_unsalable, "field 'mIvUnsalable'", ImageView.class);
    target.mLayoutHeader = Utils.findRequiredView(source, R.id.layout_header, "field 'mLayoutHeader'");
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // Two separate cart-count labels are bound, tv_cart_count and tv_cart_count_1, and both must
    // be present in the layout.
    target.mCartCountTxt = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mCartCountTxt'", TextView.class);
    target.mCartCount1Txt = Utils.findRequiredViewAsType(source, R.id.tv_cart_count_1, "field 'mCartCount1Txt'", TextView.class);
    target.mCartIv = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'mCartIv'", ImageView.class);
    target.mTireLayoutView = Utils.findRequiredView(source, R.id.layout_tire, "field 'mTireLayoutView'");
    // mTireView is bound without a cast, so the field holds this view as a plain View.
    target.mTireView = Utils.findRequiredView(source, R.id.iv_tire, "field 'mTireView'");
    target.mFittingFlagTv = Utils.findRequiredViewAsType(source, R.id.tv_fitting_flag, "field 'mFittingFlagTv'", TextView.class);
    target.mIvMessageRed = Utils.findRequiredViewAsType(source, R.id.iv_message_red, "field 'mIvMessageRed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // Reading target into a local first lets a repeated call fail with this exception rather than
    // with a NullPointerException on the field writes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field writes, so the object counts as released while the
    // local copy finishes the work.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so those views can
    // be collected once nothing else holds them.
    target.mNestedScrollView = null;
    target.mLayoutTitle = null;
    target.mTvTitle = null;
    target.mIvLogo = null;
    target.mIvBack = null;
    target.mLayoutClose = null;
    target.mRvNav = null;
    target.mRvCategory = null;
    target.mRvPart = null;
    target.mLayoutTxt = null;
    target.mTvGoAuth = null;
    target.mLayoutAuth = null;
    target.mLayoutSearch = null;
    target.mIvVoice = null;
    target.mLayoutScan = null;
    target.mLayoutMaintain = null;
    target.mLayoutcarModel = null;
    target.mLayoutUnsalable = null;
    target.mLayoutInquiry = null;
    target.mIvLeft = null;
    target.mIvScan = null;
    target.mIvMainTain = null;
    target.mIvCarmodel = null;
    target.mIvSearch = null;
    target.mIvInquiry = null;
    target.mIvUnsalable = null;
    target.mLayoutHeader = null;
    target.mTvMessage = null;
    target.mCartCountTxt = null;
    target.mCartCount1Txt = null;
    target.mCartIv = null;
    target.mTireLayoutView = null;
    target.mTireView = null;
    target.mFittingFlagTv = null;
    target.mIvMessageRed = null;
  }
}
