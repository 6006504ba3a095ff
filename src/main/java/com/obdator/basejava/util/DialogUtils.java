/*
 * Helper that builds and shows a plain dialog around a given view and returns it, so the caller
 * can dismiss it later.
 */
package com.obdator.basejava.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtils {

    /**
     * Shows view in a centred dialog 85% of the screen wide on a clear background and returns it.
     */
    public static Dialog showCenterBigDialog(Context context, View view) {
        Dialog dialog = new Dialog(context);
        // The title feature has to be requested before setContentView, otherwise the platform
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is set: on a 1080 px wide screen it is 918 px, while the height keeps the
        // window's default.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
        return dialog;
    }
}
