/*
 * Goods detail screen with its own title bar instead of the base nav bar. Below it, a ViewPager
 * tied to a TabLayout holds three pages: the goods fragment, then web pages for the description
 * and the shop service, whose URLs are built from the goodsId extra. The bottom bar's store,
 * favourite, add-to-cart and buy views forward their clicks to the goods fragment. The public
 * methods update the favourite, off-sale and store views, restore the title fade from a saved
 * scroll ratio, and open the right-side 4S drawer, which cannot be swiped open.
 */
package com.lanretor;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.adatper.FragmentPagerAdapter;
import base.lib.util.NavigateUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.controller.MallController;
import com.common.util.URLApi;
import com.lanlafen.CommonWebViewNoTitleFragment;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

import java.util.ArrayList;

import common.CommonCartActivity;

/**
 * 商品详情页：承载 MallGoodsInfoFragment，标题栏随内容滚动渐隐；底部有店铺、收藏、加入购物车、立即购买
 * 和下架状态，右侧抽屉显示4S件信息。分页：商品、商品详情（描述页）、服务（店铺服务页）。
 * extra "goodsId" 为商品 id；询价模块的在售商品由路由 /yy/MallGoodsInfoAcrivity 打开。
 */
@Route(path = "/yy/MallGoodsInfoAcrivity")
public class MallGoodsInfoAcrivity extends YYNavActivity {
    public View mLayoutGoodTitle;
    public ImageView buttonLeft;
    public ImageView buttonCart;
    public TabLayout mTabBar;
    public ViewPager vpContent;
    private DrawerLayout mDrawerLayout;
    private String mGoodsId;
    /**
     * Last scroll ratio given to saveCurrentScale, 0 until set. At 0 the goods title bar is fully
     * shown and the tabs are hidden; at 1 the tabs are fully opaque.
     */
    private float mCurrentScale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_mall_goods_info);
        // The base nav bar is hidden; layout_good_title and its own back and cart buttons act as
        // the title bar.
        showNavBar(false);
        mLayoutGoodTitle = findViewById(R.id.layout_good_title);
        buttonLeft = findViewById(R.id.button_left);
        buttonCart = findViewById(R.id.button_cart);
        mTabBar = findViewById(R.id.tab_bar);
        vpContent = findViewById(R.id.vp_content);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Locked closed, so the end drawer cannot be opened by swiping; openDrawer4S still opens
        // it in code.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        buttonLeft.setOnClickListener(v -> finish());
        buttonCart.setOnClickListener(v -> NavigateUtils.startActivity(this, CommonCartActivity.class));

        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("商品");
        // This one instance is both page 0 and the receiver of the four bottom-bar clicks, which
        // the lambdas capture.
        MallGoodsInfoFragment goodsFragment = MallGoodsInfoFragment.newInstance();
        fragments.add(goodsFragment);
        findViewById(R.id.tv_store).setOnClickListener(v -> goodsFragment.gotoSuperStore());
        findViewById(R.id.tv_favorite).setOnClickListener(goodsFragment::addFavories);
        findViewById(R.id.tv_add_cart).setOnClickListener(v -> goodsFragment.addToCart(v, buttonCart));
        findViewById(R.id.tv_buy).setOnClickListener(v -> goodsFragment.startOneStepBuy());
        // pages 1 and 2, which the goods page's 商品详情 and 服务 switch to: the description and the shop's service
        String goodsId = getIntent().getStringExtra("goodsId");
        titles.add("商品详情");
        CommonWebViewNoTitleFragment descriptionFragment = CommonWebViewNoTitleFragment.newInstance();
        // When the goodsId extra is absent, null is passed to URLApi for both the description and
        // the service URL.
        descriptionFragment.setUrl(URLApi.urlB2cMobileGoodsGoodsDescrip(goodsId).joinActionAndParams());
        fragments.add(descriptionFragment);
        titles.add("服务");
        CommonWebViewNoTitleFragment serviceFragment = CommonWebViewNoTitleFragment.newInstance();
        serviceFragment.setUrl(URLApi.urlB2cMobileGoodsShopService(goodsId).joinActionAndParams());
        fragments.add(serviceFragment);
        // titles and fragments are parallel lists whose index is the page index, so they must stay
        // the same length and order.
        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // The TabLayout builds its tabs from the adapter, so the titles reach the tabs only
        // through the adapter.
        mTabBar.setupWithViewPager(vpContent);
    }

    public void setmGoodsId(String goodsId) {
        this.mGoodsId = goodsId;
    }

    /**
     * 回到商品页时按保存的滚动比例恢复标题栏
     */
    public void checkUpdateIndex() {
        // Example: a scale of 0.3 gives tab alpha 0.3 and title alpha 0.7. A scale of 0 makes the
        // tabs INVISIBLE, keeping their space, and shows the title fully.
        mTabBar.setAlpha(mCurrentScale);
        mTabBar.setVisibility(mCurrentScale > 0 ? View.VISIBLE : View.INVISIBLE);
        mLayoutGoodTitle.setAlpha(1 - mCurrentScale);
    }

    public void saveCurrentScale(float scale) {
        this.mCurrentScale = scale;
        // Only stores the ratio and toggles tab visibility; the alpha values are applied later by
        // checkUpdateIndex.
        mTabBar.setVisibility(scale > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public void setFavoriesState(boolean favorite) {
        // Looks the view up on each call. The text and the selected state both follow the flag, so
        // state-based styling matches the label.
        TextView view = findViewById(R.id.tv_favorite);
        view.setText(favorite ? "已收藏" : "收藏");
        view.setSelected(favorite);
    }

    public void setIsOnSale(boolean onSale) {
        // The off-sale label is shown exactly when onSale is false; GONE also removes it from the
        // layout.
        findViewById(R.id.tv_off_sale).setVisibility(onSale ? View.GONE : View.VISIBLE);
    }

    public void setStoreVisible(int visibility) {
        // Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it as is.
        findViewById(R.id.tv_store).setVisibility(visibility);
    }

    /**
     * 加入购物车，并从 fromView 飞到 toView 的动画
     */
    public void addToCart(String goodsId, String num, String promotionId, TextView fromView, View toView) {
        // Passes all five arguments unchanged to the MallController obtained for this activity.
        MallController.getInstances(this).addToCart(goodsId, num, promotionId, fromView, toView);
    }

    public void openDrawer4S(String info4s) {
        ((TextView) findViewById(R.id.tv_4s_info)).setText(info4s);
        // The 4S text is set before opening, so the drawer shows the current info.
        mDrawerLayout.openDrawer(Gravity.END);
    }
}
