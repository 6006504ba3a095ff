/*
 * One shared instance that pushes the saved status-bar notification config to the IM client.
 */
package com.beltadex;

import com.netease.nimlib.sdk.NIMClient;

import com.beltadex.config.preferences.UserPreferences;

/**
 * 主进程里 IM 的通知设置
 */
public class NIMInitManager {
    private static final NIMInitManager INSTANCE = new NIMInitManager();

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * register 为 true 时应用保存的通知栏配置
     */
    public void init(boolean register) {
        // Nothing is applied when register is false or no config was ever saved; each
        // getStatusConfig call reads and parses the preferences again.
        if (register && UserPreferences.getStatusConfig() != null) {
            NIMClient.updateStatusBarNotificationConfig(UserPreferences.getStatusConfig());
        }
    }
}
