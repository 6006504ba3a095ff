package com.obdator.basejava.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.obdator.basejava.widget.magic.ScaleTransitionPagerItleView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

public class NavBarUtils extends base.lib.util.NavBarUtils {

    /**
     * Tabs without a pager, each title under its own copy of drawable; a tap selects the tab
     * through the helper and reports its index. Colours are colour resource ids for unselected
     * titles, the selected title and the line.
     */
    public static void setClickTabs(FragmentContainerHelper helper, boolean adjustMode, MagicIndicator indicator,
                                    List<String> titles, int normalColor, int selectedColor, int lineColor,
                                    Drawable drawable, OnTabClickListener listener) {
        CommonNavigator navigator = new CommonNavigator(indicator.getContext());
        navigator.setAdjustMode(adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new ScaleTransitionPagerItleView(context);
                title.setNormalColor(ContextCompat.getColor(context, normalColor));
                title.setSelectedColor(ContextCompat.getColor(context, selectedColor));
                title.setText(titles.get(index));
                if (drawable != null) {
                    // the mark sits over the words, as tall as they are: beside them it takes the room of the words of
                    // four tabs at 360 dp, which are then cut off
                    Drawable icon = drawable.getConstantState().newDrawable().mutate();
                    icon.setBounds(0, 0, (int) title.getTextSize(), (int) title.getTextSize());
                    title.setCompoundDrawables(null, icon, null, null);
                    title.setCompoundDrawablePadding(UIUtil.dip2px(context, 4));
                }
                title.setOnClickListener(v -> {
                    helper.handlePageSelected(index);
                    if (listener != null) listener.onTabClick(index);
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setMode(LinePagerIndicator.MODE_EXACTLY);
                line.setLineHeight(UIUtil.dip2px(context, 2));
                line.setLineWidth(UIUtil.dip2px(context, 30));
                line.setColors(ContextCompat.getColor(context, lineColor));
                return line;
            }
        });
        indicator.setNavigator(navigator);
        helper.attachMagicIndicator(indicator);
    }
}
