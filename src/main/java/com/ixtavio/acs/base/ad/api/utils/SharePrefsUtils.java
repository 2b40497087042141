/*
 * Keeps two values in one private preferences file reached through the application context. A null
 * context is accepted everywhere: reads give the empty string or 0, and writes are skipped.
 */
package com.ixtavio.acs.base.ad.api.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The brand-ad SDK's stored values (its install id and the time of the last ad cache update). */
public final class SharePrefsUtils {

    private static final String PREFS_NAME = "acs_sdk_prefs";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_LAST_UPDATE_CACHED_AD_TIME = "last_update_cached_ad_time";

    private SharePrefsUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context == null ? null : context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getUUID(Context context) {
        SharedPreferences p = prefs(context);
        // An install id that was never stored reads as the empty string.
        return p == null ? "" : p.getString(KEY_UUID, "");
    }

    public static void setUUID(Context context, String uuid) {
        SharedPreferences p = prefs(context);
        if (p != null) {
            // apply commits in the background; a read right after still sees the new value from
            // memory.
            p.edit().putString(KEY_UUID, uuid).apply();
        }
    }

    public static long getLastUpdateCachedAdTime(Context context) {
        SharedPreferences p = prefs(context);
        // 0 means no update time has been stored yet.
        return p == null ? 0L : p.getLong(KEY_LAST_UPDATE_CACHED_AD_TIME, 0L);
    }

    public static void setLastUpdateCachedAdTime(Context context, long time) {
        SharedPreferences p = prefs(context);
        if (p != null) {
            p.edit().putLong(KEY_LAST_UPDATE_CACHED_AD_TIME, time).apply();
        }
    }
}
