/*
 * Looks up the return-request screen's views by resource id and assigns them to the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor searches the
 * activity's whole window, while the two-argument one accepts any root view. The binding holds the
 * target only between construction and the first unbind.
 */
package com.elnelin.order.saleafterorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.AdapterLayout;
import com.obdator.commonwidget.AppNoScrollGridView;
import com.jalnoren.b2bautozimall.R;

public class UserOrderReturnAddActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run; unbind checks it to reject a second call.
   */
  private UserOrderReturnAddActivity target;

  @UiThread
  public UserOrderReturnAddActivity_ViewBinding(UserOrderReturnAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderReturnAddActivity_ViewBinding(UserOrderReturnAddActivity target, View source) {
    this.target = target;

    // Each required lookup raises an exception if the id is missing or of the wrong type; the
    // quoted description names the field in that error.
    target.mLayoutAdapter = Utils.findRequiredViewAsType(source, R.id.layout_adapter, "field 'mLayoutAdapter'", AdapterLayout.class);
    target.mRadioMallReturnError = Utils.findRequiredViewAsType(source, R.id.radio_mall_return_error, "field 'mRadioMallReturnError'", RadioButton.class);
    target.mRadioMallReturnDamaged = Utils.findRequiredViewAsType(source, R.id.radio_mall_return_damaged, "field 'mRadioMallReturnDamaged'", RadioButton.class);
    target.mRadioMallReturnLongTime = Utils.findRequiredViewAsType(source, R.id.radio_mall_return_longTime, "field 'mRadioMallReturnLongTime'", RadioButton.class);
    target.mRadioMallReturnOther = Utils.findRequiredViewAsType(source, R.id.radio_mall_return_other, "field 'mRadioMallReturnOther'", RadioButton.class);
    target.mRadiogroupMallReturn = Utils.findRequiredViewAsType(source, R.id.radiogroup_mall_return, "field 'mRadiogroupMallReturn'", RadioGroup.class);
    target.mViewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'mViewLineBottom'");
    target.mViewHLine = Utils.findRequiredView(source, R.id.view_h_line, "field 'mViewHLine'");
    target.mReturnGoodsReason = Utils.findRequiredViewAsType(source, R.id.return_goods_reason, "field 'mReturnGoodsReason'", EditText.class);
    target.mReturnGoodsReasonNum = Utils.findRequiredViewAsType(source, R.id.return_goods_reason_num, "field 'mReturnGoodsReasonNum'", TextView.class);
    target.mRlOtherReason = Utils.findRequiredViewAsType(source, R.id.rl_other_reason, "field 'mRlOtherReason'", RelativeLayout.class);
    target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    // This id comes from a different resource class than the others, so the grid must exist under
    // that library's id in the inflated layout.
    target.mGridview = Utils.findRequiredViewAsType(source, base.lib.R.id.gridview, "field 'mGridview'", AppNoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderReturnAddActivity target = this.target;
    // A second unbind is rejected, because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind fails at the
    // check above.
    this.target = null;

    // Nulling every bound field releases the activity's references to the views once they are no
    // longer in use.
    target.mLayoutAdapter = null;
    target.mRadioMallReturnError = null;
    target.mRadioMallReturnDamaged = null;
    target.mRadioMallReturnLongTime = null;
    target.mRadioMallReturnOther = null;
    target.mRadiogroupMallReturn = null;
    target.mViewLineBottom = null;
    target.mViewHLine = null;
    target.mReturnGoodsReason = null;
    target.mReturnGoodsReasonNum = null;
    target.mRlOtherReason = null;
    target.mTvSelectAll = null;
    target.mTvSubmit = null;
    target.mRlBottom = null;
    target.mGridview = null;
  }
}
