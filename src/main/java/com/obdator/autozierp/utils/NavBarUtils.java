/*
 * Sets a MagicIndicator's navigator to a row of tab titles bound to a ViewPager. Each title is a
 * scaling title view wrapped in a BadgePagerTitleView that holds its own hidden red badge. The two
 * public methods differ only in the autoCancelBadge flag they pass to bindBadgeTabs. A tap on a
 * title moves the pager, and binding through ViewPagerHelper keeps the indicator in step with
 * swipes. A line under the selected title, drawn in the same colour as the selected text, marks
 * the current tab.
 */
package com.obdator.autozierp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import base.lib.widget.magic.ScaleTransitionPagerItleView;

import com.obdator.autozierp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import java.util.List;

/**
 * ERP title tabs over a ViewPager; setTabs (plain titles) is inherited. The badge variants put a
 * hidden count badge (a TextView, reached through BadgePagerTitleView.getBadgeView()) on every
 * title.
 */
public class NavBarUtils extends base.lib.util.NavBarUtils {

    /**
     * Message tabs: the screen sets the counts, and a badge stays when its tab is selected.
     */
    public static void setMessageBadgeTabs(MagicIndicator indicator, boolean adjustMode, List<String> titles, ViewPager pager) {
        bindBadgeTabs(indicator, adjustMode, titles, pager, false);
    }

    /**
     * As setMessageBadgeTabs, but selecting a tab clears its badge.
     */
    public static void setBadgeTabs(MagicIndicator indicator, boolean adjustMode, List<String> titles, ViewPager pager) {
        bindBadgeTabs(indicator, adjustMode, titles, pager, true);
    }

    private static void bindBadgeTabs(MagicIndicator indicator, boolean adjustMode, List<String> titles, ViewPager pager,
                                      boolean autoCancelBadge) {
        // A new navigator is built on each call, so calling again replaces the tabs already on the
        // indicator.
        CommonNavigator navigator = new CommonNavigator(indicator.getContext());
        // In adjust mode the titles share the indicator's width; otherwise they keep their own
        // widths and the row can scroll.
        navigator.setAdjustMode(adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The titles list is read through the captured reference, not copied, so count and
                // text come from the list as it is when the adapter asks.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Unselected titles use text_title_sub and the selected one uses org, and the
                // scale transition animates between the two.
                SimplePagerTitleView title = new ScaleTransitionPagerItleView(context);
                title.setNormalColor(ContextCompat.getColor(context, R.color.text_title_sub));
                title.setSelectedColor(ContextCompat.getColor(context, R.color.org));
                title.setText(titles.get(index));
                // Each click listener captures its own index, so tapping a title selects the
                // matching page.
                title.setOnClickListener(v -> pager.setCurrentItem(index));
                BadgePagerTitleView badgeTitle = new BadgePagerTitleView(context);
                badgeTitle.setInnerPagerTitleView(title);
                // Every title gets a freshly built badge view, so setting one badge does not
                // change another.
                badgeTitle.setBadgeView(badgeView(context));
                // true clears the badge when its tab is selected; false leaves it for the screen
                // to manage.
                badgeTitle.setAutoCancelBadge(autoCancelBadge);
                return badgeTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                // Wrap-content mode makes the line as wide as the title text rather than the whole
                // tab.
                line.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                line.setColors(ContextCompat.getColor(context, R.color.org));
                return line;
            }
        });
        indicator.setNavigator(navigator);
        // Binds after the navigator is set, so pager scrolls and page changes drive these tabs.
        ViewPagerHelper.bind(indicator, pager);
    }

    /**
     * A 10sp white, centred label on a red background with 8dp rounded corners and 4dp side
     * padding, converted to px for this context. It starts GONE, so no badge shows until a caller
     * makes it visible.
     */
    private static TextView badgeView(Context context) {
        TextView badge = new TextView(context);
        int padding = UIUtil.dip2px(context, 4);
        badge.setPadding(padding, 0, padding, 0);
        badge.setTextSize(10);
        badge.setTextColor(Color.WHITE);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(UIUtil.dip2px(context, 8));
        badge.setBackground(bg);
        badge.setVisibility(View.GONE);
        return badge;
    }
}
