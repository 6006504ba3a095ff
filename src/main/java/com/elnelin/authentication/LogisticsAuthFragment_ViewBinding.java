/*
 * Wires the fragment's annotated view fields to the inflated layout and clears them again. The
 * constructor looks up each id in the source view, requiring it to exist and have the stated type,
 * and assigns the result to the target's field. unbind nulls the same fields and drops the target
 * reference, so the fragment must not use them afterwards.
 */
package com.elnelin.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.CellView;
import com.jalnoren.b2bautozimall.R;

public class LogisticsAuthFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; its null state is how a second unbind
   * is detected.
   */
  private LogisticsAuthFragment target;

  @UiThread
  public LogisticsAuthFragment_ViewBinding(LogisticsAuthFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type, so
    // the layout must contain all fifteen ids.
    target.mLayoutAuth = Utils.findRequiredViewAsType(source, R.id.llayout_auth, "field 'mLayoutAuth'", LinearLayout.class);
    target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.auth_text, "field 'mTvAuth'", TextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
    target.mCvPhone = Utils.findRequiredViewAsType(source, R.id.cell_phone, "field 'mCvPhone'", CellView.class);
    target.mCvPartyName = Utils.findRequiredViewAsType(source, R.id.cell_party_name, "field 'mCvPartyName'", CellView.class);
    target.mCvContact = Utils.findRequiredViewAsType(source, R.id.cell_contact, "field 'mCvContact'", CellView.class);
    target.mCvEmail = Utils.findRequiredViewAsType(source, R.id.cell_email, "field 'mCvEmail'", CellView.class);
    target.mCvArea = Utils.findRequiredViewAsType(source, R.id.cell_area, "field 'mCvArea'", CellView.class);
    target.mCvAddress = Utils.findRequiredViewAsType(source, R.id.cell_address, "field 'mCvAddress'", CellView.class);
    target.mCvfrName = Utils.findRequiredViewAsType(source, R.id.cell_frxm, "field 'mCvfrName'", CellView.class);
    target.mCvfrCode = Utils.findRequiredViewAsType(source, R.id.cell_frcode, "field 'mCvfrCode'", CellView.class);
    target.mGvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'mGvImage'", NonScrollGridView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvJmrz = Utils.findRequiredViewAsType(source, R.id.tv_jmrz, "field 'mTvJmrz'", Button.class);
    target.mCvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.cell_business_license, "field 'mCvBusinessLicense'", CellView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsAuthFragment target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy.
    target.mLayoutAuth = null;
    target.mTvAuth = null;
    target.mTvClose = null;
    target.mCvPhone = null;
    target.mCvPartyName = null;
    target.mCvContact = null;
    target.mCvEmail = null;
    target.mCvArea = null;
    target.mCvAddress = null;
    target.mCvfrName = null;
    target.mCvfrCode = null;
    target.mGvImage = null;
    target.mTvTip = null;
    target.mTvJmrz = null;
    target.mCvBusinessLicense = null;
  }
}
