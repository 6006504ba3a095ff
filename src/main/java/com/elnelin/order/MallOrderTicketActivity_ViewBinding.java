/*
 * Assigns listView and viewEmpty of MallOrderTicketActivity by id. With only the activity given,
 * the search starts from its window decor view. unbind nulls both fields and throws if it is
 * called twice.
 */
package com.elnelin.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class MallOrderTicketActivity_ViewBinding implements Unbinder {
  private MallOrderTicketActivity target;

  @UiThread
  public MallOrderTicketActivity_ViewBinding(MallOrderTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderTicketActivity_ViewBinding(MallOrderTicketActivity target, View source) {
    this.target = target;

    // Both ids must be present in the activity's content, or construction throws and names the
    // field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOrderTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.viewEmpty = null;
  }
}
