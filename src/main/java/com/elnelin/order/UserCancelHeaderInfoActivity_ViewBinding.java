/*
 * Binds twelve views of UserCancelHeaderInfoActivity from a view tree into its fields and clears
 * them on unbind. The one-argument constructor uses the window's decor view as the root, and the
 * other takes any root view. Every lookup is required: a missing id or a view of the wrong type
 * throws an exception that quotes the field description. So the layout must carry all twelve ids.
 * unbind may run only once, and afterwards the activity holds none of these views.
 */
package com.elnelin.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class UserCancelHeaderInfoActivity_ViewBinding implements Unbinder {
  private UserCancelHeaderInfoActivity target;

  @UiThread
  public UserCancelHeaderInfoActivity_ViewBinding(UserCancelHeaderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCancelHeaderInfoActivity_ViewBinding(UserCancelHeaderInfoActivity target, View source) {
    this.target = target;

    target.textOrderHeaderId = Utils.findRequiredViewAsType(source, R.id.textview_order_header_id, "field 'textOrderHeaderId'", TextView.class);
    target.textOrderTime = Utils.findRequiredViewAsType(source, R.id.textview_order_header_status, "field 'textOrderTime'", TextView.class);
    target.textOrderCancel = Utils.findRequiredViewAsType(source, R.id.textview_cancel_header, "field 'textOrderCancel'", TextView.class);
    target.textOrderPay = Utils.findRequiredViewAsType(source, R.id.textview_pay_header, "field 'textOrderPay'", TextView.class);
    target.textOrderPayLoan = Utils.findRequiredViewAsType(source, R.id.textview_pay_loan_header, "field 'textOrderPayLoan'", TextView.class);
    // Bound as a plain View with no cast, so layout_order_operate may be any view type, such as a
    // layout container.
    target.viewOredrOpterat = Utils.findRequiredView(source, R.id.layout_order_operate, "field 'viewOredrOpterat'");
    target.textWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_wareHouse_name, "field 'textWareHouseName'", TextView.class);
    target.textService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'textService'", TextView.class);
    // iv_back comes from the com.obdator.module_yyc R class and must be present in this activity's
    // layout.
    target.mIvBack = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.textSelectAll = Utils.findRequiredViewAsType(source, R.id.textview_select_all, "field 'textSelectAll'", TextView.class);
    // Here listview is cast to ListView, while OrderSearchActivity's binding treats the same id as
    // a PullToRefreshListView, so this activity's layout must use a ListView for it.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCancelHeaderInfoActivity target = this.target;
    // target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve fields in the same order they were bound.
    target.textOrderHeaderId = null;
    target.textOrderTime = null;
    target.textOrderCancel = null;
    target.textOrderPay = null;
    target.textOrderPayLoan = null;
    target.viewOredrOpterat = null;
    target.textWareHouseName = null;
    target.textService = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.textSelectAll = null;
    target.listView = null;
  }
}
