package com.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yy.common.util.YYUser;

/**
 * Intents the mall screens start: the phone dialer and the launcher badge.
 */
public class AppIntentUtil {

    /**
     * Puts the stored unread count ("shortCut_push") on the launcher icon.
     */
    public static void notifyShortCut(Context context) {
        if (context == null) return;
        int count = YYUser.getUserPreferences().getInt("shortCut_push", 0);
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null && launch.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        }
        context.sendBroadcast(intent);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void startPhoneDial(Context context, String phone) {
        startPhoneForUrl(context, "tel:" + phone);
    }

    /**
     * Opens the dialer for a "tel:" link of a web page.
     */
    public static void startPhoneForUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
