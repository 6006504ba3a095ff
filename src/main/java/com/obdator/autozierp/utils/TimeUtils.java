package com.obdator.autozierp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the ERP server takes them, in the device's time zone. dateToString (date and time) is
 * inherited.
 */
public class TimeUtils extends com.obdator.basejava.util.TimeUtils {

    /** yyyy-MM-dd */
    public static String dateToDay(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /** yyyy-MM */
    public static String dateToMonth(long millis) {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date(millis));
    }
}
