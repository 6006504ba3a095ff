/*
 * Static string helpers: one joins several pieces and colors the piece at a chosen position, and
 * the others turn null or malformed input into an empty string or a numeric fallback instead of
 * returning null or throwing.
 */
package com.obdator.basejava.util;

import android.support.annotation.ColorInt;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 字符串工具类
 */

public class TxtUtils {

    /**
     * 拼接字符串，并将指定索引的部分设置为指定颜色
     *
     * @param color 颜色
     * @param index 索引
     * @param str   字符串字段
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder text(@ColorInt int color, int index, String... str) {
        SpannableStringBuilder strBuilder = new SpannableStringBuilder();
        for (String s : str) {
            strBuilder.append(s);
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        int start = 0;
        // The colored range starts after the lengths of all earlier pieces; e.g. ("ab","cde","f")
        // with index 1 gives start 2 and end 5, coloring "cde". index must be a valid position in
        // str.
        for (int i = 0; i < index; i++) {
            start += str[i].length();
        }
        int end = start + str[index].length();
        // INCLUSIVE_EXCLUSIVE means text later inserted at the start of the span takes the color,
        // while text inserted at its end does not.
        strBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return strBuilder;
    }

    public static String empty(String str) {
        // Maps both null and "" to "", so callers never receive null.
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static boolean equals(String str, String other) {
        // A null str is compared as "", so equals(null, "") is true, while a null other always
        // gives false.
        return empty(str).equals(other);
    }

    /**
     * Any failure, including decimals such as "1.5", yields 0, so a real 0 and bad input look the
     * same.
     */
    public static int s2Int(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static float s2Float(String str) {
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static double s2Double(String str) {
        try {
            return s2Double(str, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Null, blank or malformed text returns defaultValue instead of throwing.
     */
    public static double s2Double(String str, double defaultValue) {
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
