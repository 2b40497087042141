/*
 * Parses decimal int and long values, returning the caller's default instead of throwing for null,
 * empty, non-numeric or out-of-range text.
 */
package com.heytap.pictorial.utils;

public class NumberParseUtils {

    public static boolean isEmptyText(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static int parseIntOrDefault(String str, int i) {
        if (isEmptyText(str)) {
            return i;
        }
        try {
            // Whitespace is not trimmed, so ' 5' returns the default, and so does an overflowing
            // value such as '2147483648'.
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return i;
        }
    }

    public static long parseLongOrDefault(String str, long j) {
        if (isEmptyText(str)) {
            return j;
        }
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return j;
        }
    }

}
