/*
 * Binds SpecMallFragment's view fields to views found under a given root view, and clears them
 * again. The constructor looks up every field's view by id, and the lookup fails with an exception
 * naming the field when a required view is missing or, for typed lookups, has a different class.
 * The ids come from several resource classes, so the inflated layout must contain views carrying
 * each of those ids. unbind nulls every bound field and the stored target, and can run only once
 * per binding object.
 */
package com.daltatix.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshNestedScrollView;
import com.obdator.commonwidget.viewpagerindicator.CirclePageIndicator;
import com.jalnoren.b2bautozimall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SpecMallFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value here is how a second unbind
   * call is detected.
   */
  private SpecMallFragment target;

  /**
   * Each lookup is independent, so their order does not matter; findRequiredView returns a plain
   * View, while findRequiredViewAsType also casts to the given class and fails if the found view
   * is of another type.
   */
  @UiThread
  public SpecMallFragment_ViewBinding(SpecMallFragment target, View source) {
    this.target = target;

    // The scroll container is found under the ptfView id, not under an id matching the field name.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.ptfView, "field 'mNestedScrollView'", PullToRefreshNestedScrollView.class);
    // This id belongs to another module's resource class, as do several others below, so those
    // modules' ids must be present in the fragment's layout.
    target.mIvBack = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mLayoutTitle = Utils.findRequiredView(source, com.example.news.R.id.layout_title, "field 'mLayoutTitle'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, com.example.news.R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mLayoutClose = Utils.findRequiredView(source, R.id.layout_close, "field 'mLayoutClose'");
    target.mRvNav = Utils.findRequiredViewAsType(source, R.id.rv_nav, "field 'mRvNav'", RecyclerView.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
    target.mRvPart = Utils.findRequiredViewAsType(source, R.id.rv_part, "field 'mRvPart'", RecyclerView.class);
    target.mLayoutTxt = Utils.findRequiredView(source, R.id.layout_txt, "field 'mLayoutTxt'");
    target.mTvGoAuth = Utils.findRequiredViewAsType(source, R.id.tv_go_auth, "field 'mTvGoAuth'", TextView.class);
    target.mLayoutAuth = Utils.findRequiredView(source, R.id.layout_auth, "field 'mLayoutAuth'");
    // mLayoutSearch is bound to layout_open_root, whereas mLayoutSearch1 further down is bound to
    // layout_search; field names and ids do not line up here.
    target.mLayoutSearch = Utils.findRequiredView(source, R.id.layout_open_root, "field 'mLayoutSearch'");
    target.mIvVoice = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    target.mLayoutScan = Utils.findRequiredView(source, R.id.layout_scan, "field 'mLayoutScan'");
    target.mLayoutMaintain = Utils.findRequiredView(source, R.id.layout_maintain, "field 'mLayoutMaintain'");
    target.mLayoutUnsalable = Utils.findRequiredView(source, R.id.layout_unsalable, "field 'mLayoutUnsalable'");
    target.mLayoutcarModel = Utils.findRequiredView(source, R.id.layout_carmodel, "field 'mLayoutcarModel'");
    target.mLayoutInquiry = Utils.findRequiredView(source, R.id.layout_inquiry, "field 'mLayoutInquiry'");
    target.mLayoutBanner = Utils.findRequiredView(source, R.id.layout_banner, "field 'mLayoutBanner'");
    target.mLayoutOftenBuy = Utils.findRequiredView(source, R.id.layout_often_buy, "field 'mLayoutOftenBuy'");
    target.mLayoutRecommand = Utils.findRequiredView(source, R.id.layout_recommand, "field 'mLayoutRecommand'");
    // The left icon's id comes from the base library's resource class rather than the app's.
    target.mIvLeft = Utils.findRequiredViewAsType(source, base.lib.R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    target.mIvMainTain = Utils.findRequiredViewAsType(source, R.id.iv_maintain, "field 'mIvMainTain'", ImageView.class);
    target.mIvCarmodel = Utils.findRequiredViewAsType(source, R.id.iv_carmodel, "field 'mIvCarmodel'", ImageView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mIvInquiry = Utils.findRequiredViewAsType(source, R.id.iv_inquiry, "field 'mIvInquiry'", ImageView.class);
    target.mIvUnsalable = Utils.findRequiredViewAsType(source, R.id.iv_unsalable, "field 'mIvUnsalable'", ImageView.class);
    // Each "big" image view has its own id, separate from the smaller scan, maintain, car model
    // and inquiry icons bound above.
    target.mIvBigScan = Utils.findRequiredViewAsType(source, R.id.iv_big_scan, "field 'mIvBigScan'", ImageView.class);
    target.mIvBigMainTain = Utils.findRequiredViewAsType(source, R.id.iv_big_maintain, "field 'mIvBigMainTain'", ImageView.class);
    target.mIvBigCarmodel = Utils.findRequiredViewAsType(source, R.id.iv_big_carmodel, "field 'mIvBigCarmodel'", ImageView.class);
    target.mIvBigInquiry = Utils.findRequiredViewAsType(source, R.id.iv_big_inquiry, "field 'mIvBigInquiry'", ImageView.class);
    target.mLayoutHeader = Utils.findRequiredView(source, R.id.layout_header, "field 'mLayoutHeader'");
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    // Bound as a LinearLayout, so the view with this id must be a LinearLayout or a subclass of
    // it.
    target.mLayoutSearch1 = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.layout_search, "field 'mLayoutSearch1'", LinearLayout.class);
    target.mTvSpecInfo = Utils.findRequiredViewAsType(source, R.id.tv_spec_info, "field 'mTvSpecInfo'", TextView.class);
    target.mIvMessageRed = Utils.findRequiredViewAsType(source, R.id.iv_message_red, "field 'mIvMessageRed'", ImageView.class);
    target.mTvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'mTvSearchHint'", TextView.class);
    target.mViewpagerBannerSpec = Utils.findRequiredViewAsType(source, R.id.viewpager_banner_spec, "field 'mViewpagerBannerSpec'", ViewPager.class);
    target.mIndicatorBanner = Utils.findRequiredViewAsType(source, R.id.indicator_banner, "field 'mIndicatorBanner'", CirclePageIndicator.class);
    // Two distinct cart count text views, one under tv_cart_count and one under tv_cart_count_1,
    // are bound to separate fields.
    target.mCartCountTxt = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mCartCountTxt'", TextView.class);
    target.mCartCount1Txt = Utils.findRequiredViewAsType(source, R.id.tv_cart_count_1, "field 'mCartCount1Txt'", TextView.class);
    target.mCartIv = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'mCartIv'", ImageView.class);
    target.mTireLayoutView = Utils.findRequiredView(source, R.id.layout_tire, "field 'mTireLayoutView'");
    // Bound as a plain View despite the image-style id, so the fragment can only use View methods
    // on it without casting.
    target.mTireView = Utils.findRequiredView(source, R.id.iv_tire, "field 'mTireView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, releasing the fragment's references
    // to its views; adding a binding above needs a matching line here.
    target.mNestedScrollView = null;
    target.mIvBack = null;
    target.mLayoutTitle = null;
    target.mTvTitle = null;
    target.mIvLogo = null;
    target.mLayoutClose = null;
    target.mRvNav = null;
    target.mRvCategory = null;
    target.mRvPart = null;
    target.mLayoutTxt = null;
    target.mTvGoAuth = null;
    target.mLayoutAuth = null;
    target.mLayoutSearch = null;
    target.mIvVoice = null;
    target.mLayoutScan = null;
    target.mLayoutMaintain = null;
    target.mLayoutUnsalable = null;
    target.mLayoutcarModel = null;
    target.mLayoutInquiry = null;
    target.mLayoutBanner = null;
    target.mLayoutOftenBuy = null;
    target.mLayoutRecommand = null;
    target.mIvLeft = null;
    target.mIvScan = null;
    target.mIvMainTain = null;
    target.mIvCarmodel = null;
    target.mIvSearch = null;
    target.mIvInquiry = null;
    target.mIvUnsalable = null;
    target.mIvBigScan = null;
    target.mIvBigMainTain = null;
    target.mIvBigCarmodel = null;
    target.mIvBigInquiry = null;
    target.mLayoutHeader = null;
    target.mTvMessage = null;
    target.mMagicIndicator = null;
    target.mLayoutSearch1 = null;
    target.mTvSpecInfo = null;
    target.mIvMessageRed = null;
    target.mTvSearchHint = null;
    target.mViewpagerBannerSpec = null;
    target.mIndicatorBanner = null;
    target.mCartCountTxt = null;
    target.mCartCount1Txt = null;
    target.mCartIv = null;
    target.mTireLayoutView = null;
    target.mTireView = null;
  }
}
