/*
 * Gates the app on the service agreement. If the saved flag is set it goes straight to the home
 * screen; otherwise it shows the agreement dialog and saves the flag when the user accepts. In
 * both paths startHome finishes this activity, so pressing back from home does not return here.
 */
package com.ixraria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import base.lib.util.PreferencesUtils;

import com.daltatix.home.dialog.LicenseDialog;
import com.daltatix.home.view.HomeActivity;
import com.jalnoren.b2bautozimall.R;

/**
 * 启动页：首次启动先同意服务协议，之后进入商城首页
 */
public class SplashActivity extends AppCompatActivity {
    /** 协议页面，相对商城服务器地址 */
    public static final String LICENSE_PAGE = "mObdator/index/serviceAgreement.mpi";
    /**
     * The preference key checked on every launch; once it is true, the dialog is not shown again.
     */
    public static final String KEY_LICENSE_AGREED = "license_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (PreferencesUtils.getBoolean(KEY_LICENSE_AGREED, false)) {
            startHome();
            return;
        }
        new LicenseDialog(this, LICENSE_PAGE, "服务协议", dialog -> {
            // Saves the flag before calling startHome, so the next launch skips the dialog.
            PreferencesUtils.getAppSharedPreferences().edit().putBoolean(KEY_LICENSE_AGREED, true).apply();
            dialog.dismiss();
            startHome();
        }).show();
    }

    private void startHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
