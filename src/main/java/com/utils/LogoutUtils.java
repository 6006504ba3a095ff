/*
 * Logs the user out: clears the user data, closes the main screen, signs out of the chat services,
 * notifies subscribers and resets the shortcut targets to 0. mainFinished repeats only the step
 * that closes the main screen.
 */
package com.utils;

import com.MainActivity;
import com.common.eventbus.RxBus;
import com.common.util.AppIntentUtil;
import com.xn.XNUtils;
import com.beltadex.WYIM;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYUser;

/**
 * 用户登出相关
 */
public class LogoutUtils {

    public static void logout() {
        //清除用户信息
        YYUser.getInstance().onLogout();
        //关闭MainActivity
        if (MainActivity.mainInstance != null) {
            // The static reference is cleared after finishing, so repeated calls skip this block.
            MainActivity.mainInstance.finish();
            MainActivity.mainInstance = null;
        }

        WYIM.logout();//登出IM
        XNUtils.logoutXN();
        // A string event is posted on the bus; subscribers match on this exact text.
        RxBus.getInstance().post("更新购物车数量");
        YYNavActivity.onLogout();

        //清除快捷方式中用户的默认跳转页面
        YYUser.getUserPreferences().edit().putInt("shortCut_push", 0).commit();
        YYUser.getUserPreferences().edit().putInt("shortCut_IM", 0).commit();
        AppIntentUtil.notifyShortCut(YYApplication.getAppContext());
    }

    /**
     * Closes the main screen only, without touching user data or the chat sessions.
     */
    public static void mainFinished() {
        if (MainActivity.mainInstance != null) {
            MainActivity.mainInstance.finish();
            MainActivity.mainInstance = null;
        }
    }
}
