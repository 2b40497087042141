package com.heytap.pictorial.utils;

/** The wall clock the repositories compare stored times with (ms since the epoch). */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
