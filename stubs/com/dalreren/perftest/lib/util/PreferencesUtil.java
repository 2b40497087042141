// Stand-in for com.dalreren.perftest.lib.util.PreferencesUtil (perf SDK, not served): the SDK's own settings and report counts, in the "oapm_autotest_pref" preferences file.
package com.dalreren.perftest.lib.util;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesUtil {
    private static final PreferencesUtil INSTANCE = new PreferencesUtil();

    private PreferencesUtil() {
    }

    public static PreferencesUtil getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences("oapm_autotest_pref", Context.MODE_MULTI_PROCESS);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** Written at once (commit), for a switch that must hold before the next start. */
    public void putBooleanSync(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The stored value, or -1 when there is none. */
    public long getLong(String key) {
        return prefs().getLong(key, -1L);
    }
}
