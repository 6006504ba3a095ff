/*
 * Assigns the empty view and pull-to-refresh list of UserPreOrderActivity by id and nulls both in
 * unbind. The one-argument constructor searches the activity window's decor view. unbind clears
 * target first, so a second call throws.
 */
package com.elnelin.preorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class UserPreOrderActivity_ViewBinding implements Unbinder {
  private UserPreOrderActivity target;

  @UiThread
  public UserPreOrderActivity_ViewBinding(UserPreOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPreOrderActivity_ViewBinding(UserPreOrderActivity target, View source) {
    this.target = target;

    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mViewEmpty'", TextView.class);
    // The list must be a PullToRefreshListView, because the activity calls its getRefreshableView
    // and refresh listener methods.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPreOrderActivity target = this.target;
    // This check runs before the fields are touched, so a repeated unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewEmpty = null;
    target.mListview = null;
  }
}
