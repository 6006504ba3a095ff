package com.obdator.module_yyc.module.workorder.adapter;

import android.text.TextWatcher;

/**
 * A TextWatcher that only reacts once the text has changed.
 */
public abstract class AfterTextChangeWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
