/*
 * Broadcast receiver that, on each broadcast, reads the integers stored under shortCut_push and
 * shortCut_IM in the preferences returned by YYUser.getUserPreferences.
 */
package com;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.yy.common.util.YYUser;

public class ShortcutBadgerReceiver extends BroadcastReceiver {

    private NotificationManager mNotificationManager;
    private int notificationId = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences = YYUser.getUserPreferences();
        // getInt falls back to 0 when a key has never been written.
        int shortCut_push = sharedPreferences.getInt("shortCut_push", 0);
        int shortCut_IM = sharedPreferences.getInt("shortCut_IM", 0);
    }
}
