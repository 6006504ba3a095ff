/*
 * Finds the cart views that MallCartActivity uses and stores them in its fields, and unbind sets
 * them back to null. The one-argument constructor searches the whole activity window, and the
 * two-argument form searches any given root. Every lookup is required, so a missing id fails when
 * the binding is made. unbind works once; a second call throws.
 */
package com.qualevan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class MallCartActivity_ViewBinding implements Unbinder {
  private MallCartActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view, or every required lookup fails.
   */
  @UiThread
  public MallCartActivity_ViewBinding(MallCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallCartActivity_ViewBinding(MallCartActivity target, View source) {
    // Lookups run in field order and the first missing or wrongly typed view throws, with the
    // quoted field name in the error.
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewOperate = Utils.findRequiredView(source, R.id.layout_cart_operate, "field 'viewOperate'");
    target.viewJumpGoodsList = Utils.findRequiredView(source, R.id.textview_jumpto_goodslist, "field 'viewJumpGoodsList'");
    target.viewJumpFavorite = Utils.findRequiredView(source, R.id.textview_jumpto_favorite, "field 'viewJumpFavorite'");
    target.textSynchronized = Utils.findRequiredViewAsType(source, R.id.text_synchronized, "field 'textSynchronized'", TextView.class);
    target.textSelectAll = Utils.findRequiredViewAsType(source, R.id.textview_select_all, "field 'textSelectAll'", TextView.class);
    target.textPayMoney = Utils.findRequiredViewAsType(source, R.id.textview_cart_pay_money, "field 'textPayMoney'", TextView.class);
    target.textCartPay = Utils.findRequiredViewAsType(source, R.id.textview_cart_pay, "field 'textCartPay'", TextView.class);
    target.collectionAll = Utils.findRequiredViewAsType(source, R.id.tv_collection_all, "field 'collectionAll'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_cart, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target field before clearing the views is what makes a second unbind reach the
    // exception above.
    MallCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields bound in the constructor are cleared, so the two lists must stay in step
    // when a view is added or removed.
    target.listview = null;
    target.viewEmpty = null;
    target.viewOperate = null;
    target.viewJumpGoodsList = null;
    target.viewJumpFavorite = null;
    target.textSynchronized = null;
    target.textSelectAll = null;
    target.textPayMoney = null;
    target.textCartPay = null;
    target.collectionAll = null;
    target.drawerLayout = null;
  }
}
