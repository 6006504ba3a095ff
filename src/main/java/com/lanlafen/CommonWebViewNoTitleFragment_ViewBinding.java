/*
 * ButterKnife binder that looks up the fragment's WebView and blank view in the inflated layout
 * and sets them to null on unbind. unbind may be called once; a second call throws
 * IllegalStateException.
 */
package com.lanlafen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.R;

public class CommonWebViewNoTitleFragment_ViewBinding implements Unbinder {
  private CommonWebViewNoTitleFragment target;

  @UiThread
  public CommonWebViewNoTitleFragment_ViewBinding(CommonWebViewNoTitleFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, so a layout mismatch fails at
    // bind time.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.ll_blank, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebViewNoTitleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.view = null;
  }
}
