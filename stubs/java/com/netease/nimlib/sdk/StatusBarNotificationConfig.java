// Stand-in for the NetEase IM SDK: how new-message notifications look (kept, not used: there is no IM service).
package com.netease.nimlib.sdk;

import android.app.Activity;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    public boolean ring, vibrate, hideContent;
    public int notificationSmallIconId;
    public Class<? extends Activity> notificationEntrance;
}
