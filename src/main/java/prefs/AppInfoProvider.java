/*
 * Reads and writes long and string values in the private "app_info" preferences file of the given
 * context.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's session values (exit time, session id) in its own preferences file.
 */
public final class AppInfoProvider {
    private static final String NAME = "app_info";

    private AppInfoProvider() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        // apply writes to disk in the background, but the new value can be read through getLong at
        // once.
        prefs(context).edit().putLong(key, value).apply();
    }

    /**
     * Returns defValue when the key is absent.
     */
    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
