/*
 * Connects the order confirm screen's views to the fields of MallOrderConfirmActivity. The
 * one-argument constructor searches the whole window from its decor view. The two-argument one
 * takes any root and assigns each field by id, and unbind later nulls them all. Adding or removing
 * a bound field means changing both the constructor and unbind in step.
 */
package com.elnelin.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.AdapterLayout;
import com.obdator.commonwidget.CellView;
import com.jalnoren.b2bautozimall.R;

public class MallOrderConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. null means the bindings are already cleared.
     */
    private MallOrderConfirmActivity target;

    @UiThread
    public MallOrderConfirmActivity_ViewBinding(MallOrderConfirmActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the content view are
        // found. This only works after the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallOrderConfirmActivity_ViewBinding(MallOrderConfirmActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the layout. Every id listed below must
        // therefore exist in the confirm screen layout, or the activity fails while binding.
        target.textPayMoney = Utils.findRequiredViewAsType(source, R.id.textView_total_money, "field 'textPayMoney'", TextView.class);
        target.mConnectorPhone = Utils.findRequiredViewAsType(source, R.id.textview_connector_phone, "field 'mConnectorPhone'", TextView.class);
        target.btLeft = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_left_button, "field 'btLeft'", Button.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_title, "field 'tvTitle'", TextView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textName'", TextView.class);
        target.textEmpty = Utils.findRequiredViewAsType(source, R.id.textview_empty, "field 'textEmpty'", TextView.class);
        target.textAddress = Utils.findRequiredViewAsType(source, R.id.textview_order_address, "field 'textAddress'", TextView.class);
        // CellView and AdapterLayout come from the commonwidget library. They are checked by type
        // just like the platform widgets.
        target.viewIsInvoice = Utils.findRequiredViewAsType(source, R.id.cell_is_invoice, "field 'viewIsInvoice'", CellView.class);
        target.viewPayType = Utils.findRequiredViewAsType(source, R.id.cell_pay_type, "field 'viewPayType'", CellView.class);
        target.cellDeliveryType = Utils.findRequiredViewAsType(source, R.id.cell_shipping_type, "field 'cellDeliveryType'", CellView.class);
        target.viewDiscount = Utils.findRequiredViewAsType(source, R.id.cell_discount, "field 'viewDiscount'", CellView.class);
        target.cellTotalMoney = Utils.findRequiredViewAsType(source, R.id.cell_all_price, "field 'cellTotalMoney'", CellView.class);
        target.cellServicePrice = Utils.findRequiredViewAsType(source, R.id.cell_service_price, "field 'cellServicePrice'", CellView.class);
        target.cellTicketAmt = Utils.findRequiredViewAsType(source, R.id.cell_Coupons, "field 'cellTicketAmt'", CellView.class);
        target.cellDiscountMoney = Utils.findRequiredViewAsType(source, R.id.cell_Coupons_price, "field 'cellDiscountMoney'", CellView.class);
        target.cellFudouMoney = Utils.findRequiredViewAsType(source, R.id.cell_fudou_price, "field 'cellFudouMoney'", CellView.class);
        target.viewDispatch = Utils.findRequiredViewAsType(source, R.id.cell_dispatch, "field 'viewDispatch'", CellView.class);
        target.layoutUserAddress = Utils.findRequiredViewAsType(source, R.id.layout_user_select, "field 'layoutUserAddress'", LinearLayout.class);
        target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'layoutAddress'", LinearLayout.class);
        target.cellInsurerCompany = Utils.findRequiredViewAsType(source, R.id.cell_insurer_company, "field 'cellInsurerCompany'", CellView.class);
        // findRequiredView checks only that the view exists, not its class. So this field,
        // mUrgentiew and mUrgentLineView accept any view at their ids.
        target.viewOrderSubmit = Utils.findRequiredView(source, R.id.textview_order_submit, "field 'viewOrderSubmit'");
        target.layoutGoods = Utils.findRequiredViewAsType(source, R.id.layout_adapter, "field 'layoutGoods'", AdapterLayout.class);
        // drawerLayout is the container whose right drawer hosts the invoice choice fragment.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_cart, "field 'drawerLayout'", DrawerLayout.class);
        target.mEditTextNote = Utils.findRequiredViewAsType(source, R.id.edittext_note, "field 'mEditTextNote'", EditText.class);
        target.mTvLzzf = Utils.findRequiredViewAsType(source, R.id.tv_lzzf, "field 'mTvLzzf'", TextView.class);
        target.mUrgentiew = Utils.findRequiredView(source, R.id.ll_urgent, "field 'mUrgentiew'");
        target.mUrgentCb = Utils.findRequiredViewAsType(source, R.id.cb_urgent, "field 'mUrgentCb'", CheckBox.class);
        target.mUrgentLineView = Utils.findRequiredView(source, R.id.line_urgent, "field 'mUrgentLineView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MallOrderConfirmActivity target = this.target;
        // unbind may run only once. The target is cleared before the fields, so a repeat call
        // stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The list mirrors the constructor's assignments one for one. A field left out would keep
        // its view alive after unbind.
        target.textPayMoney = null;
        target.mConnectorPhone = null;
        target.btLeft = null;
        target.tvTitle = null;
        target.textName = null;
        target.textEmpty = null;
        target.textAddress = null;
        target.viewIsInvoice = null;
        target.viewPayType = null;
        target.cellDeliveryType = null;
        target.viewDiscount = null;
        target.cellTotalMoney = null;
        target.cellServicePrice = null;
        target.cellTicketAmt = null;
        target.cellDiscountMoney = null;
        target.cellFudouMoney = null;
        target.viewDispatch = null;
        target.layoutUserAddress = null;
        target.layoutAddress = null;
        target.cellInsurerCompany = null;
        target.viewOrderSubmit = null;
        target.layoutGoods = null;
        target.drawerLayout = null;
        target.mEditTextNote = null;
        target.mTvLzzf = null;
        target.mUrgentiew = null;
        target.mUrgentCb = null;
        target.mUrgentLineView = null;
    }
}
