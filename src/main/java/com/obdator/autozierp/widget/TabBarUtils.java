/*
 * Restyles a TabLayout's tabs through reflection. It looks up the private tab strip field under
 * one of two names and reads it as the LinearLayout that holds the tab views. Each tab is then
 * given zero padding, wrap-content width, no weight, and the given left and right margins
 * converted from dp to pixels.
 */
package com.obdator.autozierp.widget;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class TabBarUtils {
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // The first field name is tried first; the second is looked up only when the first
            // does not exist.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            try {
                tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            } catch (NoSuchFieldException e1) {
                e1.printStackTrace();
            }
        }

        // The field is private, so it must be made accessible before get can read it.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics and truncates, e.g. 5 dip at
        // density 1.5 gives 7.5, cast to 7 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // LinearLayout shares extra space only among children with positive weight, so -1
            // together with WRAP_CONTENT sizes each tab to its content.
            params.weight = -1;
            params.leftMargin = left;
            params.rightMargin = right;
            // Setting the params requests a new layout so the changed width and margins take
            // effect.
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
