package com.common.controller;

import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONObject;

/**
 * The member-center data of the logged-in user (name, avatar, counters), kept as one JSON object
 * in the user preferences.
 */
public class UserController {
    private static final String KEY = "myMemCenter";

    private static JSONObject load() {
        return new JSONObject(YYUser.getUserPreferences().getString(KEY, "{}"));
    }

    private static void save(JSONObject json) {
        YYUser.getUserPreferences().edit().putString(KEY, json.toString()).apply();
    }

    /**
     * The stored value, "" when there is none.
     */
    public static String getMyMemCenter(String key) {
        return load().stringForKey(key);
    }

    public static void setMyMemCenter(String key, String value) {
        JSONObject json = load();
        json.put(key, value);
        save(json);
    }

    /**
     * Replaces the whole member-center data.
     */
    public static void setMyMemCenter(JSONObject json) {
        save(json == null ? new JSONObject() : json);
    }
}
