/*
 * Binds the list screen's pull-to-refresh list and empty-state text from the activity's window, or
 * from a given root view, and nulls both fields on unbind. A second unbind is rejected because the
 * target reference is dropped on the first call. Each lookup fails with an exception naming the
 * field if the view is missing or of the wrong type.
 */
package com.elnelin.order.saleafterorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class UserOrderReturnAddListActivity_ViewBinding implements Unbinder {
  private UserOrderReturnAddListActivity target;

  @UiThread
  public UserOrderReturnAddListActivity_ViewBinding(UserOrderReturnAddListActivity target) {
    // The decor view is used as the root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderReturnAddListActivity_ViewBinding(UserOrderReturnAddListActivity target,
      View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderReturnAddListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call fails at the check
    // above.
    this.target = null;

    target.listview = null;
    target.viewEmpty = null;
  }
}
