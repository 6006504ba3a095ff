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
    /**
     * Needs at least four hosts in this order: B2B, Jyj, news, ERP. Fewer throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void setHosts(String... hosts) {
        setB2bHosts(hosts[0]);
        setJyjHosts(hosts[1]);
        setNewsHosts(hosts[2]);
        setErpHosts(hosts[3]);
        setYycHosts(hosts.length > 4 ? hosts[4] : hosts[3]);
    }

    public static void setB2bHosts(String host) {
        URLApi.setFattingTestHost(host);
        HttpConsts.setServer(host);
    }

    public static void setJyjHosts(String host) {
        HttpConsts.setJyjServer(host);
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
        // Version names are compared as strings, character by character, e.g. "1.9" counts as
        // newer than "1.10". Any non-empty name is newer than the empty default.
        return context.getResources().getString(R.string.app_version_name).compareTo(oldVersion) > 0;
    }
}
