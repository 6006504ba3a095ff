/*
 * Binds the listView, viewEmpty and viewOther fields of UserRewardActivity from a root view, which
 * is the window's decor view by default; unbind clears those fields and this binding's target.
 */
package com;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class UserRewardActivity_ViewBinding implements Unbinder {
  private UserRewardActivity target;

  @UiThread
  public UserRewardActivity_ViewBinding(UserRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRewardActivity_ViewBinding(UserRewardActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", LinearLayout.class);
    target.viewOther = Utils.findRequiredViewAsType(source, R.id.viewOther, "field 'viewOther'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRewardActivity target = this.target;
    // target is set to null on the next line, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.viewEmpty = null;
    target.viewOther = null;
  }
}
