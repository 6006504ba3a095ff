/*
 * Builds dialogs on whatever activity ActivityManager reports as current, so callers pass no
 * Context. The list dialog wraps any RecyclerView adapter and hands each button's click to an
 * optional listener.
 */
package com.obdator.autozierp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import base.lib.util.ActivityManager;

/**
 * Dialogs shown over the current screen.
 */
public class DialogUtils {

    public interface OnButtonClickListener {
        void onClick(DialogInterface dialog);
    }

    /**
     * A titled list to pick one row from, with a cancel and a confirm button. A null listener
     * just closes the dialog.
     */
    public static AlertDialog showSingleBtnDialog(RecyclerView.Adapter adapter, String title, String cancelText,
                                                  String confirmText, OnButtonClickListener cancelListener,
                                                  OnButtonClickListener confirmListener) {
        // Both the RecyclerView and the dialog use this activity as their context.
        Activity activity = ActivityManager.getCurrentActivity();
        // The adapter is shown in a RecyclerView built in code with a vertical layout manager and
        // set as the dialog's custom view.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(list)
                .setNegativeButton(cancelText, (d, which) -> {
                    // With a listener, the listener gets the dialog and decides what to do;
                    // without one, the button dismisses the dialog.
                    if (cancelListener != null) cancelListener.onClick(d);
                    else d.dismiss();
                })
                .setPositiveButton(confirmText, (d, which) -> {
                    if (confirmListener != null) confirmListener.onClick(d);
                    else d.dismiss();
                })
                .create();
        dialog.show();
        // The dialog is returned already showing, so the caller can keep it and dismiss it later.
        return dialog;
    }
}
