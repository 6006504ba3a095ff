package base.lib.util;

import android.content.pm.ApplicationInfo;

import base.lib.base.BaseApplication;

public class DebugUtils {

    /**
     * True for a debuggable build, which makes the host getters use their test keys.
     */
    public static boolean isAppDebug() {
        return (BaseApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
