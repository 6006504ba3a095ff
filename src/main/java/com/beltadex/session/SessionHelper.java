package com.beltadex.session;

import android.content.Context;

/**
 * IM 会话：会话界面由 IM 组件提供，这里没有 IM 组件，打开会话不做任何事
 */
public class SessionHelper {

    public static void init() {
    }

    public static void startP2PSession(Context context, String account) {
    }
}
