package com.obdator.basejava.util;

import android.content.Context;
import android.support.v4.view.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

public class IndicatorUtils {

    /**
     * Title tabs over indicator that follow pager; a tap on a title switches the page.
     */
    public static void setTabs(Context context, MagicIndicator indicator, boolean adjustMode, List<String> titles, ViewPager pager) {
        NavBarUtils.setTabs(indicator, adjustMode, titles, pager);
    }
}
