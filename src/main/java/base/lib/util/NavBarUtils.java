/*
 * Builds tab strips of title views with an underline on a MagicIndicator and connects them either
 * to a ViewPager or to a FragmentContainerHelper. Every public method ends in one of two private
 * builders, bindPager or the full setClickTabs, which share titleView and lineIndicator for the
 * look. With a pager, ViewPagerHelper moves the tab as pages scroll; without one, the caller's
 * helper holds the selection and the listener decides what to show.
 */
package base.lib.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import base.lib.R;
import base.lib.widget.magic.ScaleTransitionPagerItleView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Title tabs over a MagicIndicator with an underline. adjustMode spreads the titles over the
 * indicator's width instead of letting them scroll.
 */
public class NavBarUtils {

    /**
     * Receives the index of every tapped title from setClickTabs, including taps on login-gated
     * tabs that did not change the selection.
     */
    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    /**
     * Tabs follow the pager, and a tap on a title switches the page.
     */
    public static void setTabs(MagicIndicator indicator, boolean adjustMode, List<String> titles, ViewPager pager) {
        bindPager(indicator, adjustMode, titles, pager, true);
    }

    /**
     * Tabs follow the pager but taps on titles do nothing, so only the code moves between pages.
     */
    public static void setNoClickTabs(MagicIndicator indicator, List<String> titles, ViewPager pager) {
        bindPager(indicator, true, titles, pager, false);
    }

    /**
     * Tabs without a pager: a tap selects the tab through the helper and reports its index.
     */
    public static void setClickTabs(FragmentContainerHelper helper, boolean adjustMode, MagicIndicator indicator,
                                    List<String> titles, OnTabClickListener listener) {
        setClickTabs(helper, adjustMode, indicator, titles, R.color.text_title_sub, R.color.org, R.color.org,
                listener, true, new int[0]);
    }

    /**
     * As above, but while logged out a tap on one of loginTabs is reported without selecting the
     * tab, so the listener can open the login screen and the indicator stays where it was.
     */
    public static void setClickTabs(FragmentContainerHelper helper, boolean adjustMode, MagicIndicator indicator,
                                    List<String> titles, OnTabClickListener listener, boolean isLogined, int[] loginTabs) {
        setClickTabs(helper, adjustMode, indicator, titles, R.color.text_title_sub, R.color.org, R.color.org,
                listener, isLogined, loginTabs);
    }

    /**
     * Colours are colour resource ids for unselected titles, the selected title and the line.
     */
    public static void setClickTabs(FragmentContainerHelper helper, boolean adjustMode, MagicIndicator indicator,
                                    List<String> titles, int normalColor, int selectedColor, int lineColor,
                                    OnTabClickListener listener) {
        setClickTabs(helper, adjustMode, indicator, titles, normalColor, selectedColor, lineColor, listener, true, new int[0]);
    }

    /**
     * The adapter reads titles lazily through getCount and getTitleView, so the list must hold one
     * entry per tab whenever the navigator builds its views.
     */
    private static void setClickTabs(FragmentContainerHelper helper, boolean adjustMode, MagicIndicator indicator,
                                     List<String> titles, int normalColor, int selectedColor, int lineColor,
                                     OnTabClickListener listener, boolean isLogined, int[] loginTabs) {
        Context context = indicator.getContext();
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The navigator asks for one title view per index, from 0 to getCount() - 1.
                SimplePagerTitleView title = titleView(context, titles.get(index), normalColor, selectedColor);
                title.setOnClickListener(v -> {
                    // A tap selects the tab when logged in or when its index is not in loginTabs;
                    // e.g. with isLogined false and loginTabs {2}, tapping index 1 selects it,
                    // while tapping 2 only reaches the listener.
                    if (isLogined || !contains(loginTabs, index)) {
                        helper.handlePageSelected(index);
                    }
                    // Runs on every tap after any selection was made, so the listener already sees
                    // the new tab selected where one was chosen.
                    if (listener != null) listener.onTabClick(index);
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return lineIndicator(context, lineColor);
            }
        });
        indicator.setNavigator(navigator);
        // Registers the indicator with the helper after the navigator is set, so the helper's
        // handlePageSelected calls move this indicator's selection.
        helper.attachMagicIndicator(indicator);
    }

    /**
     * Shared by setTabs and setNoClickTabs; clickable decides whether title taps change the page.
     */
    private static void bindPager(MagicIndicator indicator, boolean adjustMode, List<String> titles, ViewPager pager,
                                  boolean clickable) {
        CommonNavigator navigator = new CommonNavigator(indicator.getContext());
        navigator.setAdjustMode(adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = titleView(context, titles.get(index), R.color.text_title_sub, R.color.org);
                // Only the page is changed here; the tab follows through the pager binding made
                // below.
                if (clickable) title.setOnClickListener(v -> pager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return lineIndicator(context, R.color.org);
            }
        });
        indicator.setNavigator(navigator);
        // Forwards the pager's scroll and page events, so the indicator tracks swipes as well as
        // title taps.
        ViewPagerHelper.bind(indicator, pager);
    }

    /**
     * Colours arrive as resource ids and are resolved against the given context before being set
     * on the title.
     */
    private static SimplePagerTitleView titleView(Context context, String text, int normalColor, int selectedColor) {
        SimplePagerTitleView title = new ScaleTransitionPagerItleView(context);
        title.setNormalColor(ContextCompat.getColor(context, normalColor));
        title.setSelectedColor(ContextCompat.getColor(context, selectedColor));
        title.setText(text);
        return title;
    }

    private static IPagerIndicator lineIndicator(Context context, int color) {
        LinePagerIndicator line = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the underline at the fixed 30dp width set below rather than at the
        // title's width, 2dp tall.
        line.setMode(LinePagerIndicator.MODE_EXACTLY);
        line.setLineHeight(UIUtil.dip2px(context, 2));
        line.setLineWidth(UIUtil.dip2px(context, 30));
        line.setColors(ContextCompat.getColor(context, color));
        return line;
    }

    /**
     * Linear scan; the empty array passed by the overloads without login tabs never matches, so
     * every tab stays selectable.
     */
    private static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) return true;
        }
        return false;
    }
}
