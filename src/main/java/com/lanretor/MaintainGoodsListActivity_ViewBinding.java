/*
 * Fills seventeen view fields of MaintainGoodsListActivity from its layout and sets them back to
 * null on unbind. The one-argument constructor uses the activity's window decor view as the search
 * root and passes it to the two-argument one. Each required lookup fails when an id is missing or
 * the view has another type, so a layout change that drops one of these ids breaks binding at the
 * first mismatch. unbind clears its own target reference before the fields, so a repeated call
 * throws instead of running twice.
 */
package com.lanretor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.InterruptFrameLayout;
import com.obdator.commonwidget.floatbutton.FloatingActionButton;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class MaintainGoodsListActivity_ViewBinding implements Unbinder {
  private MaintainGoodsListActivity target;

  @UiThread
  public MaintainGoodsListActivity_ViewBinding(MaintainGoodsListActivity target) {
    // The decor view is the window's top view, so every id in the activity's content is found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainGoodsListActivity_ViewBinding(MaintainGoodsListActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.listviewLeft = Utils.findRequiredViewAsType(source, R.id.listview_left, "field 'listviewLeft'", ListView.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it; the filter and
    // category layouts below are bound the same way.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewGoInquiry = Utils.findRequiredViewAsType(source, R.id.tv_go_inquiry, "field 'viewGoInquiry'", TextView.class);
    target.viewToTop = Utils.findRequiredViewAsType(source, R.id.imageview_to_top, "field 'viewToTop'", FloatingActionButton.class);
    // This id comes from the com.obdator.autozierp R class rather than the app's own R.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mIvFragmentPageVoice = Utils.findRequiredViewAsType(source, R.id.iv_fragmentpage_voice, "field 'mIvFragmentPageVoice'", ImageView.class);
    target.tvSpinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner, "field 'tvSpinner'", TextView.class);
    target.tvAddCartAnimation = Utils.findRequiredViewAsType(source, R.id.tv_add_cart_animation, "field 'tvAddCartAnimation'", TextView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", TextView.class);
    target.LlSelectFilter = Utils.findRequiredView(source, R.id.ll_select_fliter, "field 'LlSelectFilter'");
    target.LlSelectCategory = Utils.findRequiredView(source, R.id.ll_select_category, "field 'LlSelectCategory'");
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_bar_title, "field 'navigationTitle'", TextView.class);
    target.navigationRightButton = Utils.findRequiredViewAsType(source, R.id.navigation_bar_right_button, "field 'navigationRightButton'", ImageView.class);
    target.navigationLeftButton = Utils.findRequiredViewAsType(source, R.id.navigation_bar_left_button, "field 'navigationLeftButton'", Button.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", InterruptFrameLayout.class);
    target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'mLeftLayout'", InterruptFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.listviewLeft = null;
    target.viewEmpty = null;
    target.viewGoInquiry = null;
    target.viewToTop = null;
    target.drawerLayout = null;
    target.mIvFragmentPageVoice = null;
    target.tvSpinner = null;
    target.tvAddCartAnimation = null;
    target.viewPage = null;
    target.LlSelectFilter = null;
    target.LlSelectCategory = null;
    target.navigationTitle = null;
    target.navigationRightButton = null;
    target.navigationLeftButton = null;
    target.mMainLayout = null;
    target.mLeftLayout = null;
  }
}
