/*
 * Binds RegisterFragment's fields to views in the same way: each of twelve ids is looked up in the
 * root and assigned as the required type, and unbind nulls those fields and the stored target.
 * Note that the id cell_repassword maps to cellPwdRepeat and cell_party_area maps to cellArea. A
 * missing or wrongly typed view makes the constructor throw.
 */
package com.elnelin.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.CellView;
import com.jalnoren.b2bautozimall.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding is released.
   */
  private RegisterFragment target;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    target.cellPartyName = Utils.findRequiredViewAsType(source, R.id.cell_party_name, "field 'cellPartyName'", CellView.class);
    target.cellArea = Utils.findRequiredViewAsType(source, R.id.cell_party_area, "field 'cellArea'", CellView.class);
    target.cellConnectorName = Utils.findRequiredViewAsType(source, R.id.cell_connector_name, "field 'cellConnectorName'", CellView.class);
    target.cellConnectorPhone = Utils.findRequiredViewAsType(source, R.id.cell_connector_phone, "field 'cellConnectorPhone'", CellView.class);
    target.cellConnectorAddress = Utils.findRequiredViewAsType(source, R.id.cell_connector_address, "field 'cellConnectorAddress'", CellView.class);
    target.cellEmail = Utils.findRequiredViewAsType(source, R.id.cell_email, "field 'cellEmail'", CellView.class);
    target.cellLoginName = Utils.findRequiredViewAsType(source, R.id.cell_login_name, "field 'cellLoginName'", CellView.class);
    target.cellPassword = Utils.findRequiredViewAsType(source, R.id.cell_password, "field 'cellPassword'", CellView.class);
    target.cellPwdRepeat = Utils.findRequiredViewAsType(source, R.id.cell_repassword, "field 'cellPwdRepeat'", CellView.class);
    target.textAgree = Utils.findRequiredViewAsType(source, R.id.textview_agree, "field 'textAgree'", TextView.class);
    target.textLicence = Utils.findRequiredViewAsType(source, R.id.textview_licence, "field 'textLicence'", TextView.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'buttonSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // Calling unbind twice throws IllegalStateException rather than clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field, so the fragment no longer references these views after unbinding.
    target.cellPartyName = null;
    target.cellArea = null;
    target.cellConnectorName = null;
    target.cellConnectorPhone = null;
    target.cellConnectorAddress = null;
    target.cellEmail = null;
    target.cellLoginName = null;
    target.cellPassword = null;
    target.cellPwdRepeat = null;
    target.textAgree = null;
    target.textLicence = null;
    target.buttonSubmit = null;
  }
}
