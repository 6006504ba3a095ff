/*
 * Shows one flagship store. It reads the store id from the "store_id" extra, builds three tabbed
 * pages (home, all goods, recent), and fills the header from the storeBaseInfo request. It also
 * hosts the filter menus of the all-goods page: openDrawer puts a menu fragment into the right
 * drawer, menus read the id through getStoreId, and loadFilter passes the chosen filters to the
 * all-goods fragment and reloads it. A favorite tap sends addFavoriteStore and then reloads the
 * header, so the favorites count stays current. onCreate reads the bound views right after
 * navAddContentView, so binding through inject must have run by then.
 */
package com.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.adatper.FragmentPagerAdapter;
import base.lib.base.BaseApplication;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.evnovan.RecentlyGoodsFragment;
import com.evnovan.StoreHomeFragment;
import com.jalnoren.b2bautozimall.R;
import com.lanretor.MallGoodsInfoAcrivity;
import com.lanretor.model.SortBean;
import com.lanretor.slidingmenu.GetDrawerLayoutListener;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.store.model.SuperStoreBean;
import com.store.slidingmenu.GetStoreIdListener;
import com.yy.activity.base.YYNavActivity;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import common.CommonCartActivity;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 旗舰店首页：店铺信息，下面是店铺首页、全部商品、最近上新三页；侧栏放全部商品的筛选菜单。
 * extra "store_id" 为店铺 id。
 */
