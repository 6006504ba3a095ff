/*
 * Holds IM globals in static fields: the application context that others use to open preferences,
 * the current account, and a lazily built notification config. setContext must run before anything
 * reads getContext.
 */
package com.beltadex;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * IM 的全局缓存：应用上下文、当前账号和默认的通知栏配置
 */
public class DemoCache {
    private static Context context;
    private static String account;
    private static StatusBarNotificationConfig notificationConfig;

    public static void setContext(Context context) {
        // Keeps the application context rather than the caller's, so a passed activity is not held
        // by the static field.
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static String getAccount() {
        return account;
    }

    /**
     * 默认：响铃、振动，点击进入应用
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        // Built on the first call; later calls return the same object, so a change made to it is
        // seen by every holder.
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
            notificationConfig.ring = true;
            notificationConfig.vibrate = true;
        }
        return notificationConfig;
    }
}
