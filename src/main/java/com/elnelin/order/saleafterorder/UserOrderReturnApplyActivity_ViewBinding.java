/*
 * Binds the activity's mListView field to the ListView with id listview, and clears it again in
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches a given root.
 */
package com.elnelin.order.saleafterorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class UserOrderReturnApplyActivity_ViewBinding implements Unbinder {
  private UserOrderReturnApplyActivity target;

  @UiThread
  public UserOrderReturnApplyActivity_ViewBinding(UserOrderReturnApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderReturnApplyActivity_ViewBinding(UserOrderReturnApplyActivity target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not a ListView, so the layout must
    // contain it.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderReturnApplyActivity target = this.target;
    // Each binding can be cleared only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
