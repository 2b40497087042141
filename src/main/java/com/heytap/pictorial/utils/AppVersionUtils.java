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

    /** Inline video in the slide pages needs Android 7.0 (API 24) as well. */
    public static boolean isVideoSupported() {
        return isVersionSupported();
    }

    /** The app's version name; empty when it can't be read. */
    public static String getVersionName(android.content.Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
