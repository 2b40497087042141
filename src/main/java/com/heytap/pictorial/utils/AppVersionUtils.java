package com.heytap.pictorial.utils;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class AppVersionUtils {

    private AppVersionUtils() {
    }

    /** Views get aggregated visibility changes (onVisibilityAggregated) from Android 7.0 (API 24) on. */
    public static boolean isVersionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
