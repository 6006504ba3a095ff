package com.obdator.basejava.base;

import base.lib.util.PreferencesUtils;

import com.obdator.basejava.util.UrlPath;

/**
 * Server the module requests go to. A release build uses 正式; a debug build uses the type last
 * passed to host(type, true), which the YYC screens set to 测试 when they are created. A host
 * saved with setHost (the host screen's pick, or HostUtils) is used instead of either.
 */
public class BaseApi {
    private static final String KEY_HOST = "yyc_server";

    public enum HostType {
        正式(UrlPath.SERVER),
        测试(UrlPath.SERVER_TEXT);

        private final String url;

        HostType(String url) {
            this.url = url;
        }
    }

    private static HostType sType = HostType.正式;

    public static void host(HostType type, boolean isDebug) {
        sType = isDebug ? type : HostType.正式;
    }

    public static String host(HostType type) {
        return type.url;
    }

    public static void setHost(String host) {
        PreferencesUtils.saveString(KEY_HOST, host);
    }

    public static String getHost() {
        return PreferencesUtils.getString(KEY_HOST, host(sType));
    }
}
