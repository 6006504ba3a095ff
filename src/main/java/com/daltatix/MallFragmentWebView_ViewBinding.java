/*
 * Looks up fourteen views in a MallFragmentWebView layout and stores each one in a field of that
 * fragment, and unbind clears the same fields again. The constructor does every lookup at once, so
 * each id must exist in the source tree with the stated class or construction fails. unbind
 * reverses the binding and may run only once per instance.
 */
package com.daltatix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshWebView;
import com.jalnoren.b2bautozimall.R;

public class MallFragmentWebView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks this binding as already cleared.
   */
  private MallFragmentWebView target;

  @UiThread
  public MallFragmentWebView_ViewBinding(MallFragmentWebView target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent or the view has
    // another class, so a layout change shows up here rather than as a later null access.
    target.tvSpinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner, "field 'tvSpinner'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_text, "field 'textTitle'", TextView.class);
    // The title bar and its shadow are stored as plain View, so only View methods are available on
    // those fields without a cast.
    target.viewTitleBar = Utils.findRequiredView(source, R.id.yy_navigation_bar, "field 'viewTitleBar'");
    target.viewTitleBarShadow = Utils.findRequiredView(source, R.id.yy_navigation_bar_shadow, "field 'viewTitleBarShadow'");
    target.btnLiao = Utils.findRequiredViewAsType(source, R.id.btn_liao, "field 'btnLiao'", Button.class);
    target.unreadLabel = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unreadLabel'", TextView.class);
    target.mIvFragmentpageVoice = Utils.findRequiredViewAsType(source, R.id.iv_fragmentpage_voice, "field 'mIvFragmentpageVoice'", ImageView.class);
    target.mIvTitleTip = Utils.findRequiredViewAsType(source, R.id.iv_title_tip, "field 'mIvTitleTip'", ImageView.class);
    target.mRelativeLayoutIM = Utils.findRequiredViewAsType(source, R.id.rl_im, "field 'mRelativeLayoutIM'", RelativeLayout.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_layout, "field 'llSpinner'", LinearLayout.class);
    target.pull_webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'pull_webView'", PullToRefreshWebView.class);
    target.buttonLift = Utils.findRequiredViewAsType(source, R.id.left_button, "field 'buttonLift'", Button.class);
    target.buttonRight = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'buttonRight'", Button.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragmentWebView target = this.target;
    // A second unbind reaches this throw, because the first one nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this object no longer holds the fragment.
    this.target = null;

    // Nulling each bound field drops the fragment's references to the old view tree; fragment code
    // that reads these fields after unbind gets null.
    target.tvSpinner = null;
    target.textTitle = null;
    target.viewTitleBar = null;
    target.viewTitleBarShadow = null;
    target.btnLiao = null;
    target.unreadLabel = null;
    target.mIvFragmentpageVoice = null;
    target.mIvTitleTip = null;
    target.mRelativeLayoutIM = null;
    target.llSpinner = null;
    target.pull_webView = null;
    target.buttonLift = null;
    target.buttonRight = null;
    target.textMessage = null;
  }
}
