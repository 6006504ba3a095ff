package com.xn;

import android.content.Context;

/**
 * 在线客服（小能）：没有客服组件，登录、退出和打开会话都不做任何事
 */
public class XNUtils {

    public static void loginXN(String userId, String userName, int level) {
    }

    public static void logoutXN() {
    }

    public static void openChat(Context context, String title, String url, String userName, String goodsId, String goodsName, String goodsPrice) {
    }
}
