/*
 * Binds the views of CarModelGoodsListActivity's layout into the activity's fields by resource id,
 * and clears those fields again on unbind. The constructors look up each id under a root view,
 * defaulting to the window's decor view, and assign the result straight into the package-visible
 * fields of the target. Butter Knife's findRequired* helpers throw if an id is missing or has the
 * wrong class, so every field listed here must exist in the inflated layout. unbind may be called
 * only once per binding, after which the activity's view fields are all null.
 */
package com.wellalix;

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

public class CarModelGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks a binding that has already been cleared.
   */
  private CarModelGoodsListActivity target;

  /**
   * Binds against the whole window, so the activity's content view must already be set before this
   * runs.
   */
  @UiThread
  public CarModelGoodsListActivity_ViewBinding(CarModelGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id; any view below it can be found.
   */
  @UiThread
  public CarModelGoodsListActivity_ViewBinding(CarModelGoodsListActivity target, View source) {
    this.target = target;

    // The String argument is only the field description that Butter Knife puts into the exception
    // message when the lookup fails.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.listviewLeft = Utils.findRequiredViewAsType(source, R.id.listview_left, "field 'listviewLeft'", ListView.class);
    // Bound as a plain View with no type check, so any widget class carrying this id is accepted.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewGoInquiry = Utils.findRequiredViewAsType(source, R.id.tv_go_inquiry, "field 'viewGoInquiry'", TextView.class);
    target.viewToInquiry = Utils.findRequiredViewAsType(source, R.id.tv_to_inquiry, "field 'viewToInquiry'", TextView.class);
    target.viewToTop = Utils.findRequiredViewAsType(source, R.id.imageview_to_top, "field 'viewToTop'", FloatingActionButton.class);
    // This id comes from a different module's R class, so that module's layout resources must be
    // merged into the layout inflated here.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mIvFragmentPageVoice = Utils.findRequiredViewAsType(source, R.id.iv_fragmentpage_voice, "field 'mIvFragmentPageVoice'", ImageView.class);
    target.tvSpinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner, "field 'tvSpinner'", TextView.class);
    target.tvAddCartAnimation = Utils.findRequiredViewAsType(source, R.id.tv_add_cart_animation, "field 'tvAddCartAnimation'", TextView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", TextView.class);
    // These three are also untyped Views, unlike the TextView and ImageView fields around them.
    target.LlSelectFilter = Utils.findRequiredView(source, R.id.ll_select_fliter, "field 'LlSelectFilter'");
    target.LlSelectCategory = Utils.findRequiredView(source, R.id.ll_select_category, "field 'LlSelectCategory'");
    target.LlSelectCarModel = Utils.findRequiredView(source, R.id.ll_select_carModel, "field 'LlSelectCarModel'");
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", InterruptFrameLayout.class);
    target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'mLeftLayout'", InterruptFrameLayout.class);
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_bar_title, "field 'navigationTitle'", TextView.class);
    target.navigationRightButton = Utils.findRequiredViewAsType(source, R.id.navigation_bar_right_button, "field 'navigationRightButton'", ImageView.class);
    target.navigationLeftButton = Utils.findRequiredViewAsType(source, R.id.navigation_bar_left_button, "field 'navigationLeftButton'", Button.class);
    target.textCartCount = Utils.findRequiredViewAsType(source, R.id.textview_msg_num, "field 'textCartCount'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copies the field to a local so the target can still be reached after the binding's own
    // reference is dropped.
    CarModelGoodsListActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on the views, so code must not touch them
    // after unbind.
    target.listview = null;
    target.listviewLeft = null;
    target.viewEmpty = null;
    target.viewGoInquiry = null;
    target.viewToInquiry = null;
    target.viewToTop = null;
    target.drawerLayout = null;
    target.mIvFragmentPageVoice = null;
    target.tvSpinner = null;
    target.tvAddCartAnimation = null;
    target.viewPage = null;
    target.LlSelectFilter = null;
    target.LlSelectCategory = null;
    target.LlSelectCarModel = null;
    target.mMainLayout = null;
    target.mLeftLayout = null;
    target.navigationTitle = null;
    target.navigationRightButton = null;
    target.navigationLeftButton = null;
    target.textCartCount = null;
  }
}
