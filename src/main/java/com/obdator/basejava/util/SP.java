package com.obdator.basejava.util;

import android.content.Context;

import base.lib.base.BaseApplication;

import com.yy.common.util.YYUser;

/**
 * Login data the modules send with their requests: the token stored at login and the ids of the
 * logged-in user.
 */
public class SP {

    public static void setToken(String token) {
        BaseApplication.getInstance().getSharedPreferences("sp_user", Context.MODE_PRIVATE)
                .edit().putString("token", token).apply();
    }

    public static String getToken() {
        return BaseApplication.getInstance().getSharedPreferences("sp_user", Context.MODE_PRIVATE)
                .getString("token", "");
    }

    public static String getUserId() {
        return YYUser.getInstance().getUserId();
    }

    public static String getOrgCode() {
        return YYUser.getInstance().getOrgCode();
    }

    public static String getUcUserId() {
        return YYUser.getInstance().getUcUserId();
    }
}
