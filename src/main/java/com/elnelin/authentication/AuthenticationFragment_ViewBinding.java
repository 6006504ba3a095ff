/*
 * Connects an AuthenticationFragment to its inflated layout. The constructor looks up each view by
 * id under the given root and stores it in the matching fragment field, and unbind() clears those
 * fields again. The two calls are paired: bind once when the view exists and unbind once when it
 * goes away, so the fragment keeps no views of a destroyed layout.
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

public class AuthenticationFragment_ViewBinding implements Unbinder {
  private AuthenticationFragment target;

  @UiThread
  public AuthenticationFragment_ViewBinding(final AuthenticationFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not of the expected class. A layout change that drops or retypes one of these views
    // therefore stops the bind at once instead of leaving a null field.
    target.mGvImage = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.gv_image, "field 'mGvImage'", NonScrollGridView.class);
    target.mCvPartyName = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.cell_party_name, "field 'mCvPartyName'", CellView.class);
    target.mCvContact = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.cell_contact, "field 'mCvContact'", CellView.class);
    target.mCvPhone = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.cell_phone, "field 'mCvPhone'", CellView.class);
    target.mCvEmail = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.cell_email, "field 'mCvEmail'", CellView.class);
    target.mCvArea = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.cell_area, "field 'mCvArea'", CellView.class);
    target.mCvAddress = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.cell_address, "field 'mCvAddress'", CellView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_close, "field 'mTvClose'", TextView.class);
    target.mLayoutAuth = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.llayout_auth, "field 'mLayoutAuth'", LinearLayout.class);
    target.mTvShrz = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_shrz, "field 'mTvShrz'", Button.class);
    target.mTvJmrz = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_jmrz, "field 'mTvJmrz'", Button.class);
    target.mTvAuth = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.auth_text, "field 'mTvAuth'", TextView.class);
    target.mCvfrName = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.cell_frxm, "field 'mCvfrName'", CellView.class);
    target.mCvfrCode = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.cell_frcode, "field 'mCvfrCode'", CellView.class);
    target.mCvfrPhone = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.cell_frphone, "field 'mCvfrPhone'", CellView.class);
  }

  /**
   * An overriding subclass must call this method so that the views are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthenticationFragment target = this.target;
    // target is dropped before the fields are cleared, so a second unbind() finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same sixteen fields set in the constructor are cleared here, so a view added to one list
    // must also be added to the other.
    target.mGvImage = null;
    target.mCvPartyName = null;
    target.mCvContact = null;
    target.mCvPhone = null;
    target.mCvEmail = null;
    target.mCvArea = null;
    target.mCvAddress = null;
    target.mTvTip = null;
    target.mTvClose = null;
    target.mLayoutAuth = null;
    target.mTvShrz = null;
    target.mTvJmrz = null;
    target.mTvAuth = null;
    target.mCvfrName = null;
    target.mCvfrCode = null;
    target.mCvfrPhone = null;
  }
}
