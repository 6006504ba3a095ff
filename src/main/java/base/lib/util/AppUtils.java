package base.lib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AppUtils {

    /**
     * A stable id for this device and app install: the MD5 of ANDROID_ID with the model and
     * manufacturer, so it needs no phone permission.
     */
    @SuppressLint("HardwareIds")
    public static String generateUniqueDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return MD5Utils.md5(androidId + Build.MANUFACTURER + Build.MODEL);
    }

    public static String getMD5UniqueId(String value, String key) {
        return MD5Utils.md5(value + key);
    }

    /**
     * Android 9 shows a warning dialog when an app touches hidden APIs; this marks the warning as
     * already shown. Failures are ignored, as the dialog is only cosmetic.
     */
    @SuppressLint("PrivateApi")
    public static void closeAndroidPDialog() {
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception ignored) {
        }
    }
}
