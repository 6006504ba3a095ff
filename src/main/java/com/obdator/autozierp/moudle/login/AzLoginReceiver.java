package com.obdator.autozierp.moudle.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import base.lib.util.PreferencesUtils;

import com.elnelin.login.LoginIMInstance;
import com.yy.common.util.YYUser;

/**
 * Receives "az_login", sent when the ERP log in succeeded: the mall side takes over the mall
 * account name of that login and signs in to IM with the credential, as the mall's own log in
 * does.
 */
public class AzLoginReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"az_login_in".equals(intent.getStringExtra("az_login_status"))) {
            return;
        }
        YYUser.getInstance().setLoginName(intent.getStringExtra("az_login_name"));
        LoginIMInstance.INSTANCE.loginIM(PreferencesUtils.getString("userNameIM", ""),
                intent.getStringExtra("az_login_pwd"));
    }
}
