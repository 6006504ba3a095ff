/*
 * Fills UserOrderTraceActivity's view fields by looking up each id under a root view, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as the
 * root. findRequiredViewAsType fails when an id is missing or the view has the wrong class, so
 * every listed id must exist in the inflated layout. Several of these fields are later repointed
 * by the activity's initView, so after that they may no longer refer to the views bound here.
 */
package com.elnelin.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class UserOrderTraceActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null means the bindings are already cleared.
   */
  private UserOrderTraceActivity target;

  @UiThread
  public UserOrderTraceActivity_ViewBinding(UserOrderTraceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings name the field, so a failed lookup reports which field could not be
   * bound.
   */
  @UiThread
  public UserOrderTraceActivity_ViewBinding(UserOrderTraceActivity target, View source) {
    this.target = target;

    target.mTvDeliverCompany = Utils.findRequiredViewAsType(source, R.id.tv_deliver_company, "field 'mTvDeliverCompany'", TextView.class);
    target.mTvDeliverId = Utils.findRequiredViewAsType(source, R.id.tv_deliver_id, "field 'mTvDeliverId'", TextView.class);
    target.mGiftHeader = Utils.findRequiredViewAsType(source, R.id.gift_header, "field 'mGiftHeader'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    target.mLayoutTrace = Utils.findRequiredViewAsType(source, R.id.layout_trace, "field 'mLayoutTrace'", LinearLayout.class);
    // These four header fields bind the page's own views, which initView replaces with inflated
    // header views outside mode 4.
    target.textOrderId = Utils.findRequiredViewAsType(source, R.id.textview_order_header_id, "field 'textOrderId'", TextView.class);
    target.textOrderName = Utils.findRequiredViewAsType(source, R.id.textview_order_header_id_name, "field 'textOrderName'", TextView.class);
    target.textOrderStatus = Utils.findRequiredViewAsType(source, R.id.textview_order_header_status, "field 'textOrderStatus'", TextView.class);
    target.textStatusName = Utils.findRequiredViewAsType(source, R.id.textview_order_header_status_name, "field 'textStatusName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderTraceActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer keeps the
    // activity reachable.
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
