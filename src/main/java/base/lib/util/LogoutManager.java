package base.lib.util;

/**
 * Clears the login markers kept in the app preferences ("token" sent with contract links,
 * "login_flag" checked before the car-model history), so screens read the user as logged out.
 */
public class LogoutManager {

    public static void onLogout() {
        PreferencesUtils.getAppSharedPreferences().edit()
                .remove("token")
                .putBoolean("login_flag", false)
                .apply();
    }
}
