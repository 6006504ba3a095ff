/*
 * ButterKnife binding that fills the activity's webview and mProgressBar from a view tree and sets
 * them to null again on unbind.
 */
package jyj.home.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.R;

public class JYJSaleWebViewActivity_ViewBinding implements Unbinder {
  private JYJSaleWebViewActivity target;

  @UiThread
  public JYJSaleWebViewActivity_ViewBinding(JYJSaleWebViewActivity target) {
    // Without an explicit source view it looks the views up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JYJSaleWebViewActivity_ViewBinding(JYJSaleWebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source,
    // naming the field in the message.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.example.news.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYJSaleWebViewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.mProgressBar = null;
  }
}
