/*
 * Binds each annotated view field of MallGiftInfoAcrivity by looking up its id in a source view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that source. Lookups go through the ButterKnife helpers, which fail with the given field
 * description when a required view is absent or of the wrong type. unbind may run only once, since
 * a second call finds target null and throws.
 */
package com.evrivel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.HPicker;
import com.common.viewcontroller.ScrollViewContainer;
import com.jalnoren.b2bautozimall.R;

public class MallGiftInfoAcrivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private MallGiftInfoAcrivity target;

  @UiThread
  public MallGiftInfoAcrivity_ViewBinding(MallGiftInfoAcrivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id looked up here must exist in the source's view hierarchy, so the activity's layout
   * has to be in place before this constructor runs.
   */
  @UiThread
  public MallGiftInfoAcrivity_ViewBinding(MallGiftInfoAcrivity target, View source) {
    this.target = target;

    target.buttonCart = Utils.findRequiredView(source, R.id.button_cart, "field 'buttonCart'");
    target.textCartCount = Utils.findRequiredViewAsType(source, R.id.textview_msg_num, "field 'textCartCount'", TextView.class);
    target.viewMore = Utils.findRequiredView(source, com.obdator.autozierp.R.id.iv_more, "field 'viewMore'");
    target.viewBar = Utils.findRequiredView(source, R.id.yy_navigation_bar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
    target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.textview_gift_name, "field 'textGoodsName'", TextView.class);
    target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.button_left, "field 'buttonLeft'", Button.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_photo, "field 'viewPager'", ViewPager.class);
    target.textExchangeIntegral = Utils.findRequiredViewAsType(source, R.id.textview_exchange_integral, "field 'textExchangeIntegral'", TextView.class);
    target.textMarketPrice = Utils.findRequiredViewAsType(source, R.id.textview_market_price, "field 'textMarketPrice'", TextView.class);
    target.textStockNum = Utils.findRequiredViewAsType(source, R.id.textview_stock_num, "field 'textStockNum'", TextView.class);
    target.viewGiftExchange = Utils.findRequiredView(source, R.id.gift_exchange, "field 'viewGiftExchange'");
    target.textImageNum = Utils.findRequiredViewAsType(source, R.id.textview_image_num, "field 'textImageNum'", TextView.class);
    target.hPicker = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.hpicker, "field 'hPicker'", HPicker.class);
    target.webViewDetails = Utils.findRequiredViewAsType(source, R.id.webView_detail, "field 'webViewDetails'", WebView.class);
    target.container = Utils.findRequiredViewAsType(source, base.lib.R.id.container, "field 'container'", ScrollViewContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGiftInfoAcrivity target = this.target;
    // Clearing target first makes any later call fail here instead of writing into an activity
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null so the activity holds no view references after unbinding.
    target.buttonCart = null;
    target.textCartCount = null;
    target.viewMore = null;
    target.viewBar = null;
    target.textViewTitle = null;
    target.textGoodsName = null;
    target.buttonLeft = null;
    target.viewPager = null;
    target.textExchangeIntegral = null;
    target.textMarketPrice = null;
    target.textStockNum = null;
    target.viewGiftExchange = null;
    target.textImageNum = null;
    target.hPicker = null;
    target.webViewDetails = null;
    target.container = null;
  }
}
