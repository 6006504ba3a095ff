/*
 * Binds the order-detail screen's views to the fields of a UserOrderInfoActivity and later clears
 * them. The two-argument constructor looks up each view by resource id inside a root view and
 * assigns it to the matching activity field, and the one-argument form passes the window's decor
 * view as that root. The binding keeps its target only so that unbind can null the same fields
 * once. Call unbind at most once, after construction.
 */
package com.elnelin.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.CellView;
import com.jalnoren.b2bautozimall.R;

public class UserOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private UserOrderInfoActivity target;

  @UiThread
  public UserOrderInfoActivity_ViewBinding(UserOrderInfoActivity target) {
    // Uses the whole window as the search root, so the activity's content view must be set before
    // this runs or the lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderInfoActivity_ViewBinding(UserOrderInfoActivity target, View source) {
    // Kept so that unbind can reach the activity fields that were filled below.
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException when the id is absent
    // under source or the view is not of the given class, so a layout missing any of these ids
    // makes construction fail at once. The quoted string names the field in that error message.
    target.textOrderHeaderStatus = Utils.findRequiredViewAsType(source, R.id.textview_order_header_status, "field 'textOrderHeaderStatus'", TextView.class);
    target.textDiscountMoney = Utils.findRequiredViewAsType(source, R.id.textview_discount_money, "field 'textDiscountMoney'", TextView.class);
    target.textTotalMoney = Utils.findRequiredViewAsType(source, R.id.textView_total_money, "field 'textTotalMoney'", TextView.class);
    target.textPromotionFlag = Utils.findRequiredViewAsType(source, R.id.textview_promotion_flag, "field 'textPromotionFlag'", TextView.class);
    target.textviewOrderTime = Utils.findRequiredViewAsType(source, R.id.textview_order_time, "field 'textviewOrderTime'", TextView.class);
    target.textOrderHeaderId = Utils.findRequiredViewAsType(source, R.id.textview_order_id, "field 'textOrderHeaderId'", TextView.class);
    // findRequiredView also throws when the id is missing, but it checks no type, because these
    // layout fields are used only as plain View.
    target.layoutGoods = Utils.findRequiredView(source, R.id.layout_goods, "field 'layoutGoods'");
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.imageview_logo, "field 'imageLogo'", ImageView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textview_desc, "field 'textDesc'", TextView.class);
    target.textDiscount = Utils.findRequiredViewAsType(source, R.id.textview_discount, "field 'textDiscount'", TextView.class);
    target.textUnitPrice = Utils.findRequiredViewAsType(source, R.id.textview_unit_price, "field 'textUnitPrice'", TextView.class);
    target.textQuantity = Utils.findRequiredViewAsType(source, R.id.textview_quantity, "field 'textQuantity'", TextView.class);
    target.textGiftInfo = Utils.findRequiredViewAsType(source, R.id.textview_goods_gift, "field 'textGiftInfo'", TextView.class);
    target.textConnector = Utils.findRequiredViewAsType(source, R.id.textview_connector, "field 'textConnector'", TextView.class);
    target.textConnectorPhone = Utils.findRequiredViewAsType(source, R.id.textview_connector_phone, "field 'textConnectorPhone'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textview_order_address, "field 'textAddress'", TextView.class);
    // The settle-type field is filled from the cell_pay_type id, so the field name and the id name
    // differ here. CellView is the shared row widget from the common widget library.
    target.cellSettleType = Utils.findRequiredViewAsType(source, R.id.cell_pay_type, "field 'cellSettleType'", CellView.class);
    target.cellShippingType = Utils.findRequiredViewAsType(source, R.id.cell_shipping_type, "field 'cellShippingType'", CellView.class);
    target.textTrace = Utils.findRequiredViewAsType(source, R.id.textview_order_trace, "field 'textTrace'", TextView.class);
    target.textTraceLast = Utils.findRequiredViewAsType(source, R.id.textview_order_trace_last, "field 'textTraceLast'", TextView.class);
    target.textLogistics = Utils.findRequiredViewAsType(source, R.id.textview_order_logistics, "field 'textLogistics'", TextView.class);
    target.textLogisticsLast = Utils.findRequiredViewAsType(source, R.id.textview_order_logistics_last, "field 'textLogisticsLast'", TextView.class);
    // The cancel and commit buttons are bound as TextView, so any click behaviour has to be
    // attached by the activity on these fields.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.textview_cancel, "field 'btnCancel'", TextView.class);
    target.tvOrderBackMoney = Utils.findRequiredViewAsType(source, R.id.textview_order_backMoney, "field 'tvOrderBackMoney'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.textview_commit, "field 'btnCommit'", TextView.class);
    target.textStoreName = Utils.findRequiredViewAsType(source, R.id.textview_store_name, "field 'textStoreName'", TextView.class);
    target.viewCoupons = Utils.findRequiredViewAsType(source, R.id.cell_Coupons, "field 'viewCoupons'", CellView.class);
    target.viewCouponsPrice = Utils.findRequiredViewAsType(source, R.id.cell_Coupons_price, "field 'viewCouponsPrice'", CellView.class);
    target.viewDispatch = Utils.findRequiredViewAsType(source, R.id.cell_dispatch, "field 'viewDispatch'", CellView.class);
    target.viewTotalMoney = Utils.findRequiredViewAsType(source, R.id.cell_total_money, "field 'viewTotalMoney'", CellView.class);
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    target.viewInsurerCompany = Utils.findRequiredViewAsType(source, R.id.cell_insurer_company, "field 'viewInsurerCompany'", CellView.class);
    target.viewFudou = Utils.findRequiredViewAsType(source, R.id.cell_Fudou, "field 'viewFudou'", CellView.class);
    target.viewRealMoney = Utils.findRequiredViewAsType(source, R.id.cell_real_money, "field 'viewRealMoney'", CellView.class);
    target.viewPersonMoney = Utils.findRequiredViewAsType(source, R.id.cell_person_money, "field 'viewPersonMoney'", CellView.class);
    target.mInvoiceIv = Utils.findRequiredViewAsType(source, R.id.iv_invoice, "field 'mInvoiceIv'", ImageView.class);
    target.mLogisticsIv = Utils.findRequiredViewAsType(source, R.id.iv_logistics, "field 'mLogisticsIv'", ImageView.class);
    // Delivery, back-money, logistics and both fudou-hide layouts are bound as untyped View
    // containers, and so is the line_person divider.
    target.mLayoutDelivery = Utils.findRequiredView(source, R.id.layout_delivery, "field 'mLayoutDelivery'");
    target.mLayoutBackMoney = Utils.findRequiredView(source, R.id.layout_backMoney, "field 'mLayoutBackMoney'");
    target.mLayoutWuliu = Utils.findRequiredView(source, R.id.layout_wuliu, "field 'mLayoutWuliu'");
    target.mLayoutFudouHide = Utils.findRequiredView(source, R.id.layout_fudou_hide, "field 'mLayoutFudouHide'");
    target.mLayoutFudouHide2 = Utils.findRequiredView(source, R.id.layout_fudou_hide2, "field 'mLayoutFudouHide2'");
    target.linePerson = Utils.findRequiredView(source, R.id.line_person, "field 'linePerson'");
    // This is the last lookup, so every field the activity reads must be assigned by the time the
    // constructor returns.
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.textview_person_phone, "field 'tvPersonPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderInfoActivity target = this.target;
    // A second unbind reaches this check and throws, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below, so the activity holds no reference back from this
    // binding once unbind returns.
    this.target = null;

    // Each field set in the constructor is reset to null here, so the activity keeps no views
    // after unbind. Any field added to the constructor needs a matching reset in this list.
    target.textOrderHeaderStatus = null;
    target.textDiscountMoney = null;
    target.textTotalMoney = null;
    target.textPromotionFlag = null;
    target.textviewOrderTime = null;
    target.textOrderHeaderId = null;
    target.layoutGoods = null;
    target.imageLogo = null;
    target.textDesc = null;
    target.textDiscount = null;
    target.textUnitPrice = null;
    target.textQuantity = null;
    target.textGiftInfo = null;
    target.textConnector = null;
    target.textConnectorPhone = null;
    target.textAddress = null;
    target.cellSettleType = null;
    target.cellShippingType = null;
    target.textTrace = null;
    target.textTraceLast = null;
    target.textLogistics = null;
    target.textLogisticsLast = null;
    target.btnCancel = null;
    target.tvOrderBackMoney = null;
    target.btnCommit = null;
    target.textStoreName = null;
    target.viewCoupons = null;
    target.viewCouponsPrice = null;
    target.viewDispatch = null;
    target.viewTotalMoney = null;
    target.llBottomButton = null;
    target.viewInsurerCompany = null;
    target.viewFudou = null;
    target.viewRealMoney = null;
    target.viewPersonMoney = null;
    target.mInvoiceIv = null;
    target.mLogisticsIv = null;
    target.mLayoutDelivery = null;
    target.mLayoutBackMoney = null;
    target.mLayoutWuliu = null;
    target.mLayoutFudouHide = null;
    target.mLayoutFudouHide2 = null;
    target.linePerson = null;
    target.tvPersonPhone = null;
  }
}
