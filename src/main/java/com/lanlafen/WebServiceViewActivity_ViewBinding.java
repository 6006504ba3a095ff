/*
 * Fills the three view fields of a WebServiceViewActivity from a view tree, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view. Each id is looked up
 * with findRequiredViewAsType, which fails if the view is absent or has the wrong type. unbind
 * works once: it nulls target before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.lanlafen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.R;

public class WebServiceViewActivity_ViewBinding implements Unbinder {
  private WebServiceViewActivity target;

  @UiThread
  public WebServiceViewActivity_ViewBinding(WebServiceViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebServiceViewActivity_ViewBinding(WebServiceViewActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, com.example.news.R.id.progressBar, "field 'mProgress'", ProgressBar.class);
    target.mLayout = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.layout, "field 'mLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebServiceViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.mProgress = null;
    target.mLayout = null;
  }
}
