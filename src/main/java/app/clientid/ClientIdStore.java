/*
 * Keeps the client id in one private SharedPreferences file that is opened lazily and shared by
 * every caller. Reads and writes both open it first, and an id that was never saved reads as null.
 */
package app.clientid;

import android.content.Context;
import android.content.SharedPreferences;

public class ClientIdStore {
    public static String prefsName = "e3c9997fed83a974";
    public static String keyName = "clientId";
    public static volatile SharedPreferences prefs;

    public static String getClientId(Context context) {
        ensurePrefs(context);
        return prefs.getString(keyName, null);
    }

    /**
     * Uses double-checked locking on the volatile field so that concurrent first calls open the
     * file only once. The context of the first call is the one used.
     */
    public static void ensurePrefs(Context context) {
        if (prefs == null) {
            synchronized (ClientIdStore.class) {
                if (prefs == null) {
                    prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                }
            }
        }
    }

    public static void saveClientId(Context context, String clientId) {
        ensurePrefs(context);
        // apply commits the change in memory at once and writes it to disk in the background.
        prefs.edit()
                .putString(keyName, clientId)
                .apply();
    }
}
