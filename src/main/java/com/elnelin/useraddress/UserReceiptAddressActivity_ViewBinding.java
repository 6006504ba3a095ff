/*
 * Binds the list and empty-text views of UserReceiptAddressActivity to its fields by resource id,
 * searching the decor view when given only the activity, and nulls them on unbind. Each lookup
 * throws if the id is missing or the view has another type. A second unbind finds target already
 * null and throws IllegalStateException.
 */
package com.elnelin.useraddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class UserReceiptAddressActivity_ViewBinding implements Unbinder {
  private UserReceiptAddressActivity target;

  @UiThread
  public UserReceiptAddressActivity_ViewBinding(UserReceiptAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserReceiptAddressActivity_ViewBinding(UserReceiptAddressActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReceiptAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.viewEmpty = null;
  }
}
