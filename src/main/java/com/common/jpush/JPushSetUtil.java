package com.common.jpush;

import com.yy.common.util.YYLog;

/**
 * Stand-in for the push service: the alias (the user token) is only remembered, nothing is
 * registered with a push vendor.
 */
public class JPushSetUtil {
    private static String alias;

    public static void setAlias(String alias) {
        JPushSetUtil.alias = alias;
        YYLog.i("push alias: " + alias);
    }
}
