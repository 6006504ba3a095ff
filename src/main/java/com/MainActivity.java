/*
 * Hosts five tab fragments in a FragmentTabHost1, building each tab from index-aligned arrays of
 * names, fragment classes and icons. Only the first tab gets arguments: a signed url. The selected
 * index lives in a static field. Calling setTabIndex before a launch, or setSelectedTab on a
 * running instance, therefore decides which tab shows on onCreate and on onNewIntent.
 */
package com;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.daltatix.MallFragmentWebView;
import com.data.CarDataQueryFragment;
import com.elnelin.UserFragment;
import com.jalnoren.b2bautozimall.R;
import com.net.constants.HttpConsts;
import com.obdator.commonwidget.FragmentTabHost1;
import com.qualevan.CartMainFragment;
import com.talnorex.category.CategoryMainFragment;
import com.utils.Utils;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYUser;

/**
 * 旧版商城主页：首页（网页商城）、分类、数据、购物车、我的五个标签。
 * setTabIndex 指定下次打开时选中的标签；网页里的故障、车型链接把 "mainStart" 放进本页的 intent 后切到分类标签；
 * 数据标签的 tag 为“数据”，装配图与选车页按这个 tag 找到它；退出登录时 LogoutUtils 关闭 mainInstance。
 */
public class MainActivity extends YYNavActivity {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so an
     * older instance being destroyed does not clear a newer one.
     */
    public static MainActivity mainInstance;
    /**
     * Static, so it outlives instances; a new MainActivity reopens the last selected or requested
     * tab.
     */
    private static int sTabIndex;

    private FragmentTabHost1 mTabHost;
    /**
     * 标签名同时是各标签 fragment 的 tag，三个数组按下标一一对应
     */
    private static final String arrayTabs[] = {"首页", "分类", "数据", "购物车", "我的"};
    private Class fragmentArray[] = {MallFragmentWebView.class, CategoryMainFragment.class, CarDataQueryFragment.class,
            CartMainFragment.class, UserFragment.class};
    private int mImageViewArray[] = {R.drawable.selector_tabhost_jyj_home,
            R.drawable.selector_tabhost_jyj_search,
            R.drawable.selector_tab_icon,
            R.drawable.selector_tabhost_jyj_cart,
            R.drawable.selector_tabhost_jyj_user};

    public static void setTabIndex(int index) {
        sTabIndex = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainInstance = this;
        // 与经营街主页相同的标签布局：内容区 realtabcontent 与底部标签
        navAddContentView(R.layout.jyj_home_activity);
        showNavBar(false);
        mTabHost = (FragmentTabHost1) findViewById(android.R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < fragmentArray.length; i++) {
            // Tab i uses name i as its tag, fragment class i and icon i; only index 0 receives
            // webHome's Bundle.
            mTabHost.addTab(mTabHost.newTabSpec(arrayTabs[i]).setIndicator(getTabItemView(i)), fragmentArray[i], i == 0 ? webHome() : null);
        }
        setSelectedTab(sTabIndex);
    }

    /**
     * 首页标签的网页商城：M 站跳转地址，与“我的”里积分商城入口一样签名（不带积分商城的 projectId）
     */
    private Bundle webHome() {
        // The time and the user token are each signed by hashing them with a fixed suffix through
        // Utils.md5, and both the value and its hash go into the query.
        String time = String.valueOf(System.currentTimeMillis()), token = YYUser.getInstance().getUserToken();
        Bundle args = new Bundle();
        args.putString("url", HttpConsts.getServer() + "redirect/jumpMsite.mpi?time=" + time + "&timeCheckValue=" + Utils.md5(time + "YOUR_TIME_CHECK_SALT")
                + "&token=" + token + "&tokenCheckValue=" + Utils.md5(token + "YOUR_TOKEN_CHECK_SALT") + "&sourceType=2");
        return args;
    }

    private View getTabItemView(int index) {
        // Inflated with no parent; the tab host attaches it as the indicator.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_view, null);
        ((ImageView) view.findViewById(R.id.imageview)).setImageResource(mImageViewArray[index]);
        ((TextView) view.findViewById(R.id.textview)).setText(arrayTabs[index]);
        return view;
    }

    @Override
    public boolean isUseCloseGesture() {
        // Turns off the base activity's close gesture for this screen.
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 已打开时再次启动（如从旧订单返回“我的”）切到 setTabIndex 指定的标签
        setSelectedTab(sTabIndex);
    }

    public void setSelectedTab(int index) {
        sTabIndex = index;
        // Needs mTabHost, so it only works after onCreate has run.
        mTabHost.setCurrentTab(index);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainInstance == this) {
            mainInstance = null;
        }
    }
}
