/*
 * Shows the soft keyboard for an EditText, focusing it first because the input method attaches to
 * the focused view; SHOW_IMPLICIT lets the keyboard decline.
 */
package com.yy.common.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class YYUtil {
    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
