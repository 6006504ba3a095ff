package com.obdator.basejava.base;

import android.app.Activity;

/**
 * The app's list of open activities (BaseActivity screens add themselves), under the names the
 * modules use.
 */
public class ActivityManager extends base.lib.util.ActivityManager {

    /**
     * The screen the user sees; null when none is open.
     */
    public static Activity currentActivity() {
        return getCurrentActivity();
    }

    public static void finishActivity() {
        finish();
    }
}
