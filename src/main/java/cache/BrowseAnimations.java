package cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The space SDK's preference cache: one private preference file that keeps the SDK's account
 * state, such as whether the account pendant is open.
 */
public class BrowseAnimations {
    private static final String SP_NAME = "space_sdk_cache";
    private static final String KEY_PENDANT_OPEN = "cache_pendant_isopen";

    public static SharedPreferences getSharedPreferences(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the pendant stage under the key AccountPendantStageReceiver.getPendantOpenStage reads.
     */
    public static void setPendantOpen(Context context, boolean isOpen) {
        getSharedPreferences(context).edit().putBoolean(KEY_PENDANT_OPEN, isOpen).apply();
    }
}
