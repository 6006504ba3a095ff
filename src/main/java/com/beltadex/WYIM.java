/*
 * Starts the NIM messaging SDK when the app launches and ends the user's session at logout. init
 * stores the application context and passes any saved login to NIMClient.init so the SDK can log
 * in by itself. Only in the main process does it then set up pinyin search, the UI kit, session
 * windows, push text and online-state providers, and finally apply the saved notification switch
 * and run the init manager. logout clears the saved token before the helper and SDK logouts run.
 */
package com.beltadex;

import android.app.Application;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.beltadex.config.preferences.Preferences;
import com.beltadex.config.preferences.UserPreferences;
import com.beltadex.provider.DemoOnlineStateContentProvider;
import com.beltadex.provider.DemoPushContentProvider;
import com.beltadex.session.SessionHelper;

public class WYIM {

    private void initUIKit() {

    }


    public static void init(final Application application) {
        DemoCache.setContext(application);
        // SDK初始化（启动后台服务，若已经存在用户登录信息， SDK 将完成自动登录）
        NIMClient.init(application, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(application));
        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(application)) {
            {
                PinYin.init(application);
                PinYin.validate();
                NimUIKit.init(application, buildUIKitOptions(application));
                // IM 会话窗口的定制初始化
                SessionHelper.init();
                // 通知定制
                NimUIKit.setCustomPushContentProvider(new DemoPushContentProvider());
                // 在线状态定制
                NimUIKit.setOnlineStateContentProvider(new DemoOnlineStateContentProvider());
            }


            // The notification switch comes from the saved user preference and is applied only
            // after the UI kit and its providers are set up.
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
            NIMInitManager.getInstance().init(true);
        }
    }

    /**
     * Builds login info only when both the saved account and the saved token are non-empty;
     * otherwise it returns null and the SDK has no saved login to use. The cached account is
     * lower-cased, but LoginInfo keeps the account as saved, so "Alice" is cached as "alice" and
     * logs in as "Alice".
     */
    private static LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    private static UIKitOptions buildUIKitOptions(Application application) {
        UIKitOptions options = new UIKitOptions();
        // The UI kit's cache lives in an "/app" subfolder of the SDK cache directory.
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(application) + "/app";
        return options;
    }


    /**
     * 注销
     */
    public static void logout() {
        // Clearing the token first means that on the next launch getLoginInfo returns null and no
        // automatic login happens, even though the account itself stays saved.
        Preferences.saveUserToken("");
        LogoutHelper.logout();
        NIMClient.getService(AuthService.class).logout();
    }
}
