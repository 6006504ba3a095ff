package com.beltadex;

/**
 * 退出 IM 时清掉缓存的账号
 */
public class LogoutHelper {

    public static void logout() {
        DemoCache.setAccount(null);
    }
}
