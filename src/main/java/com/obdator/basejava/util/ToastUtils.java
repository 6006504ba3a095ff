package com.obdator.basejava.util;

import android.widget.Toast;

import base.lib.base.BaseApplication;

/**
 * The app's toasts; showToast reuses the shared short toast.
 */
public class ToastUtils extends base.lib.util.ToastUtils {

    public static void showLongToast(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
