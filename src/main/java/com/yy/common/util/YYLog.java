/*
 * Wraps android.util.Log with yy- tags, logging only when both ON_ALL and the level's switch are
 * on.
 */
package com.yy.common.util;

import android.util.Log;

public class YYLog {
    private static String TAG_Prefix = "yy-";
    private static String TAG_DEBUG = TAG_Prefix + "DEBUG";
    private static String TAG_INFO = TAG_Prefix + "INFO";
    private static String TAG_ERROR = TAG_Prefix + "ERROR";
    /**
     * Read once at class load; later changes to the app state are not seen unless this public
     * field is set directly.
     */
    public static boolean ON_ALL = YYAppState.isDeveloping();
    private static boolean ON_DEBUG = true;
    private static boolean ON_INFO = true;
    private static boolean ON_ERROR = true;

    public static void d(Object Message) {
        if (!ON_ALL){return;}
        if (ON_DEBUG) {Log.d(TAG_DEBUG, Message + "");}
    }

    public static void i(Object Message) {
        if (!ON_ALL){return;}
        if (ON_INFO) {Log.i(TAG_INFO, Message + "");}
    }

    public static void e(Object Message) {
        if (!ON_ALL) {return;}
        if (ON_ERROR) {Log.e(TAG_ERROR, Message + "");}
    }
}
