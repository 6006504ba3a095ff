/*
 * Stores the IM login account and token as strings in the private "im_login" preferences file. The
 * file is opened through the context cached in DemoCache, so DemoCache.setContext must have run
 * first.
 */
package com.beltadex.config.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltadex.DemoCache;

/**
 * 保存 IM 的登录账号和令牌，下次启动自动登录
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        // apply() writes to disk asynchronously, but the new value can be read at once; a null
        // value removes the key.
        prefs().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static String getUserAccount() {
        // Returns null when nothing was saved.
        return prefs().getString(KEY_USER_ACCOUNT, null);
    }

    public static void saveUserToken(String token) {
        prefs().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return prefs().getString(KEY_USER_TOKEN, null);
    }

    private static SharedPreferences prefs() {
        return DemoCache.getContext().getSharedPreferences("im_login", Context.MODE_PRIVATE);
    }
}
