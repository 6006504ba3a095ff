// Stand-in for the NetEase IM SDK: start-up options (kept, not used: there is no IM service).
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey, sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
