package com.example.news.net;

import base.lib.util.PreferencesUtils;

import com.net.constants.HttpConsts;

/**
 * Host of the news (article) calls; until one is saved it is the mall host.
 */
public class NewsHttpConsts {

    public static String getServer() {
        return PreferencesUtils.getString("news_server", HttpConsts.getServer());
    }

    public static void setServer(String server) {
        PreferencesUtils.saveString("news_server", server);
    }
}
