package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The space SDK's cache preferences (the shrunk name its callers use): one private preferences
 * file holding the cached server answers and the times they were saved.
 */
public final class BrowseAnimations {
    public static final String PREFS_NAME = "space_sdk_cache";

    private BrowseAnimations() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }
}
