// Stand-in for com.heytap.mspsdk.util.SharedPrefs (service-platform SDK prefs wrapper, not served): one SharedPreferences file, edits kept until commit().
package com.heytap.mspsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPrefs {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public SharedPrefs(Context context, String name, int mode) {
        prefs = context.getSharedPreferences(name, mode);
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public SharedPrefs putString(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    public SharedPrefs putLong(String key, long value) {
        edit().putLong(key, value);
        return this;
    }

    public SharedPrefs remove(String key) {
        edit().remove(key);
        return this;
    }

    public boolean commit() {
        if (editor == null) {
            return true;
        }
        boolean ok = editor.commit();
        editor = null;
        return ok;
    }
}
