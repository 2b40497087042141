// Stand-in for the account SDK's com.platform.account.net.utils.SpUtils (not served): the net
// layer's values in one private preferences file.
package com.platform.account.net.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SpUtils {
    private static final String FILE = "account_net_sp";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static Map<String, Object> getAll(Context context) {
        return context == null ? new HashMap<>() : new HashMap<>(prefs(context).getAll());
    }

    public static long getLong(Context context, String key, long defValue) {
        return context == null ? defValue : prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        if (context != null) {
            prefs(context).edit().putLong(key, value).apply();
        }
    }

    public static void putString(Context context, String key, String value) {
        if (context != null) {
            prefs(context).edit().putString(key, value).apply();
        }
    }
}
