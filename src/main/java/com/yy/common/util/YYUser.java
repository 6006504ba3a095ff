/*
 * Keeps the logged-in user as strings in the app-wide SharedPreferences, so every getter reads
 * preferences and the singleton holds no state of its own. onLogin writes the server's login
 * fields in one commit, onLogout removes every entry of LOGIN_KEYS in one commit, and both raise
 * boolIsUserInfoChanged. Flags are read through flag() and roles through the comma-separated
 * idAppRole, while the car-model values, lastLoginName and the first-run booleans are outside
 * LOGIN_KEYS and outlast logout.
 */
package com.yy.common.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import base.lib.util.PreferencesUtils;

import java.util.Arrays;

/**
 * The logged-in user's state, kept in the app preferences under the same keys the ERP module reads
 * (token, idAppRole, canLogAZ, ...). A user is logged in while a token is stored; logout removes
 * every login value but remembers the last login name.
 */
public class YYUser {
    /**
     * Only onLogin and onLogout touch this, and both set it to true; nothing in this class resets
     * it.
     */
    public static boolean boolIsUserInfoChanged = false;

    private static final String kToken = "token";
    private static final String kLoginName = "loginName";
    private static final String kLastLoginName = "lastLoginName";
    private static final String kPartyStatus = "partyStatus";
    private static final String kAreaStoreId = "areaStoreId";
    private static final String kIdAppRole = "idAppRole";
    private static final String kCanLogAZ = "canLogAZ";
    private static final String kUserImage = "userImage";
    /**
     * setLoginStatus stores its value under this key; because the key is in LOGIN_KEYS, logout
     * clears it.
     */
    private static final String kLoginStatus = "login_shop";
    /**
     * Order matters: onLogin writes its values array by index, so the first 33 entries must line
     * up with its parameters. The last six (userImage through login_shop) are only written by
     * their own setters but are still removed on logout.
     */
    private static final String[] LOGIN_KEYS = {kToken, kLoginName, kPartyStatus, kAreaStoreId, "needUpdatePassword",
            "isLittleB", "canLogZC", kCanLogAZ, "orgCode", "orgName", "b2bCode", "userId", "userName", "b2bUserName",
            "workType", "userNameIM", "appkey", kIdAppRole, "idEmployee", "isAdmin", "zc_userId", "isVip", "ifErp",
            "expireErp", "name", "ucToken", "findToken", "ucPartyId", "ucUserId", "isYyc", "partyId", "canLoginWULIU",
            "isZnhg", kUserImage, "isHnBc", "loginType", "specMall", "customerCarePhone", kLoginStatus};

    private static YYUser instance;

    /**
     * Lazily created; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized YYUser getInstance() {
        if (instance == null) {
            instance = new YYUser();
        }
        return instance;
    }

    public static SharedPreferences getUserPreferences() {
        return PreferencesUtils.getAppSharedPreferences();
    }

    /** "login_az911" or "login_shop": which side the user entered after login. */
    public static void setLoginStatus(String status) {
        getUserPreferences().edit().putString(kLoginStatus, status).apply();
    }

    public void onLogin(String token, String loginName, String partyStatus, String areaStoreId, String needUpdatePassword,
                        String isLittleB, String canLogZC, String canLogAZ, String orgCode, String orgName, String b2bCode,
                        String userId, String userName, String b2bUserName, String workType, String userNameIM, String appkey,
                        String idAppRole, String idEmployee, String isAdmin, String zcUserId, String isVip, String ifErp,
                        String expireErp, String name, String ucToken, String findToken, String ucPartyId, String ucUserId,
                        String isYyc, String partyId, String canLoginWULIU, String isZnhg) {
        // values[i] is stored under LOGIN_KEYS[i]. For example, values[7] is canLogAZ and
        // LOGIN_KEYS[7] is "canLogAZ", so a new parameter needs its key at the same position,
        // ahead of the six setter-only keys.
        String[] values = {token, loginName, partyStatus, areaStoreId, needUpdatePassword, isLittleB, canLogZC, canLogAZ,
                orgCode, orgName, b2bCode, userId, userName, b2bUserName, workType, userNameIM, appkey, idAppRole,
                idEmployee, isAdmin, zcUserId, isVip, ifErp, expireErp, name, ucToken, findToken, ucPartyId, ucUserId,
                isYyc, partyId, canLoginWULIU, isZnhg};
        SharedPreferences.Editor editor = getUserPreferences().edit();
        for (int i = 0; i < values.length; i++) {
            // Null becomes "", so a missing field reads back through get() the same as an empty
            // one.
            editor.putString(LOGIN_KEYS[i], values[i] == null ? "" : values[i]);
        }
        // Written separately so getLastUserLoginName still returns it after onLogout.
        editor.putString(kLastLoginName, loginName == null ? "" : loginName);
        // commit writes synchronously, unlike the apply() used by the single setters, so the whole
        // login is stored before the flag is raised.
        editor.commit();
        boolIsUserInfoChanged = true;
    }

    public void onLogout() {
        SharedPreferences.Editor editor = getUserPreferences().edit();
        for (String key : LOGIN_KEYS) {
            editor.remove(key);
        }
        editor.commit();
        boolIsUserInfoChanged = true;
    }

