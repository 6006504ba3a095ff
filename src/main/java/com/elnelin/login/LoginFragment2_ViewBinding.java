/*
 * Binds LoginFragment2's views by resource id when ButterKnife.bind runs. The constructor looks up
 * each required view, casts it into the matching target field, and routes iv_back clicks to
 * onViewClicked. unbind nulls every field and detaches that listener, and it may be called only
 * once.
 */
package com.elnelin.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdator.module_yyc.R;

public class LoginFragment2_ViewBinding implements Unbinder {
  private LoginFragment2 target;

  private View ivBackView;

  @UiThread
  public LoginFragment2_ViewBinding(final LoginFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.buttonLogin = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_login_msg, "field 'buttonLogin'", TextView.class);
    target.mCellConnectorPhone = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.et_userCellPhone, "field 'mCellConnectorPhone'", EditText.class);
    target.mCellCode = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.et_userMsgCode, "field 'mCellCode'", EditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.timer, "field 'mTvGetCode'", TextView.class);
    target.changeLoginWay = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_msg_code, "field 'changeLoginWay'", TextView.class);
    target.mSpeedResister = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_speed_register, "field 'mSpeedResister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment2 target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.buttonLogin = null;
    target.mCellConnectorPhone = null;
    target.mCellCode = null;
    target.mTvGetCode = null;
    target.changeLoginWay = null;
    target.mSpeedResister = null;

    // The iv_back view is kept only so its click listener can be removed here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
