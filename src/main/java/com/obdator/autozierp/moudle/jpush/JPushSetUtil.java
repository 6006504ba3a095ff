package com.obdator.autozierp.moudle.jpush;

/**
 * Binds the push alias (the employee id) after an ERP login. The push SDK is not part of this
 * build, so no alias is registered and no push arrives.
 */
public class JPushSetUtil {

    public static void setAlias(String alias) {
    }
}
