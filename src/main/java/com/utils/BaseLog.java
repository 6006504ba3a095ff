package com.utils;

import com.yy.common.util.YYLog;

/**
 * Debug log of the mall screens; follows YYLog's on/off switch.
 */
public class BaseLog {
    public static void i(String message) {
        YYLog.i(message);
    }

    public static void e(String message) {
        YYLog.e(message);
    }
}
