package base.lib.util;

import android.widget.Toast;

import base.lib.base.BaseApplication;

public class ToastUtils {
    private static Toast sToast;

    /**
     * One toast is reused, so a new message replaces the one still showing instead of queueing.
     */
    public static void showToast(String msg) {
        if (sToast == null) {
            sToast = Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(msg);
        }
        sToast.show();
    }
}
