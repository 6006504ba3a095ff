package com.obdator.autozierp.moudle.jpush;

/**
 * Stand-in for the push service after an ERP login, which binds the employee id as alias: the push
 * SDK is not part of this build, so no alias is registered and no push arrives.
 */
public class JPushSetUtil {

    public static void setAlias(String alias) {
    }
}
