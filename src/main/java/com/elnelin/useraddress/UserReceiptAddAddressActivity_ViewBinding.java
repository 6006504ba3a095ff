/*
 * Binds the seven views of UserReceiptAddAddressActivity to its fields by resource id, and clears
 * them again on unbind. The one-argument constructor uses the activity's decor view as the search
 * root, so lookups only find views already attached under it. Each lookup throws if its id is
 * absent or the view has another type; saveButton is bound to R.id.button_delete. unbind clears
 * the target reference before nulling the fields, so a second call throws IllegalStateException.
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

public class UserReceiptAddAddressActivity_ViewBinding implements Unbinder {
  private UserReceiptAddAddressActivity target;

  @UiThread
  public UserReceiptAddAddressActivity_ViewBinding(UserReceiptAddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserReceiptAddAddressActivity_ViewBinding(UserReceiptAddAddressActivity target,
      View source) {
    this.target = target;

    target.viewName = Utils.findRequiredViewAsType(source, R.id.cell_name, "field 'viewName'", CellView.class);
    target.viewPhone = Utils.findRequiredViewAsType(source, R.id.cell_phone, "field 'viewPhone'", CellView.class);
    target.viewArea = Utils.findRequiredViewAsType(source, R.id.cell_area, "field 'viewArea'", CellView.class);
    target.viewAddress = Utils.findRequiredViewAsType(source, R.id.cell_address, "field 'viewAddress'", CellView.class);
    target.viewRemind = Utils.findRequiredViewAsType(source, R.id.textview_remind, "field 'viewRemind'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'saveButton'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReceiptAddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewName = null;
    target.viewPhone = null;
    target.viewArea = null;
    target.viewAddress = null;
    target.viewRemind = null;
    target.saveButton = null;
    target.mTitleTv = null;
  }
}
