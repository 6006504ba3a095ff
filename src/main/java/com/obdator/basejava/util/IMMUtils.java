/*
 * Keyboard helper that hides the input method, using the window token of any view on the screen.
 */
package com.obdator.basejava.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class IMMUtils {

    /**
     * Closes the soft keyboard opened for view's window.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard even when the user opened it explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
