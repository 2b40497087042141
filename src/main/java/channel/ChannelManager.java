/*
 * Both saves write one string under a fixed key of the private "zk_channel" preferences using
 * apply, so the write happens asynchronously and a later save replaces the earlier value.
 */
package channel;

import android.content.Context;

import lockscreen.LockScreenManager;

/** Keeps the host's channel and its pending data in the "zk_channel" preferences. */
public class ChannelManager {
    private static final String PREFS = "zk_channel";

    public static void saveChannel(String channel) {
        put("channel", channel);
    }

    public static void savePendingData(String data) {
        put("pending_data", data);
    }

    private static void put(String key, String value) {
        Context context = LockScreenManager.getInstance().getContext();
        // Until LockScreenManager has a context, the value is dropped without any error.
        if (context != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }
}