    public boolean isLogined() {
        // A null token at login is stored as "", so that case counts as logged out.
        return !TextUtils.isEmpty(getUserToken());
    }

    private String get(String key) {
        return getUserPreferences().getString(key, "");
    }

    private void set(String key, String value) {
        getUserPreferences().edit().putString(key, value == null ? "" : value).apply();
    }

    /** Server flags arrive as "1"/"0" (or "true"/"false"). */
    private boolean flag(String key) {
        // "1", "true" and "TRUE" give true; "0", "yes" and a missing key ("") give false.
        String value = get(key);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public String getUserToken() {
        return get(kToken);
    }

    public String getLoginName() {
        return get(kLoginName);
    }

    public String getUserLoginName() {
        return get(kLoginName);
    }

    public void setLoginName(String loginName) {
        set(kLoginName, loginName);
    }

    public String getLastUserLoginName() {
        return get(kLastLoginName);
    }

    public String getPartyStatus() {
        return get(kPartyStatus);
    }

    public void setPartyStatus(String partyStatus) {
        set(kPartyStatus, partyStatus);
    }

    public String getAreaShoppingStoreId() {
        return get(kAreaStoreId);
    }

    public void setAreaStoreId(String areaStoreId) {
        set(kAreaStoreId, areaStoreId);
    }

    public String getOrgCode() {
        return get("orgCode");
    }

    public String getUserId() {
        return get("userId");
    }

    public String getIMUserName() {
        return get("userNameIM");
    }

    /** Comma-separated role list, e.g. "0,3"; role 3 is the operation centre (yyc). */
    public String getIdAppRole() {
        return get(kIdAppRole);
    }

    public String getIdEmployee() {
        return get("idEmployee");
    }

    public boolean isAdmin() {
        return flag("isAdmin");
    }

    public boolean isCanLogAZ() {
        return flag(kCanLogAZ);
    }

    public String getZCUserId() {
        return get("zc_userId");
    }

    public String getIsVip() {
        return get("isVip");
    }

    /** Whether the ERP term of this account has run out. */
    public boolean expireErp() {
        return flag("expireErp");
    }

    public String getName() {
        return get("name");
    }

    public String getUcToken() {
        return get("ucToken");
    }

    public String getFindToken() {
        return get("findToken");
    }

    public String getUcPartyId() {
        return get("ucPartyId");
    }

    public String getUcUserId() {
        return get("ucUserId");
    }

    public String getIsYyc() {
        return get("isYyc");
    }

    /** The roles include the operation centre. */
    public boolean hasYyc() {
        // Splits on commas with no trimming: "0,3" and "3" give true, "0, 3" gives false because
        // of the space, and "" gives false.
        return Arrays.asList(getIdAppRole().split(",")).contains("3");
    }

    /** The operation centre is the only role. */
    public boolean isYyc() {
        // Exact match only: "0,3" gives false here even though hasYyc is true for it.
        return "3".equals(getIdAppRole());
    }

    public String getPartyId() {
        return get("partyId");
    }

    public boolean getCanLoginWULIU() {
        return flag("canLoginWULIU");
    }

    public String getUserImage() {
        return get(kUserImage);
    }

    public void setUserImage(String userImage) {
        set(kUserImage, userImage);
    }

    public void setIsHnBc(String isHnBc) {
        set("isHnBc", isHnBc);
    }

    /** "0" after a password login. */
    public void setLoginType(String loginType) {
        set("loginType", loginType);
    }

    /** "1" while the high-end (VIP) mall is shown, "0" for the normal mall. */
    public void setSpecMall(String specMall) {
        set("specMall", specMall);
    }

    /** The number the mall's 我的 page got, or, before it has one, the service number the order screens dial. */
    public String getCustomerCarePhone() {
        String phone = get("customerCarePhone");
        // An empty or missing stored number falls back to the built-in one, so storing "" restores
        // the default.
        return TextUtils.isEmpty(phone) ? "400-000-0000" : phone;
    }

    public void setCustomerCarePhone(String phone) {
        set("customerCarePhone", phone);
    }

    public void setFirstStruct(boolean first) {
        getUserPreferences().edit().putBoolean("firstStruct", first).apply();
    }

    /** True until setfirstCarModel(false): the car-model guide is shown once. */
    public boolean isFirstCarModel() {
        return getUserPreferences().getBoolean("firstCarModel", true);
    }

    public void setfirstCarModel(boolean first) {
        getUserPreferences().edit().putBoolean("firstCarModel", first).apply();
    }

    public String getVinInfo() {
        return get("VIN");
    }

    /** The chosen car model, under the keys the mall screens read (carModelName, carModelId, ...). */
    public void saveCarModelInfo(String name, String id, String imageUrl, String type, String code, String selected, String vin) {
        // putString with null removes that key, unlike set(), which stores "".
        getUserPreferences().edit()
                .putString("carModelName", name)
                .putString("carModelId", id)
                .putString("carModelImg", imageUrl)
                .putString("carModelType", type)
                .putString("carModelCode", code)
                .putString("carModelSelected", selected)
                .putString("VIN", vin)
                .apply();
    }

    public void saveCarModelInfo(String name, String id, String imageUrl, String type, String code, String selected) {
        // Passes "" for VIN, so choosing a model this way clears any VIN saved before.
        saveCarModelInfo(name, id, imageUrl, type, code, selected, "");
    }
}
