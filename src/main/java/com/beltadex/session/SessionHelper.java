package com.beltadex.session;

import android.content.Context;

/**
 * Stand-in for the IM session screens, which the IM kit would provide: there is no IM kit here, so
 * init and opening a session do nothing.
 */
public class SessionHelper {

    public static void init() {
    }

    public static void startP2PSession(Context context, String account) {
    }
}
