/*
 * Finds each cart view that CartFragment uses inside a given root view and stores it in the
 * fragment's fields, and unbind sets those fields back to null. The constructor does every lookup
 * at once, so a layout missing any of these ids fails as soon as the binding is made, not when the
 * view is first used. unbind works once per binding: it drops its own target reference, and a
 * second call throws.
 */
package com.qualevan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which fragment to clear; the first unbind sets it to null, which is
   * how a repeated call is detected.
   */
  private CartFragment target;

  /**
   * Each findRequired lookup throws if the id is not under source; the quoted description is used
   * in that error so it names the field that failed.
   */
  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // The AsType variants also cast to the given class, so an id that resolves to a view of
    // another type fails here too.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // Fields filled by findRequiredView without a type are plain View references, used only as
    // containers or click targets.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewOperate = Utils.findRequiredView(source, R.id.layout_cart_operate, "field 'viewOperate'");
    target.viewJumpGoodsList = Utils.findRequiredView(source, R.id.textview_jumpto_goodslist, "field 'viewJumpGoodsList'");
    target.viewJumpFavorite = Utils.findRequiredView(source, R.id.textview_jumpto_favorite, "field 'viewJumpFavorite'");
    target.textSelectAll = Utils.findRequiredViewAsType(source, R.id.textview_select_all, "field 'textSelectAll'", TextView.class);
    target.textPayMoney = Utils.findRequiredViewAsType(source, R.id.textview_cart_pay_money, "field 'textPayMoney'", TextView.class);
    target.textCartPay = Utils.findRequiredViewAsType(source, R.id.textview_cart_pay, "field 'textCartPay'", TextView.class);
    target.textCartDel = Utils.findRequiredViewAsType(source, R.id.textview_cart_del, "field 'textCartDel'", TextView.class);
    target.collectionAll = Utils.findRequiredViewAsType(source, R.id.tv_collection_all, "field 'collectionAll'", TextView.class);
    target.textSynchronized = Utils.findRequiredViewAsType(source, R.id.text_synchronized, "field 'textSynchronized'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_cart, "field 'drawerLayout'", DrawerLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_include, "field 'mTitleBar'", FrameLayout.class);
    target.viewNeedInvoice = Utils.findRequiredView(source, R.id.ll_need_invoice, "field 'viewNeedInvoice'");
    target.rgNeedInvoice = Utils.findRequiredViewAsType(source, R.id.rg_need_invoice, "field 'rgNeedInvoice'", RadioGroup.class);
    target.rbNoNeedInvoice = Utils.findRequiredViewAsType(source, R.id.radio_not_need_invoice, "field 'rbNoNeedInvoice'", RadioButton.class);
    target.rbNeedInvoice = Utils.findRequiredViewAsType(source, R.id.radio_need_invoice, "field 'rbNeedInvoice'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so any
    // later call sees null and throws at the check above.
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field keeps the fragment from holding onto the views of a layout it no longer
    // shows.
    target.listview = null;
    target.viewEmpty = null;
    target.viewOperate = null;
    target.viewJumpGoodsList = null;
    target.viewJumpFavorite = null;
    target.textSelectAll = null;
    target.textPayMoney = null;
    target.textCartPay = null;
    target.textCartDel = null;
    target.collectionAll = null;
    target.textSynchronized = null;
    target.drawerLayout = null;
    target.mTitleBar = null;
    target.viewNeedInvoice = null;
    target.rgNeedInvoice = null;
    target.rbNoNeedInvoice = null;
    target.rbNeedInvoice = null;
  }
}
