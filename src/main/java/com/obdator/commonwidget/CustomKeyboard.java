package com.obdator.commonwidget;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * In-screen keyboard (a KeyboardView in the layout with the keys of an xml keyboard) that types
 * into the registered field instead of the system keyboard. A key's code is the character it types;
 * Keyboard.KEYCODE_DELETE removes the character before the cursor and Keyboard.KEYCODE_CANCEL hides
 * the keyboard.
 */
public class CustomKeyboard {
    private final Activity mActivity;
    private final KeyboardView mKeyboardView;
    private EditText mEditText;

    public CustomKeyboard(Activity activity, int keyboardViewId, int keyboardXmlId) {
        mActivity = activity;
        mKeyboardView = activity.findViewById(keyboardViewId);
        mKeyboardView.setKeyboard(new Keyboard(activity, keyboardXmlId));
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                if (mEditText == null) return;
                Editable editable = mEditText.getText();
                int start = mEditText.getSelectionStart();
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    if (start > 0) editable.delete(start - 1, start);
                } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                    mKeyboardView.setVisibility(View.GONE);
                } else {
                    editable.insert(start, Character.toString((char) primaryCode));
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * The field gets its input from this keyboard, which shows when the field is tapped or gets
     * focus.
     */
    public void registerEditText(int editTextId) {
        mEditText = mActivity.findViewById(editTextId);
        if (Build.VERSION.SDK_INT >= 21) {
            mEditText.setShowSoftInputOnFocus(false);
        } else {
            mEditText.setRawInputType(InputType.TYPE_NULL);
        }
        mEditText.setOnClickListener(v -> mKeyboardView.setVisibility(View.VISIBLE));
        // The field's own focus listener, if any, keeps being called.
        View.OnFocusChangeListener fieldListener = mEditText.getOnFocusChangeListener();
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (fieldListener != null) fieldListener.onFocusChange(v, hasFocus);
            if (hasFocus) mKeyboardView.setVisibility(View.VISIBLE);
        });
    }
}
