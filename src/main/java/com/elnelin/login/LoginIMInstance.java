/*
 * Enum singleton that logs in to the NIM IM service through NimUIKit with an account and token.
 * The account and token are written to DemoCache and Preferences only in onSuccess; onFailed and
 * onException have empty bodies.
 */
package com.elnelin.login;

import android.text.TextUtils;

import com.beltadex.DemoCache;
import com.beltadex.config.preferences.Preferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * 商城登录或注册成功后登录 IM，成功后记住账号供下次自动登录
 */
public enum LoginIMInstance {
    INSTANCE;

    public void loginIM(String account, String token) {
        // An empty account or token returns before any login call is made.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return;
        }
        NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                // These run only after a successful login, so the stored account and token are
                // ones the IM login accepted.
                DemoCache.setAccount(account);
                Preferences.saveUserAccount(account);
                Preferences.saveUserToken(token);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }
}
