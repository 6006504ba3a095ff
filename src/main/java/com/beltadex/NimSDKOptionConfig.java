/*
 * Builds the IM SDK options from the app's cache directory and the shared default notification
 * config.
 */
package com.beltadex;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

/**
 * IM SDK 的启动参数
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sdkStorageRootPath = getAppCacheDir(context);
        // This is the same object DemoCache returns, so later edits to it also change these
        // options.
        options.statusBarNotificationConfig = DemoCache.getNotificationConfig();
        return options;
    }

    /**
     * SDK 的缓存目录，放在应用的缓存目录下
     */
    public static String getAppCacheDir(Context context) {
        // Example: a cache directory ending in /cache gives a path ending in /cache/nim.
        return context.getCacheDir().getAbsolutePath() + "/nim";
    }
}
