package com.obdator.autozierp.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Money amounts: shown with two decimals (four for work-hour prices), rounded half up.
 */
public class RMB {

    /** 12.5 → "12.50" */
    public static String formatPrice(double price) {
        return String.format(Locale.US, "%.2f", new BigDecimal(String.valueOf(price)).setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    /** 12.5 → "12.5000" */
    public static String formatPrice4(double price) {
        return String.format(Locale.US, "%.4f", new BigDecimal(String.valueOf(price)).setScale(4, BigDecimal.ROUND_HALF_UP));
    }

    /** Rounded half up to two decimals, e.g. 3.005 → 3.01. */
    public static double roundUp(double price) {
        return new BigDecimal(String.valueOf(price)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Lets an amount field take at most intLength digits before the point and decimalLength after
     * it.
     */
    public static InputFilter createInputFilter(int intLength, int decimalLength) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                if (result.isEmpty()) return null;
                String[] parts = result.split("\\.", -1);
                if (parts.length > 2 || !result.matches("[0-9.]*")) return "";
                if (parts[0].length() > intLength) return "";
                if (parts.length == 2 && parts[1].length() > decimalLength) return "";
                return null;
            }
        };
    }
}
