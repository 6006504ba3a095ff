package com.obdator.autozierp.moudle.login.bean;

import android.content.SharedPreferences;
import android.text.TextUtils;

import base.lib.util.PreferencesUtils;

import java.util.List;

/**
 * The ERP login, kept in the app preferences under the keys the rest of the app reads (token,
 * orgCode, idAppRole, canLogAZ…). Every getter gives "" when nothing is stored.
 */
public class SaveUserUtils {
    private static final String[] LOGIN_KEYS = {"token", "partyStatus", "areaStoreId", "needUpdatePassword",
            "isLittleB", "canLogZC", "canLogAZ", "orgCode", "orgName", "b2bCode", "userId", "userName",
            "b2bUserName", "workType", "userNameIM", "appkey", "idAppRole", "idEmployee", "ucToken"};

    /**
     * The rights come in as a list and are kept as one comma-separated value.
     */
    public static void onLogin(String token, String partyStatus, String areaStoreId, String needUpdatePassword,
                               String isLittleB, String canLogZC, String canLogAZ, String orgCode, String orgName,
                               String b2bCode, String userId, String userName, String b2bUserName, String workType,
                               String userNameIM, String appkey, String idAppRole, String idEmployee, String ucToken,
                               List<String> permissionList) {
        String[] values = {token, partyStatus, areaStoreId, needUpdatePassword, isLittleB, canLogZC, canLogAZ, orgCode,
                orgName, b2bCode, userId, userName, b2bUserName, workType, userNameIM, appkey, idAppRole, idEmployee,
                ucToken};
        SharedPreferences.Editor editor = PreferencesUtils.getAppSharedPreferences().edit();
        for (int i = 0; i < values.length; i++) {
            editor.putString(LOGIN_KEYS[i], values[i] == null ? "" : values[i]);
        }
        editor.putString("permissionList", permissionList == null ? "" : TextUtils.join(",", permissionList));
        editor.commit();
    }

    public static String getUserToken() {
        return get("token");
    }

    public static String getOrgCode() {
        return get("orgCode");
    }

    public static String getUserId() {
        return get("userId");
    }

    public static String getUserName() {
        return get("userName");
    }

    public static String getIdEmployee() {
        return get("idEmployee");
    }

    public static String getIdAppRole() {
        return get("idAppRole");
    }

    public static String getWorkType() {
        return get("workType");
    }

    public static String getB2bCode() {
        return get("b2bCode");
    }

    public static String getB2bUserName() {
        return get("b2bUserName");
    }

    public static String getUcUserId() {
        return get("ucUserId");
    }

    /**
     * Version of the work order whose materials are being picked; sent back when the pick is
     * saved.
     */
    public static void setGDVer(String ver) {
        PreferencesUtils.saveString("gdVer", ver == null ? "" : ver);
    }

    public static String getGDVer() {
        return get("gdVer");
    }

    private static String get(String key) {
        return PreferencesUtils.getString(key, "");
    }
}
