package com.xn;

import android.content.Context;

/**
 * Stand-in for the Xiaoneng online-service chat (在线客服): there is no chat component here, so
 * logging in, logging out and opening a chat do nothing.
 */
public class XNUtils {

    public static void loginXN(String userId, String userName, int level) {
    }

    public static void logoutXN() {
    }

    public static void openChat(Context context, String title, String url, String userName, String goodsId, String goodsName, String goodsPrice) {
    }
}
