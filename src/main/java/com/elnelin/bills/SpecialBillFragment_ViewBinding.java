/*
 * Binds and releases the views of SpecialBillFragment. The constructor looks up every annotated id
 * inside the inflated root view and assigns each match to the fragment's field of the same name; a
 * missing view or a view of the wrong type makes the lookup fail with an error that quotes the
 * field description. unbind sets all thirteen fields back to null and can succeed only once per
 * binding.
 */
package com.elnelin.bills;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.CellView;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.account.UploadImage;

public class SpecialBillFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; null afterwards marks the binding as cleared.
   */
  private SpecialBillFragment target;

  @UiThread
  public SpecialBillFragment_ViewBinding(SpecialBillFragment target, View source) {
    this.target = target;

    // Each lookup searches only within source, so the layout must contain every listed id.
    target.mCellCompanyInvoice = Utils.findRequiredViewAsType(source, R.id.cell_company_invoice, "field 'mCellCompanyInvoice'", CellView.class);
    target.mCellCompanyInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.cell_company_invoice_address, "field 'mCellCompanyInvoiceAddress'", CellView.class);
    target.mCellCompanyInvoicePhone = Utils.findRequiredViewAsType(source, R.id.cell_company_invoice_phone, "field 'mCellCompanyInvoicePhone'", CellView.class);
    target.mCellTaxPayerNumber = Utils.findRequiredViewAsType(source, R.id.cell_tax_payer_number, "field 'mCellTaxPayerNumber'", CellView.class);
    target.mCellBankName = Utils.findRequiredViewAsType(source, R.id.cell_bank_name, "field 'mCellBankName'", CellView.class);
    target.mCellBankId = Utils.findRequiredViewAsType(source, R.id.cell_bank_id, "field 'mCellBankId'", CellView.class);
    target.mPicOneLeft = Utils.findRequiredViewAsType(source, R.id.pic_one_left, "field 'mPicOneLeft'", UploadImage.class);
    target.mPicOneRight = Utils.findRequiredViewAsType(source, R.id.pic_one_right, "field 'mPicOneRight'", UploadImage.class);
    target.mPicTwoLeft = Utils.findRequiredViewAsType(source, R.id.pic_two_left, "field 'mPicTwoLeft'", UploadImage.class);
    target.mPicTwoRight = Utils.findRequiredViewAsType(source, R.id.pic_two_right, "field 'mPicTwoRight'", UploadImage.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // Uses the untyped lookup because mSpecialSave is declared as a plain View.
    target.mSpecialSave = Utils.findRequiredView(source, R.id.tv_special_save, "field 'mSpecialSave'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialBillFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so a later call fails the check above even though the field
    // clearing below follows.
    this.target = null;

    target.mCellCompanyInvoice = null;
    target.mCellCompanyInvoiceAddress = null;
    target.mCellCompanyInvoicePhone = null;
    target.mCellTaxPayerNumber = null;
    target.mCellBankName = null;
    target.mCellBankId = null;
    target.mPicOneLeft = null;
    target.mPicOneRight = null;
    target.mPicTwoLeft = null;
    target.mPicTwoRight = null;
    target.tvTip = null;
    target.tvInfo = null;
    target.mSpecialSave = null;
  }
}
