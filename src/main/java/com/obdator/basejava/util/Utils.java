/*
 * Reports whether the running app is debuggable, by testing the FLAG_DEBUGGABLE bit of its
 * application info.
 */
package com.obdator.basejava.util;

import android.content.pm.ApplicationInfo;

import base.lib.base.BaseApplication;

public class Utils {

    public static boolean isAppDebug() {
        return (BaseApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
