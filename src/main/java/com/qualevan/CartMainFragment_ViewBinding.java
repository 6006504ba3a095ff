/*
 * Finds the tab view in the given root and stores it in CartMainFragment's mTabView; unbind sets
 * it back to null and throws if called twice.
 */
package com.qualevan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.tabview.TabView;
import com.jalnoren.b2bautozimall.R;

public class CartMainFragment_ViewBinding implements Unbinder {
  private CartMainFragment target;

  @UiThread
  public CartMainFragment_ViewBinding(CartMainFragment target, View source) {
    this.target = target;

    // Throws at once if the layout has no tab_view or it is not a TabView.
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'mTabView'", TabView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabView = null;
  }
}
