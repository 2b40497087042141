package com.heytap.pictorial.utils;

/** The wall clock the repositories compare stored times with (ms since the epoch). */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** A time (ms since the epoch) in the given format. */
    public static String formatTime(long timeMillis, java.text.DateFormat format) {
        return format.format(new java.util.Date(timeMillis));
    }
}
