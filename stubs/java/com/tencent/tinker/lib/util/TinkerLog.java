// Stand-in for the Tinker hot-fix library (needed by Bugly's upgrade module): Tinker's log, written to the Android log or to the installed logger.
package com.tencent.tinker.lib.util;

import android.util.Log;

/**
 * Sends i, w, d and e messages to the installed logger, or else formats them into the Android log;
 * unlike Tinker's TinkerLog, this stub has no static v or printErrStackTrace.
 */
public class TinkerLog {
    private static TinkerLogImp logImp;

    public interface TinkerLogImp {
        void v(String tag, String msg, Object... args);

        void i(String tag, String msg, Object... args);

        void w(String tag, String msg, Object... args);

        void d(String tag, String msg, Object... args);

        void e(String tag, String msg, Object... args);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... args);
    }

    public static void setTinkerLogImp(TinkerLogImp imp) {
        logImp = imp;
    }

    public static void i(String tag, String msg, Object... args) {
        if (logImp != null) logImp.i(tag, msg, args);
        else Log.i(tag, format(msg, args));
    }

    public static void w(String tag, String msg, Object... args) {
        if (logImp != null) logImp.w(tag, msg, args);
        else Log.w(tag, format(msg, args));
    }

    public static void d(String tag, String msg, Object... args) {
        if (logImp != null) logImp.d(tag, msg, args);
        else Log.d(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        if (logImp != null) logImp.e(tag, msg, args);
        else Log.e(tag, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }
}
