/*
 * Backs the user page: its observable fields read the name, company, avatar and version once, at
 * construction. The logout command routes to the static logout, which is public and takes any
 * activity.
 */
package com.obdator.autozierp.moudle.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;

import base.lib.util.PreferencesUtils;

import com.obdator.autozierp.app.App;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.login.LoginActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.yy.common.util.YYUser;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * The logged-in ERP user: name, company, avatar, app version, and log out.
 */
public class UserViewModel extends AddActivityVM {
    /**
     * Read only at construction, so a view model built before the login data changes keeps the old
     * values.
     */
    public ObservableField<String> userName = new ObservableField<>(SaveUserUtils.getUserName());
    public ObservableField<String> company = new ObservableField<>(PreferencesUtils.getString("orgName", ""));
    public ObservableField<String> userUrl = new ObservableField<>(YYUser.getInstance().getUserImage());
    public ObservableField<String> versionName = new ObservableField<>(versionName());

    public ReplyCommand logoutCommand = new ReplyCommand(() -> logout(mActivity));

    /**
     * Clears the login the mall and the ERP share and opens the ERP log in as the only screen.
     */
    public static void logout(Activity activity) {
        YYUser.getInstance().onLogout();
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every existing activity of the task before
        // LoginActivity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private static String versionName() {
        try {
            App app = App.getInstance();
            // The label is the installed versionName with a "V" in front.
            return "V" + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
