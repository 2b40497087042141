// Stand-in for com.nearme.play.utils.SPUtils (mini-game SDK, not served): the SDK's own preferences file.
package com.nearme.play.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private static final String NAME = "game_card_sdk";

    private SPUtils() {
    }

    private static SharedPreferences prefs() {
        return AppUtil.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor edit() {
        return prefs().edit();
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }
}
