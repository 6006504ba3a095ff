package com.obdator.autozierp.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows what is typed in capitals (plates, VINs); the text itself keeps what was typed.
 */
public class Small2Big extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
