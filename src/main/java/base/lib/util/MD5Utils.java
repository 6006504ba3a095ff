/*
 * Hashes text with MD5 into a 32-character lower-case hex string, the form the device-id helpers
 * in AppUtils build on.
 */
package base.lib.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, e.g. "a" gives "0cc175b9c0f1b6a831c399e269772661".
     */
    public static String md5(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns the signed byte into 0–255, so each byte gives two hex
                // digits, e.g. -1 becomes 255 and "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // MD5 and UTF-8 are required on every Java platform, so these are rethrown unchecked
            // and callers need no handling.
            throw new RuntimeException(e);
        }
    }
}
