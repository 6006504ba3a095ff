package com.obdator.basejava.base;

import com.obdator.basejava.util.UrlPath;

/**
 * Server the module requests go to. A release build always uses 正式; a debug build uses the type
 * last passed to host(type, true), which the YYC screens set to 测试 when they are created and the
 * host screen sets to the picked type.
 */
public class BaseApi {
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

    public static String getHost() {
        return host(sType);
    }
}
