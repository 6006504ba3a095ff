/*
 * Fills each @BindView field of MallInvoiceFragment by looking up its id in the inflated view and
 * casting it to the field's type. unbind clears the same fields. Binding and clearing each happen
 * once per binder, tied to the target reference held in between.
 */
package com.elnelin.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class MallInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. null marks the bindings as cleared.
   */
  private MallInvoiceFragment target;

  @UiThread
  public MallInvoiceFragment_ViewBinding(MallInvoiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name is only used in that error message.
    target.btLeft = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_left_button, "field 'btLeft'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_title, "field 'tvTitle'", TextView.class);
    target.layoutNeed = Utils.findRequiredViewAsType(source, R.id.layout_need, "field 'layoutNeed'", LinearLayout.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.ivNeed = Utils.findRequiredViewAsType(source, R.id.iv_need, "field 'ivNeed'", ImageView.class);
    target.layoutNoNeed = Utils.findRequiredViewAsType(source, R.id.layout_no_need, "field 'layoutNoNeed'", LinearLayout.class);
    target.tvNoNeed = Utils.findRequiredViewAsType(source, R.id.tv_no_need, "field 'tvNoNeed'", TextView.class);
    target.ivNoNeed = Utils.findRequiredViewAsType(source, R.id.iv_no_need, "field 'ivNoNeed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallInvoiceFragment target = this.target;
    // A second unbind fails fast here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the fragment no longer holds its old
    // view tree.
    target.btLeft = null;
    target.tvTitle = null;
    target.layoutNeed = null;
    target.tvNeed = null;
    target.ivNeed = null;
    target.layoutNoNeed = null;
    target.tvNoNeed = null;
    target.ivNoNeed = null;
  }
}
