/*
 * Turns a byte count into a string with two decimals and the largest binary unit (GB, MB, KB, B)
 * whose quotient is above 1. Numbers use a US-locale DecimalFormat, so the decimal separator is a
 * dot, and format() adds ".00" to any result that has no dot.
 */
package com.calvofen.commons.io;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileUtils {

    public static final String SIZE_FORMAT_STR = "#0.00";
    /**
     * US symbols keep the separator a dot on every device, which the dot check in format() depends
     * on.
     */
    public static final DecimalFormat SIZE_FORMAT = new DecimalFormat(SIZE_FORMAT_STR, new DecimalFormatSymbols(Locale.US));

    public static final float ONE_KB = 1024.0f;
    public static final float ONE_MB = ONE_KB * ONE_KB;
    public static final float ONE_GB = ONE_MB * ONE_KB;

    private static String format(String size, String unit) {
        // Only the bytes branch can lack a dot, because "#0.00" always writes one: "512 B" becomes
        // "512.00 B".
        if (!size.contains(".")) {
            int index = size.indexOf(unit);
            size = size.substring(0, index) + ".00" + unit;
        }
        return size;
    }

    public static String formatSize(long size) {
        String format;
        float tmp = size / ONE_GB;
        // The test is strict, so exactly 1024 bytes gives a KB quotient of 1.0 and falls through
        // to "1024.00 B".
        if (tmp > 1) {
            format = SIZE_FORMAT.format(tmp) + " GB";
            return format(format, " GB");
        }

        tmp = size / ONE_MB;
        if (tmp > 1) {
            format = SIZE_FORMAT.format(tmp) + " MB";
            return format(format, " MB");
        }

        tmp = size / ONE_KB;
        if (tmp > 1) {
            format = SIZE_FORMAT.format(tmp) + " KB";
            return format(format, " KB");
        }

        // Zero and negative sizes also end up here, so -5 gives "-5.00 B".
        format = ((size == 0) ? "0.00" : String.valueOf(size)) + " B";
        return format(format, " B");
    }

}
