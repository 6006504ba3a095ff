package com.obdator.autozierp.moudle.home.viewmodel;

import android.text.TextUtils;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.home.HomeActivity;
import com.obdator.autozierp.moudle.login.LoginActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.repair.view.activity.RepairmanHomeActivity;

/**
 * Entry of the ERP: without a stored ERP login it opens the log in, otherwise the home of the
 * account's role (idAppRole "0" service adviser, "1" technician).
 */
public class SplashViewModel extends AddActivityVM {

    public void toNext() {
        String role = SaveUserUtils.getIdAppRole();
        if (TextUtils.isEmpty(SaveUserUtils.getUserToken()) || TextUtils.isEmpty(SaveUserUtils.getOrgCode())) {
            NavigateUtils.startActivity(mActivity, LoginActivity.class);
        } else if (role.contains("0")) {
            NavigateUtils.startActivity(mActivity, HomeActivity.class);
        } else if (role.contains("1")) {
            NavigateUtils.startActivity(mActivity, RepairmanHomeActivity.class);
        } else {
            NavigateUtils.startActivity(mActivity, LoginActivity.class);
        }
        mActivity.finish();
    }
}
