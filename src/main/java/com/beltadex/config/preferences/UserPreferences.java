/*
 * Reads and writes IM user settings in the private "im_user" preferences file. The notification
 * config is stored as Gson JSON text. The file is opened through DemoCache's context, which must
 * already be set.
 */
package com.beltadex.config.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltadex.DemoCache;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * IM 的用户设置：消息提醒开关和通知栏配置
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_config";

    public static boolean getNotificationToggle() {
        // When no value has been saved, notifications count as on.
        return prefs().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /**
     * null until a config has been saved
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = prefs().getString(KEY_STATUS_BAR_CONFIG, null);
        // Each call parses a new object, so editing the result does not change what is stored
        // until setStatusConfig saves it.
        return json == null ? null : new Gson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // Overwrites the whole stored config with the JSON of the given object.
        prefs().edit().putString(KEY_STATUS_BAR_CONFIG, new Gson().toJson(config)).apply();
    }

    private static SharedPreferences prefs() {
        return DemoCache.getContext().getSharedPreferences("im_user", Context.MODE_PRIVATE);
    }
}
