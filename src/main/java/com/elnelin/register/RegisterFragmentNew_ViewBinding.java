/*
 * Binds RegisterFragmentNew's annotated fields to views. The constructor looks up each id in the
 * given root and assigns the typed view to the matching field, and unbind nulls the same sixteen
 * fields. Butter Knife's findRequiredViewAsType throws if an id is missing or the view has another
 * type, so the layout must contain every one of these views. Each ButterKnife.bind call in
 * RegisterFragmentNew, made against viewContent, creates one of these bindings.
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

public class RegisterFragmentNew_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks a binding that has already been released.
   */
  private RegisterFragmentNew target;

  @UiThread
  public RegisterFragmentNew_ViewBinding(RegisterFragmentNew target, View source) {
    this.target = target;

    target.mCellConnectorPhone = Utils.findRequiredViewAsType(source, R.id.cell_connector_phone, "field 'mCellConnectorPhone'", CellView.class);
    target.mCellCode = Utils.findRequiredViewAsType(source, R.id.cell_code, "field 'mCellCode'", CellView.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    target.mCellPartyName = Utils.findRequiredViewAsType(source, R.id.cell_party_name, "field 'mCellPartyName'", CellView.class);
    target.mCellBusinessLicense = Utils.findRequiredViewAsType(source, R.id.cell_businessLicense, "field 'mCellBusinessLicense'", CellView.class);
    target.mCellConnectorName = Utils.findRequiredViewAsType(source, R.id.cell_connector_name, "field 'mCellConnectorName'", CellView.class);
    target.mCellLegalName = Utils.findRequiredViewAsType(source, R.id.cell_legal_name, "field 'mCellLegalName'", CellView.class);
    target.mCellLegalPhone = Utils.findRequiredViewAsType(source, R.id.cell_legal_phone, "field 'mCellLegalPhone'", CellView.class);
    target.mCellLoginName = Utils.findRequiredViewAsType(source, R.id.cell_login_name, "field 'mCellLoginName'", CellView.class);
    target.mCellPassword = Utils.findRequiredViewAsType(source, R.id.cell_password, "field 'mCellPassword'", CellView.class);
    target.mCellRepassword = Utils.findRequiredViewAsType(source, R.id.cell_repassword, "field 'mCellRepassword'", CellView.class);
    target.mCellInviteCode = Utils.findRequiredViewAsType(source, R.id.cell_invite_code, "field 'mCellInviteCode'", CellView.class);
    target.mTextviewAgree = Utils.findRequiredViewAsType(source, R.id.textview_agree, "field 'mTextviewAgree'", TextView.class);
    target.mTextviewLicence = Utils.findRequiredViewAsType(source, R.id.textview_licence, "field 'mTextviewLicence'", TextView.class);
    target.mTextviewLicenceLz = Utils.findRequiredViewAsType(source, R.id.textview_licence_lz, "field 'mTextviewLicenceLz'", TextView.class);
    target.mButtonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'mButtonSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragmentNew target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field, so the fragment holds no references to these views after unbinding.
    target.mCellConnectorPhone = null;
    target.mCellCode = null;
    target.mTvGetCode = null;
    target.mCellPartyName = null;
    target.mCellBusinessLicense = null;
    target.mCellConnectorName = null;
    target.mCellLegalName = null;
    target.mCellLegalPhone = null;
    target.mCellLoginName = null;
    target.mCellPassword = null;
    target.mCellRepassword = null;
    target.mCellInviteCode = null;
    target.mTextviewAgree = null;
    target.mTextviewLicence = null;
    target.mTextviewLicenceLz = null;
    target.mButtonSubmit = null;
  }
}
