/*
 * Answers two app-wide questions through static helpers: whether this is a debug build, and
 * whether a process named like the package is running with foreground importance, as reported by
 * the ActivityManager.
 */
package com.yy.common.util;

import android.app.ActivityManager;
import android.content.Context;

import base.lib.base.BaseApplication;

import com.jalnoren.b2bautozimall.BuildConfig;

import java.util.List;

public class YYAppState {
    /** Debug builds show the developer options (server choice, logs). */
    public static boolean isDeveloping() {
        return BuildConfig.DEBUG;
    }

    /** Whether this app's process is the one in the foreground. */
    public static boolean isAppOnForeground() {
        Context context = BaseApplication.getInstance();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and that case is read as not in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The name must equal the package name exactly, so a process named like
            // "package:suffix" never matches.
            if (process.processName.equals(context.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
