// Stand-in for the Umeng share SDK: platform keys (no share service here, so they are dropped).
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }
}
