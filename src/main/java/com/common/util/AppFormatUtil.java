package com.common.util;

import android.text.TextUtils;

/**
 * Input checks of the mall screens; isAnyPhoneNumber and the OE/VIN checks come from
 * base.lib.util.AppFormatUtil.
 */
public class AppFormatUtil extends base.lib.util.AppFormatUtil {

    /**
     * A non-negative amount with at most two decimals, e.g. "35", "35.5", "35.00".
     */
    public static boolean isMoneyNum(String money) {
        return !TextUtils.isEmpty(money) && money.matches("^\\d+(\\.\\d{1,2})?$");
    }

    /**
     * A mobile number: 11 digits starting 13 to 19.
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isChineseOnly(String text) {
        return !TextUtils.isEmpty(text) && text.matches("^[\\u4e00-\\u9fa5]+$");
    }

    public static boolean isHttpAddr(String url) {
        return !TextUtils.isEmpty(url) && url.matches("^https?://\\S+$");
    }

    /**
     * True when the text holds anything besides letters, digits, Chinese characters, spaces and
     * the separators '-', '.', '/'.
     */
    public static boolean isContainSpecialChar(String text) {
        return text != null && !text.matches("^[A-Za-z0-9\\u4e00-\\u9fa5 .\\-/]*$");
    }

    /**
     * 8 to 20 characters holding at least one letter and one digit.
     */
    public static boolean isPwd(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= 8 && password.length() <= 20
                && password.matches(".*[A-Za-z].*") && password.matches(".*\\d.*");
    }
}
