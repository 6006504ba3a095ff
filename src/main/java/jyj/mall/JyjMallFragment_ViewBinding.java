/*
 * Binds the mall fragment's views into its fields from a given root view and clears them again.
 * Each view is looked up by id under the source and cast to its field type, failing if one is
 * missing. unbind sets the same fields to null and throws on a second call.
 */
package jyj.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshNestedScrollView;

public class JyjMallFragment_ViewBinding implements Unbinder {
  private JyjMallFragment target;

  /**
   * There is only a root-view constructor. The fragment passes its detached inflated layout, so
   * lookups search that layout rather than the activity window.
   */
  @UiThread
  public JyjMallFragment_ViewBinding(JyjMallFragment target, View source) {
    this.target = target;

    // The ids come from several R classes: mIvLeft uses the imported base.lib R, and the others
    // name their R class in full.
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.yy_navigation_bar_title, "field 'mTvTitle'", TextView.class);
    target.bt_left = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.yy_navigation_bar_left_button, "field 'bt_left'", Button.class);
    target.webview = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webview'", WebView.class);
    target.spinnerLyout = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.spinner_layout, "field 'spinnerLyout'", LinearLayout.class);
    target.navBar = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.yy_navigation_bar, "field 'navBar'", LinearLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.ptfView, "field 'mNestedScrollView'", PullToRefreshNestedScrollView.class);
    target.mIvToTop = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.imageview_to_top, "field 'mIvToTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyjMallFragment target = this.target;
    // target is cleared first, so a later call sees null and throws rather than repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvTitle = null;
    target.bt_left = null;
    target.webview = null;
    target.spinnerLyout = null;
    target.navBar = null;
    target.mNestedScrollView = null;
    target.mIvToTop = null;
  }
}
