package com.obdator.autozierp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App-wide checks: double taps and installed apps.
 */
public class AppUtils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True for a tap within a second of the last one that was let through.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) return true;
        lastClickTime = now;
        return false;
    }

    public static boolean isWeixinExist(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
