/*
 * Thin typed wrappers over the SharedPreferences returned by FeedPreferences.get. Each getter
 * returns the given default when the key is missing. Each setter opens an editor, puts one value
 * and calls apply, which updates the in-memory values at once and writes to disk asynchronously
 * without reporting failure.
 */
package app.feed.util;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.FeedPreferences;

public class PrefsHelper {

    /**
     * Every helper below reads and writes through this one preferences instance.
     */
    public static SharedPreferences getPrefs(Context context) {
        return FeedPreferences.get(context);
    }

    public static boolean getBooleanPref(final Context context, final String key, final boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void putBooleanPref(final Context context, final String key, final boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getIntPref(final Context context, final String key, final int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static void putIntPref(final Context context, final String key, final int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static long getLongPref(final Context context, final String key, final long defValue) {
        return getPrefs(context).getLong(key, defValue);
    }

    public static void putLongPref(final Context context, final String key, final long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static String getStringPref(final Context context, final String key, final String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void putStringPref(final Context context, final String key, final String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }
}
