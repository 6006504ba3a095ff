package base.lib.util;

import android.text.TextUtils;

public class AppFormatUtil {

    /**
     * A mobile number (11 digits starting 13–19), a landline with or without area code
     * (010-12345678, 07551234567, 1234567) or a 400/800 service number.
     */
    public static boolean isAnyPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && (phone.matches("^1[3-9]\\d{9}$")
                || phone.matches("^(0\\d{2,3}-?)?\\d{7,8}$")
                || phone.matches("^[48]00-?\\d{3}-?\\d{4}$"));
    }

    /**
     * OE part numbers are letters and digits, optionally split by '-', '.' or spaces, with at
     * least one digit.
     */
    public static boolean isOe(String oe) {
        return !TextUtils.isEmpty(oe) && oe.matches("^[A-Za-z0-9][A-Za-z0-9 .\\-]*$") && oe.matches(".*\\d.*");
    }

    /**
     * 17 characters of digits and capital letters without I, O and Q; lower case is accepted.
     */
    public static boolean isVinCode(String vin) {
        return !TextUtils.isEmpty(vin) && vin.toUpperCase().matches("^[A-HJ-NPR-Z0-9]{17}$");
    }
}
