// Stand-in for the NetEase IM UI kit: its start-up options.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public String appCacheDir;
}
