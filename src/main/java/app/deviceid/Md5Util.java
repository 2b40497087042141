/*
 * Hashes a string with MD5 into lowercase hex, and shortMd5 keeps the middle half of that hex
 * text.
 */
package app.deviceid;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String shortMd5(String string) {
        String md5String = md5(string);
        if (TextUtils.isEmpty(md5String)) {
            return md5String;
        }

        // Keeps hex characters 8 to 23 of the 32, which is 16 characters taken from digest bytes 4
        // to 11.
        return md5String.substring(8, 24);
    }


    public static String md5(String string) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            byte b[] = md.digest();

            int i;
            StringBuilder buf = new StringBuilder();
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Java bytes are signed, so adding 256 maps a byte of -1 to 255, which prints as
                // "ff".
                if (i < 0) {
                    i += 256;
                }
                // Pads single-digit values so every byte gives two characters, for example 10
                // gives "0a" and not "a".
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }

            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
        }

        // An empty result, returned when MD5 is unavailable, is passed through unchanged by
        // shortMd5.
        return "";
    }
}
