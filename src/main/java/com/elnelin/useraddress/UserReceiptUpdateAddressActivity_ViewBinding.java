/*
 * Looks up each bound view of the activity by its resource id and assigns it to the matching
 * field, then clears those fields again in unbind. Each lookup is a required one, so the
 * activity's layout must already contain every listed id when the binding is constructed. A
 * binding can be unbound once; a second call throws.
 */
package com.elnelin.useraddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.CellView;
import com.jalnoren.b2bautozimall.R;

public class UserReceiptUpdateAddressActivity_ViewBinding implements Unbinder {
  private UserReceiptUpdateAddressActivity target;

  @UiThread
  public UserReceiptUpdateAddressActivity_ViewBinding(UserReceiptUpdateAddressActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserReceiptUpdateAddressActivity_ViewBinding(UserReceiptUpdateAddressActivity target,
      View source) {
    // The target reference is kept only so unbind can clear the same fields later.
    this.target = target;

    target.viewName = Utils.findRequiredViewAsType(source, R.id.cell_name, "field 'viewName'", CellView.class);
    target.viewPhone = Utils.findRequiredViewAsType(source, R.id.cell_phone, "field 'viewPhone'", CellView.class);
    target.viewArea = Utils.findRequiredViewAsType(source, R.id.cell_area, "field 'viewArea'", CellView.class);
    target.viewAddress = Utils.findRequiredViewAsType(source, R.id.cell_address, "field 'viewAddress'", CellView.class);
    target.viewRemind = Utils.findRequiredViewAsType(source, R.id.textview_remind, "field 'viewRemind'", TextView.class);
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'buttonDelete'", TextView.class);
    // These three are looked up as plain views, with no cast to a subtype.
    target.addressButton = Utils.findRequiredView(source, R.id.address_button, "field 'addressButton'");
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'lineBottom'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReceiptUpdateAddressActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.viewName = null;
    target.viewPhone = null;
    target.viewArea = null;
    target.viewAddress = null;
    target.viewRemind = null;
    target.buttonDelete = null;
    target.addressButton = null;
    target.lineTop = null;
    target.lineBottom = null;
    target.mTitleTv = null;
  }
}
