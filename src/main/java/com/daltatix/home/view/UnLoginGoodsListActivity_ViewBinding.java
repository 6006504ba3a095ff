/*
 * Binds UnLoginGoodsListActivity's view fields to views in its window and clears them again. The
 * one-argument constructor searches from the window's decor view; the two-argument one looks up
 * each id and fails with an exception naming the field when a required view is missing or has the
 * wrong class. unbind nulls every bound field and can run only once.
 */
package com.daltatix.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.floatbutton.FloatingActionButton;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class UnLoginGoodsListActivity_ViewBinding implements Unbinder {
  private UnLoginGoodsListActivity target;

  @UiThread
  public UnLoginGoodsListActivity_ViewBinding(UnLoginGoodsListActivity target) {
    // The decor view is the root of the whole window, so this form must run after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnLoginGoodsListActivity_ViewBinding(UnLoginGoodsListActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", LinearLayout.class);
    target.viewToTop = Utils.findRequiredViewAsType(source, R.id.imageview_to_top, "field 'viewToTop'", FloatingActionButton.class);
    // This id comes from another module's resource class, so the activity's layout must use that
    // module's drawer_layout id.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mIvFragmentPageVoice = Utils.findRequiredViewAsType(source, R.id.iv_fragmentpage_voice, "field 'mIvFragmentPageVoice'", ImageView.class);
    target.tvSpinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner, "field 'tvSpinner'", TextView.class);
    target.tvAddCartAnimation = Utils.findRequiredViewAsType(source, R.id.tv_add_cart_animation, "field 'tvAddCartAnimation'", TextView.class);
    // Bound as a TextView, so the view with id view_page must be a TextView.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", TextView.class);
    // The id keeps the spelling ll_select_fliter, which the layout must match exactly.
    target.LlSelectFilter = Utils.findRequiredView(source, R.id.ll_select_fliter, "field 'LlSelectFilter'");
    target.mTvGoInquiry = Utils.findRequiredViewAsType(source, R.id.tv_go_inquiry, "field 'mTvGoInquiry'", TextView.class);
    target.mflCart = Utils.findRequiredView(source, R.id.fl_cart, "field 'mflCart'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored target first makes any later call throw "Bindings already cleared".
    UnLoginGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a new binding needs a matching line.
    target.listview = null;
    target.viewEmpty = null;
    target.viewToTop = null;
    target.drawerLayout = null;
    target.mIvFragmentPageVoice = null;
    target.tvSpinner = null;
    target.tvAddCartAnimation = null;
    target.viewPage = null;
    target.LlSelectFilter = null;
    target.mTvGoInquiry = null;
    target.mflCart = null;
  }
}
