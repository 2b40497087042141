package cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Account-side view of the space SDK's cache preferences (the shrunk name its callers use): the
 * pendant stage, and clearing what was cached for the signed-in account when it signs out.
 */
public final class BrowseAnimations {
    /** Prefixes of entries cached per account (user status, its time, role resources). */
    private static final String[] ACCOUNT_PREFIXES = {"cache_USER_STATUS_", "cache_res_info_"};

    private BrowseAnimations() {
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return storage.BrowseAnimations.getPreferences(context);
    }

    public static void setPendantOpen(Context context, boolean open) {
        getSharedPreferences(context).edit().putBoolean("cache_pendant_isopen", open).apply();
    }

    public static void clearAccountCache(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            for (String prefix : ACCOUNT_PREFIXES) {
                if (key.startsWith(prefix)) {
                    editor.remove(key);
                    break;
                }
            }
        }
        editor.apply();
    }
}
