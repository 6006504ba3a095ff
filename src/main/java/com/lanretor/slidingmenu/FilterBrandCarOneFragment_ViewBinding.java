/*
 * Binds six views of a FilterBrandCarOneFragment by id from the given root view, and clears those
 * same fields on unbind.
 */
package com.lanretor.slidingmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class FilterBrandCarOneFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled, or null once unbind has run.
   */
  private FilterBrandCarOneFragment target;

  @UiThread
  public FilterBrandCarOneFragment_ViewBinding(FilterBrandCarOneFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another class,
    // so the layout must contain all six views.
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_left_button, "field 'leftButton'", Button.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_title, "field 'titleView'", TextView.class);
    target.childListView = Utils.findRequiredViewAsType(source, R.id.child_listview, "field 'childListView'", ListView.class);
    target.allCar = Utils.findRequiredViewAsType(source, R.id.allCar, "field 'allCar'", LinearLayout.class);
    target.mLayoutAll = Utils.findRequiredViewAsType(source, R.id.llallCar, "field 'mLayoutAll'", LinearLayout.class);
    // This id comes from a different module's R class than the other five.
    target.tvLabel = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.textview_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterBrandCarOneFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftButton = null;
    target.titleView = null;
    target.childListView = null;
    target.allCar = null;
    target.mLayoutAll = null;
    target.tvLabel = null;
  }
}
