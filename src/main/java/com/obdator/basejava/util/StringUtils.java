package com.obdator.basejava.util;

public class StringUtils {

    /**
     * Null becomes "", so the result can be shown or compared directly.
     */
    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }
}
