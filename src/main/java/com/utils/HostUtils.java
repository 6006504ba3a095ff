/*
 * Points each network client at its server host and decides whether hosts should be requested
 * again. setHosts takes hosts by position, so it needs at least four values; a fifth is optional.
 * isRequest compares the app's version name with the one saved under "requestHost" and only reads
 * it.
 */
package com.utils;

import android.content.Context;

import base.lib.util.PreferencesUtils;

import com.common.util.URLApi;
import com.obdator.basejava.base.BaseApi;
import com.example.news.net.NewsHttpConsts;
import com.net.constants.HttpConsts;
import com.jalnoren.b2bautozimall.R;

import jyj.net.JyjHttpRequest;

public class HostUtils {
    public static void setHosts(String... hosts) {
        setB2bHosts(hosts[0]);
        setJyjHosts(hosts[1]);
        setNewsHosts(hosts[2]);
        setErpHosts(hosts[3]);
        // With exactly four hosts the fourth is used twice, e.g. for hosts a, b, c, d the last two
        // setters both get d.
        setYycHosts(hosts.length > 4 ? hosts[4] : hosts[3]);
    }

    public static void setB2bHosts(String host) {
        URLApi.setFattingTestHost(host);
        HttpConsts.setServer(host);
    }

    public static void setJyjHosts(String host) {
        HttpConsts.setJyjServer(host);
        // The Jyj client is rebuilt after the server change, presumably so a cached Retrofit
        // instance does not keep the old host.
        JyjHttpRequest.resetRetrofit();
    }

    public static void setNewsHosts(String host) {
        NewsHttpConsts.setServer(host);
    }

    public static void setErpHosts(String host) {
        com.obdator.autozierp.api.HttpConsts.setServer(host);
    }

    public static void setYycHosts(String host) {
        BaseApi.setHost(host);
    }

    /**
     * 是否需要重新请求
     */
    public static boolean isRequest(Context context){
        String oldVersion = PreferencesUtils.getString("requestHost", "");
        // Version names are compared part by part, numeric parts by value, e.g. "1.10" counts as
        // newer than "1.9". Any non-empty name is newer than the empty default.
        return compareVersions(context.getResources().getString(R.string.app_version_name), oldVersion) > 0;
    }

    /**
     * Returns a positive, zero or negative value, not just -1, 0 or 1, so callers must test only
     * the sign.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.min(pa.length, pb.length); i++) {
            String x = pa[i];
            String y = pb[i];
            int c;
            if (x.matches("\\d+") && y.matches("\\d+")) {
                // Leading zeros are dropped but one digit is kept, e.g. "007" becomes "7" and
                // "000" becomes "0"; then the longer digit string is larger, e.g. "10" against "9"
                // gives 2 - 1 = 1.
                x = x.replaceFirst("^0+(?=.)", "");
                y = y.replaceFirst("^0+(?=.)", "");
                c = x.length() != y.length() ? x.length() - y.length() : x.compareTo(y);
            } else {
                // If either part is not all digits, the parts are compared as plain strings.
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        // With equal shared parts, more parts count as newer, e.g. "1.2.0" against "1.2" gives 3 -
        // 2 = 1.
        return pa.length - pb.length;
    }
}
