package com.obdator.autozierp.utils;

import android.content.Context;

/**
 * Screen sizes; getScreenWidth and getScreenHeight (px) are inherited.
 */
public class ScreenUtils extends base.lib.util.ScreenUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
