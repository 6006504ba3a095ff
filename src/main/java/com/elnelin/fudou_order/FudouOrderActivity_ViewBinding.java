/*
 * Links six FudouOrderActivity fields to views found by id: the empty text, the pull-to-refresh
 * list, the select-all and price texts, and the pay-selected text and its layout. On unbind, each
 * field is set back to null. The one-argument constructor searches the window's decor view, so it
 * only works after the content view is set. A second unbind throws.
 */
package com.elnelin.fudou_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class FudouOrderActivity_ViewBinding implements Unbinder {
  private FudouOrderActivity target;

  @UiThread
  public FudouOrderActivity_ViewBinding(FudouOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FudouOrderActivity_ViewBinding(FudouOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing under source or the view has another type, so the
    // layout must contain all six views.
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.textviewSelectAll = Utils.findRequiredViewAsType(source, R.id.textview_select_all, "field 'textviewSelectAll'", TextView.class);
    target.textviewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textviewPrice'", TextView.class);
    target.textviewPaySelected = Utils.findRequiredViewAsType(source, R.id.textview_pay_selected, "field 'textviewPaySelected'", TextView.class);
    target.layoutPaySelected = Utils.findRequiredViewAsType(source, R.id.layout_pay_selected, "field 'layoutPaySelected'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FudouOrderActivity target = this.target;
    // target is cleared first, which makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released, but the activity must not touch them after
    // unbind.
    target.viewEmpty = null;
    target.listview = null;
    target.textviewSelectAll = null;
    target.textviewPrice = null;
    target.textviewPaySelected = null;
    target.layoutPaySelected = null;
  }
}