public class SuperStoreHomeActivity extends YYNavActivity implements StoreAllGoodsFragment.OnStoreListener, GetStoreIdListener, GetDrawerLayoutListener {
    @BindView(R.id.yy_navigation_bar_text)
    TextView mYyNavigationBarText;
    @BindView(R.id.button_cart)
    ImageView mButtonCart;
    @BindView(R.id.textview_msg_num)
    TextView mTextviewMsgNum;
    @BindView(R.id.button_more)
    ImageView mButtonMore;
    @BindView(R.id.yy_navigation_bar)
    LinearLayout mYyNavigationBar;
    @BindView(R.id.iv_super_store_ad)
    ImageView mIvSuperStoreAd;
    @BindView(R.id.tv_super_store_name)
    TextView mTvSuperStoreName;
    @BindView(R.id.tv_super_store_distance)
    TextView mTvSuperStoreDistance;
    @BindView(R.id.tv_super_store_collection)
    TextView mTvSuperStoreCollection;
    @BindView(R.id.tv_super_store_collection_number)
    TextView mTvSuperStoreCollectionNumber;
    @BindView(R.id.tv_super_store_phone)
    TextView mTvSuperStorePhone;
    @BindView(R.id.id_stickynavlayout_indicator)
    TabLayout mTabBar;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.activity_super_store_home)
    LinearLayout mActivitySuperStoreHome;
    @BindView(R.id.menu_content_right)
    FrameLayout mMenuContentSuperStore;
    @BindView(R.id.drawer_layout_store)
    DrawerLayout mDrawerLayoutStore;
    @BindView(R.id.rl_store_bg)
    View mRlStoreBg;
    @BindView(R.id.fl_cart)
    View mFlCart;

    /**
     * The store id comes from the "store_id" extra and is null when that extra is missing. It is
     * sent as-is in both requests and returned to the menus by getStoreId.
     */
    private String mStoreId;
    /**
     * Kept so loadFilter can reach the all-goods page directly. It sits at pager index 1, which is
     * why several handlers switch to item 1.
     */
    private StoreAllGoodsFragment mAllGoodsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_super_store_home);
        // Hides the base navigation bar, because this layout brings its own bar with the same ids.
        showNavBar(false);
        mStoreId = getIntent().getStringExtra("store_id");

        // titles and fragments are parallel lists, so their order fixes the tab indices: 0 is the
        // store home, 1 is all goods, 2 is recent. Index 1 is hard-coded in onClick and
        // loadFilter.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("店铺首页");
        fragments.add(new StoreHomeFragment());
        titles.add("全部商品");
        // The all-goods page is created with an empty argument and also kept in mAllGoodsFragment.
        fragments.add(mAllGoodsFragment = StoreAllGoodsFragment.newInstance(""));
        titles.add("最近上新");
        fragments.add(new RecentlyGoodsFragment());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // TabLayout builds its tabs from the pager's adapter, so this call must come after
        // setAdapter.
        mTabBar.setupWithViewPager(mViewPager);
        loadStoreInfo();
    }

    /**
     * 从页面自己的根绑定：上面隐藏的导航栏也有 id yy_navigation_bar
     */
    @Override
    protected void inject() {
        ButterKnife.bind(this, findViewById(R.id.drawer_layout_store));
    }

    /**
     * Requests the store's basic info by businessId on the io scheduler and fills the header on
     * the main thread. It runs once at creation and again after each favorite request.
     */
    private void loadStoreInfo() {
        HttpParams params = new HttpParams();
        params.put("businessId", mStoreId);
        HttpRequest.api().storeBaseInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<HttpResult<SuperStoreBean>>(this, false) {
                    @Override
                    public void onNext(HttpResult<SuperStoreBean> result) {
                        SuperStoreBean store = result.getData();
                        // A failed status or missing data leaves the header as it was, with no
                        // message.
                        if (!result.getStatus().isSuccess() || store == null) {
                            return;
                        }
                        mTvSuperStoreName.setText(store.name);
                        mTvSuperStoreDistance.setText(store.distance);
                        mTvSuperStoreCollectionNumber.setText(store.favoritesNum);
                        mTvSuperStorePhone.setText(store.phone);
                        // The store's logoUrl is loaded into the header image view
                        // mIvSuperStoreAd.
                        Glide.with(SuperStoreHomeActivity.this).load(store.logoUrl).into(mIvSuperStoreAd);
                    }
                });
    }

    /**
     * Clicks are dispatched by view id. left_button closes the page, button_cart opens the cart,
     * and the bar text jumps to the all-goods tab.
     */
    @OnClick({R.id.yy_navigation_bar_text, R.id.button_cart, R.id.button_more, R.id.tv_super_store_collection, R.id.left_button,
            com.obdator.module_yyc.R.id.iv_scan, R.id.rl_store_info})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.left_button) {
            finish();
        } else if (id == R.id.button_cart) {
            NavigateUtils.startActivity(this, CommonCartActivity.class);
        } else if (id == R.id.yy_navigation_bar_text) {
            mViewPager.setCurrentItem(1);
        } else if (id == R.id.tv_super_store_collection) {
            // Sends the favorite request with the store id. Whatever status comes back, its
            // message is toasted and the header is reloaded so the favorites count matches.
            HttpRequest.api().addFavoriteStore(mStoreId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<HttpResult>(this, false) {
                        @Override
                        public void onNext(HttpResult result) {
                            ToastUtils.showToast(result.getStatus().msg);
                            loadStoreInfo();
                        }
                    });
        }
    }

    @Override
    public void selectSort(SortBean sortBean) {
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        // Menus that use GetDrawerLayoutListener work on this page's store drawer.
        return mDrawerLayoutStore;
    }

    /**
     * 侧栏菜单选定的筛选条件交给全部商品页
     */
    public void loadFilter(Intent intent) {
        // Switches to the all-goods page before filtering. initFilterList receives the intent
        // before requestData is called, so the reload starts only after the fragment has taken the
        // filters.
        mViewPager.setCurrentItem(1);
        mAllGoodsFragment.initFilterList(intent);
        mAllGoodsFragment.requestData();
    }

    @Override
    public void openDrawer(Fragment fragment, String type) {
        // Replaces whatever is in the right drawer container with the given menu fragment.
        // commitAllowingStateLoss lets this run even after state is saved, at the cost of the
        // change being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_content_right, fragment).commitAllowingStateLoss();
        mDrawerLayoutStore.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void closeDrawer() {
        mDrawerLayoutStore.closeDrawer(Gravity.RIGHT);
    }

    @Override
    public void clearKeyWords() {
        // keyWords lives on the application object, so clearing it affects every screen that reads
        // it.
        BaseApplication.getInstance().keyWords = "";
    }

    @Override
    public void notifyCount(String goodsId, int count) {
        // Shows the count on the cart badge and hides the badge when the count is zero or below.
        // For example, 3 shows "3" and 0 hides it.
        mTextviewMsgNum.setText(String.valueOf(count));
        mTextviewMsgNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void startGoodsInfo(String goodsId) {
        // Opens goods details, passing the id in the "goodsId" extra.
        Intent intent = new Intent(this, MallGoodsInfoAcrivity.class);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    @Override
    public String getStoreId() {
        return mStoreId;
    }

    @Override
    public String getStoreType() {
        // Every store shown here reports an empty type.
        return "";
    }
}
