package com.heytap.pictorial.utils;

/**
 * String checks of the older download bridge.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
