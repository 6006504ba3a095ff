/*
 * Reads and writes the three server hosts through preferences, with separate keys for debug and
 * release builds, so a host saved in one mode does not change the other. Each setter writes the
 * key its getter reads in the same mode.
 */
package com.net.constants;

import base.lib.util.DebugUtils;
import base.lib.util.PreferencesUtils;

/**
 * Hosts of the mall (B2B), JYJ and distribution (FX) servers. Each getter reads the saved host of
 * the current build mode and falls back to HttpPath.
 */
public class HttpConsts {

    public static String getServer() {
        if (DebugUtils.isAppDebug())
            return PreferencesUtils.getString("mall_server_test", HttpPath.SERVER_TEST);
        return PreferencesUtils.getString("mall_server", HttpPath.SERVER);
    }

    public static void setServer(String server) {
        PreferencesUtils.saveString(DebugUtils.isAppDebug() ? "mall_server_test" : "mall_server", server);
    }

    public static String getJyjServer() {
        // Unlike the other getters, the fallback here is HttpPath.SERVER_JYJ in both modes; only
        // the preference key changes.
        return PreferencesUtils.getString(DebugUtils.isAppDebug() ? "jyj_server_test" : "jyj_server", HttpPath.SERVER_JYJ);
    }

    public static void setJyjServer(String server) {
        PreferencesUtils.saveString(DebugUtils.isAppDebug() ? "jyj_server_test" : "jyj_server", server);
    }

    public static String getFxServer() {
        if (DebugUtils.isAppDebug())
            return PreferencesUtils.getString("fx_server_test", HttpPath.FX_SERVER_TEST);
        return PreferencesUtils.getString("fx_server", HttpPath.FX_SERVER);
    }

    public static void setFxServer(String server) {
        PreferencesUtils.saveString(DebugUtils.isAppDebug() ? "fx_server_test" : "fx_server", server);
    }
}
