/*
 * Binds each view field of UserInvoiceBillActivity to the view with the matching id under a root
 * view, and sets those fields back to null on unbind.
 */
package com.elnelin.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class UserInvoiceBillActivity_ViewBinding implements Unbinder {
    private UserInvoiceBillActivity target;

    @UiThread
    public UserInvoiceBillActivity_ViewBinding(UserInvoiceBillActivity target) {
        // The window's decor view is used as the root, so lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInvoiceBillActivity_ViewBinding(UserInvoiceBillActivity target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing or has the wrong type; the quoted field
        // name labels the error.
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
        target.viewCreate = Utils.findRequiredViewAsType(source, R.id.textView_invoice_create, "field 'viewCreate'", TextView.class);
        target.viewAllMoney = Utils.findRequiredViewAsType(source, R.id.textView_all_money, "field 'viewAllMoney'", TextView.class);
        // viewBottom is typed as a plain View, so no cast is checked.
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
        target.mRgInvoice = Utils.findRequiredViewAsType(source, R.id.rg_invoice, "field 'mRgInvoice'", RadioGroup.class);
        target.mRbInvoiceNormal = Utils.findRequiredViewAsType(source, R.id.rb_invoice_normal, "field 'mRbInvoiceNormal'", RadioButton.class);
        target.mRbInvoiceUnique = Utils.findRequiredViewAsType(source, R.id.rb_invoice_unique, "field 'mRbInvoiceUnique'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInvoiceBillActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEmpty = null;
        target.viewCreate = null;
        target.viewAllMoney = null;
        target.viewBottom = null;
        target.listview = null;
        target.mRgInvoice = null;
        target.mRbInvoiceNormal = null;
        target.mRbInvoiceUnique = null;
    }
}
