// Stand-in for the ckr upgrade library: its build settings.
package com.ckr.upgrade;

public class UpgradeConfig {
    public static boolean isDebug = false;
}
