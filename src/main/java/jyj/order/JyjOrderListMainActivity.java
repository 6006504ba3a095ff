/*
 * Hosts either the mall order tabs or the return tabs in a ViewPager with a MagicIndicator tab
 * strip. onCreate picks titles and fragments from the toDes extra and wires a
 * FragmentPagerAdapter. It asks each page to lazy-load when that page is selected and builds
 * evenly spread title views with an orange underline. Last, it selects the starting page from the
 * index extra.
 */
package jyj.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.common.fragment.BaseFragment;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import jyj.returnorder.JyjApplyReturnFragment;
import jyj.returnorder.JyjReturnOrderFragment;

/**
 * 积压件商城的我的订单。toDes 1：订单（全部、待付款、待收货、已完成）；2：退货（申请退货、退货单）。
 * index 为打开时选中的页。
 */
public class JyjOrderListMainActivity extends YYNavActivity {
    /**
     * Values for the toDes extra read in onCreate.
     */
    public static final int DES_ORDER = 1;
    public static final int DES_RETURN = 2;

    public static void start(Context context, int toDes, int index) {
        context.startActivity(new Intent(context, JyjOrderListMainActivity.class).putExtra("toDes", toDes).putExtra("index", index));
    }

    private ViewPager mVpContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_user_order_list_main);
        // Only DES_RETURN shows the return tabs; a missing extra or any other value, such as 0 or
        // 3, shows the order tabs.
        boolean orders = getIntent().getIntExtra("toDes", DES_ORDER) != DES_RETURN;
        navBar.setTitle(orders ? "我的订单" : "退货管理");
        // titles and fragments must have the same length and order, because both the pager and the
        // tab strip index them by position.
        final String[] titles = orders ? new String[]{"全部", "待付款", "待收货", "已完成"} : new String[]{"申请退货", "退货单"};
        final Fragment[] fragments = orders
                ? new Fragment[]{JyjOrderAllFragment.newInstance(), JyjOrderPayFragment.newInstance(),
                JyjOrderReceiveFragment.newInstance(), JyjOrderCompleteFragment.newInstance()}
                : new Fragment[]{JyjApplyReturnFragment.newInstance(), JyjReturnOrderFragment.newInstance()};

        mVpContent = (ViewPager) findViewById(base.lib.R.id.vp_content);
        mVpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a configuration change, FragmentPagerAdapter returns the fragment the
                // FragmentManager restored instead of calling getItem. The array is updated to
                // that instance so lazyLoad reaches the fragment actually on screen.
                Object item = super.instantiateItem(container, position);
                fragments[position] = (Fragment) item;
                return item;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        mVpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Every page fragment must be a BaseFragment, or this cast throws. Selecting the page
            // that is already current, such as index 0 at start, fires no callback, so lazyLoad is
            // not called from here for it.
            @Override
            public void onPageSelected(int position) {
                ((BaseFragment) fragments[position]).lazyLoad();
            }
        });

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode divides the strip width evenly among the titles instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setNormalColor(getResources().getColor(com.example.news.R.color.text_normal));
                title.setSelectedColor(getResources().getColor(com.baiiu.filter.R.color.orange_F0734F));
                title.setText(titles[i]);
                // A tap on a title moves the pager; ViewPagerHelper.bind below carries pager
                // scrolling back to the strip.
                title.setOnClickListener(v -> mVpContent.setCurrentItem(i));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 30dp width set next, not at the
                // width of the title text or the tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setColors(getResources().getColor(com.baiiu.filter.R.color.orange_F0734F));
                return indicator;
            }
        });
        MagicIndicator indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, mVpContent);
        // A too-large index is clamped to the last tab. For example, index 3 with the two return
        // tabs selects tab 1.
        mVpContent.setCurrentItem(Math.min(getIntent().getIntExtra("index", 0), fragments.length - 1));
    }
}
