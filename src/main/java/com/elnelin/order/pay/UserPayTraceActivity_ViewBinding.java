/*
 * Looks up ten views of the pay trace screen by resource id, stores them in the activity's fields,
 * and sets those fields back to null on unbind. The one-argument constructor searches the
 * activity's window, so the activity's content must already be set. The two-argument constructor
 * searches any root view passed in. The binding holds the activity until unbind, which may run
 * only once.
 */
package com.elnelin.order.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class UserPayTraceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; unbind relies on this being null to detect
   * a second call.
   */
  private UserPayTraceActivity target;

  @UiThread
  public UserPayTraceActivity_ViewBinding(UserPayTraceActivity target) {
    // The decor view is the top of the window's whole view tree, so each id is searched across the
    // full window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPayTraceActivity_ViewBinding(UserPayTraceActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from source or the view has a different class. A layout change therefore shows up at bind
    // time.
    target.mTvDeliverCompany = Utils.findRequiredViewAsType(source, R.id.tv_deliver_company, "field 'mTvDeliverCompany'", TextView.class);
    target.mTvDeliverId = Utils.findRequiredViewAsType(source, R.id.tv_deliver_id, "field 'mTvDeliverId'", TextView.class);
    target.mGiftHeader = Utils.findRequiredViewAsType(source, R.id.gift_header, "field 'mGiftHeader'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    target.mLayoutTrace = Utils.findRequiredViewAsType(source, R.id.layout_trace, "field 'mLayoutTrace'", LinearLayout.class);
    target.textOrderId = Utils.findRequiredViewAsType(source, R.id.textview_order_header_id, "field 'textOrderId'", TextView.class);
    target.textOrderName = Utils.findRequiredViewAsType(source, R.id.textview_order_header_id_name, "field 'textOrderName'", TextView.class);
    target.textOrderStatus = Utils.findRequiredViewAsType(source, R.id.textview_order_header_status, "field 'textOrderStatus'", TextView.class);
    target.textStatusName = Utils.findRequiredViewAsType(source, R.id.textview_order_header_status_name, "field 'textStatusName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPayTraceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.mTvDeliverCompany = null;
    target.mTvDeliverId = null;
    target.mGiftHeader = null;
    target.listview = null;
    target.viewEmpty = null;
    target.mLayoutTrace = null;
    target.textOrderId = null;
    target.textOrderName = null;
    target.textOrderStatus = null;
    target.textStatusName = null;
  }
}
