/*
 * Binds the list, empty-text and add-button views of UserHomeAddressActivity to its fields by
 * resource id, and clears them on unbind. The one-argument constructor searches the activity's
 * decor view. Each lookup throws if its id is missing or the view has another type. unbind works
 * once: a second call finds target already null and throws IllegalStateException.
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

public class UserHomeAddressActivity_ViewBinding implements Unbinder {
  private UserHomeAddressActivity target;

  @UiThread
  public UserHomeAddressActivity_ViewBinding(UserHomeAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeAddressActivity_ViewBinding(UserHomeAddressActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mAddBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.viewEmpty = null;
    target.mAddBtn = null;
  }
}
