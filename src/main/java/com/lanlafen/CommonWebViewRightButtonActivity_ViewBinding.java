/*
 * ButterKnife binder for CommonWebViewRightButtonActivity. It assigns the activity's WebView and
 * ProgressBar fields from its view tree and sets them to null on unbind.
 */
package com.lanlafen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.R;

public class CommonWebViewRightButtonActivity_ViewBinding implements Unbinder {
  private CommonWebViewRightButtonActivity target;

  @UiThread
  public CommonWebViewRightButtonActivity_ViewBinding(CommonWebViewRightButtonActivity target) {
    // The single-argument form searches the whole window decor view, so the views can be anywhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebViewRightButtonActivity_ViewBinding(CommonWebViewRightButtonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or refers to a view of another type, so a
    // layout change that drops either view fails at bind time.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.example.news.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebViewRightButtonActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly setting the fields to
    // null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.mProgressBar = null;
  }
}
