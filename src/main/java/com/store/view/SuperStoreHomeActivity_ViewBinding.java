/*
 * Connects the views of a SuperStoreHomeActivity layout to the activity's fields and sends clicks
 * on seven of those views to the activity's single onClick method. The constructor looks up each
 * view by id under a source view, casts it to the field's type, and for each clickable one
 * installs a debounced listener and keeps the view in a private field. unbind reverses this once:
 * it clears the activity's fields, detaches every listener and drops the kept views. Binding must
 * happen after the layout is in place, because every lookup here is required and fails when an id
 * is absent.
 */
package com.store.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

/**
 * Holds the target activity plus one reference per view that got a click listener, so unbind can
 * detach exactly those listeners later.
 */
public class SuperStoreHomeActivity_ViewBinding implements Unbinder {
  private SuperStoreHomeActivity target;

  /**
   * Each of these seven view fields is set only in the constructor and is nulled in unbind after
   * its listener is removed.
   */
  private View yyNavigationBarTextView;

  private View buttonCartView;

  private View buttonMoreView;

  private View tvSuperStoreCollectionView;

  private View leftButtonView;

  private View ivScanView;

  private View rlStoreInfoView;

  @UiThread
  public SuperStoreHomeActivity_ViewBinding(SuperStoreHomeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperStoreHomeActivity_ViewBinding(final SuperStoreHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is not
    // found, and castView throws if the view is not a TextView, so a layout mismatch fails here at
    // bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.yy_navigation_bar_text, "field 'mYyNavigationBarText' and method 'onClick'");
    target.mYyNavigationBarText = Utils.castView(view, R.id.yy_navigation_bar_text, "field 'mYyNavigationBarText'", TextView.class);
    yyNavigationBarTextView = view;
    // Each listener captures the final target parameter and forwards the clicked view, so onClick
    // must tell the seven sources apart by the view it receives. DebouncingOnClickListener drops a
    // second click that arrives before clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cart, "field 'mButtonCart' and method 'onClick'");
    target.mButtonCart = Utils.castView(view, R.id.button_cart, "field 'mButtonCart'", ImageView.class);
    buttonCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler only need a typed lookup, so no reference is kept for them in
    // this binding.
    target.mTextviewMsgNum = Utils.findRequiredViewAsType(source, R.id.textview_msg_num, "field 'mTextviewMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_more, "field 'mButtonMore' and method 'onClick'");
    target.mButtonMore = Utils.castView(view, R.id.button_more, "field 'mButtonMore'", ImageView.class);
    buttonMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mYyNavigationBar = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar, "field 'mYyNavigationBar'", LinearLayout.class);
    target.mIvSuperStoreAd = Utils.findRequiredViewAsType(source, R.id.iv_super_store_ad, "field 'mIvSuperStoreAd'", ImageView.class);
    target.mTvSuperStoreName = Utils.findRequiredViewAsType(source, R.id.tv_super_store_name, "field 'mTvSuperStoreName'", TextView.class);
    target.mTvSuperStoreDistance = Utils.findRequiredViewAsType(source, R.id.tv_super_store_distance, "field 'mTvSuperStoreDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_super_store_collection, "field 'mTvSuperStoreCollection' and method 'onClick'");
    target.mTvSuperStoreCollection = Utils.castView(view, R.id.tv_super_store_collection, "field 'mTvSuperStoreCollection'", TextView.class);
    tvSuperStoreCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSuperStoreCollectionNumber = Utils.findRequiredViewAsType(source, R.id.tv_super_store_collection_number, "field 'mTvSuperStoreCollectionNumber'", TextView.class);
    target.mTvSuperStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_super_store_phone, "field 'mTvSuperStorePhone'", TextView.class);
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'mTabBar'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mActivitySuperStoreHome = Utils.findRequiredViewAsType(source, R.id.activity_super_store_home, "field 'mActivitySuperStoreHome'", LinearLayout.class);
    target.mMenuContentSuperStore = Utils.findRequiredViewAsType(source, R.id.menu_content_right, "field 'mMenuContentSuperStore'", FrameLayout.class);
    target.mDrawerLayoutStore = Utils.findRequiredViewAsType(source, R.id.drawer_layout_store, "field 'mDrawerLayoutStore'", DrawerLayout.class);
    // These two fields take a plain View with no cast, so any view type in the layout satisfies
    // them.
    target.mRlStoreBg = Utils.findRequiredView(source, R.id.rl_store_bg, "field 'mRlStoreBg'");
    target.mFlCart = Utils.findRequiredView(source, R.id.fl_cart, "field 'mFlCart'");
    // This view and the next two are bound only for their click handler. No activity field
    // receives them, so the kept reference is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id comes from a different R class than the rest, yet it is still looked up under the
    // same source view, so that id must be present in this activity's layout.
    view = Utils.findRequiredView(source, com.obdator.module_yyc.R.id.iv_scan, "method 'onClick'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store_info, "method 'onClick'");
    rlStoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperStoreHomeActivity target = this.target;
    // Guards against a second unbind. Because target is cleared on the next line, any repeat call
    // throws here instead of clearing fields twice or dereferencing the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYyNavigationBarText = null;
    target.mButtonCart = null;
    target.mTextviewMsgNum = null;
    target.mButtonMore = null;
    target.mYyNavigationBar = null;
    target.mIvSuperStoreAd = null;
    target.mTvSuperStoreName = null;
    target.mTvSuperStoreDistance = null;
    target.mTvSuperStoreCollection = null;
    target.mTvSuperStoreCollectionNumber = null;
    target.mTvSuperStorePhone = null;
    target.mTabBar = null;
    target.mViewPager = null;
    target.mActivitySuperStoreHome = null;
    target.mMenuContentSuperStore = null;
    target.mDrawerLayoutStore = null;
    target.mRlStoreBg = null;
    target.mFlCart = null;

    // Removing each listener drops the anonymous listener that holds the activity, so a view that
    // outlives the activity no longer keeps it reachable. Each view field is nulled right after
    // its listener is cleared.
    yyNavigationBarTextView.setOnClickListener(null);
    yyNavigationBarTextView = null;
    buttonCartView.setOnClickListener(null);
    buttonCartView = null;
    buttonMoreView.setOnClickListener(null);
    buttonMoreView = null;
    tvSuperStoreCollectionView.setOnClickListener(null);
    tvSuperStoreCollectionView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    rlStoreInfoView.setOnClickListener(null);
    rlStoreInfoView = null;
  }
}
