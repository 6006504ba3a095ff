/*
 * Binds LoginFragment's views by resource id when ButterKnife.bind runs. Each required view is
 * looked up once in the constructor and stored in a LoginFragment field. No click listeners are
 * set here, so unbind only clears the target and nulls those fields. Like the other binding,
 * unbind may run only once.
 */
package com.elnelin.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // Most ids come from the app's R class; mChangeBtn comes from the autozierp R class.
    target.buttonLogin = Utils.findRequiredViewAsType(source, R.id.button_commit_login, "field 'buttonLogin'", TextView.class);
    target.edittextAccount = Utils.findRequiredViewAsType(source, R.id.edittext_account, "field 'edittextAccount'", EditText.class);
    target.edittextPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'edittextPassword'", EditText.class);
    target.textViewSelectService = Utils.findRequiredViewAsType(source, R.id.textview_select_service, "field 'textViewSelectService'", TextView.class);
    target.textViewSelectYycService = Utils.findRequiredViewAsType(source, R.id.textview_select_yyc_service, "field 'textViewSelectYycService'", TextView.class);
    target.textViewResetPwd = Utils.findRequiredViewAsType(source, R.id.textview_reset_pwd, "field 'textViewResetPwd'", TextView.class);
    target.changeLoginWay = Utils.findRequiredViewAsType(source, R.id.change_login_way, "field 'changeLoginWay'", TextView.class);
    target.mSpeedResister = Utils.findRequiredViewAsType(source, R.id.tv_speed_register, "field 'mSpeedResister'", TextView.class);
    target.mClearName = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mClearName'", ImageView.class);
    target.mPwdEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'mPwdEye'", CheckBox.class);
    target.mChangeBtn = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.button_change, "field 'mChangeBtn'", LinearLayout.class);
    // These two use findRequiredView without a type argument, so they are stored as plain View
    // with no cast.
    target.mCloseView = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseView'");
    target.mHostV = Utils.findRequiredView(source, R.id.v_hosts, "field 'mHostV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, since no listeners were attached in the constructor.
    target.buttonLogin = null;
    target.edittextAccount = null;
    target.edittextPassword = null;
    target.textViewSelectService = null;
    target.textViewSelectYycService = null;
    target.textViewResetPwd = null;
    target.changeLoginWay = null;
    target.mSpeedResister = null;
    target.mClearName = null;
    target.mPwdEye = null;
    target.mChangeBtn = null;
    target.mCloseView = null;
    target.mHostV = null;
  }
}
