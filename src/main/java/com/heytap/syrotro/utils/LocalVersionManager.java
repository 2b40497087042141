/*
 * Singleton that reads and writes single values in named SharedPreferences files of the
 * application. read picks the typed getter from the runtime type of the default and returns a
 * boxed result. write picks the matching put call from the value's type and commits with apply.
 */
package com.heytap.syrotro.utils;

import android.content.SharedPreferences;

import com.cyberia.haokan.lehualock.App;

public class LocalVersionManager {
    public static final String KEY_SERVER_ENV_VALUE = "env_value";
    public static final String LOCAL_RECORDS = "LocalRecords";
    public static final String SERVER_ENV_FILE = "app_server_env";
    private static final String TAG = "LocalVersionManager";
    /**
     * volatile keeps the double-checked locking in getInstance from exposing a half-built
     * instance.
     */
    private static volatile LocalVersionManager sInstance = null;

    private LocalVersionManager() {
    }

    public static LocalVersionManager getInstance() {
        if (sInstance == null) {
            synchronized (LocalVersionManager.class) {
                if (sInstance == null) {
                    sInstance = new LocalVersionManager();
                }
            }
        }
        return sInstance;
    }

    public Object read(String name, String key, Object defaultValue) {
        try {
            SharedPreferences pref = App.sApp.getSharedPreferences(name, 0);
            // The default decides the type read; e.g. a key stored as an int read with a Long
            // default makes the getter throw ClassCastException, which is not caught here.
            if (defaultValue instanceof String) {
                return pref.getString(key, (String) defaultValue);
            }
            if (defaultValue instanceof Integer) {
                return Integer.valueOf(pref.getInt(key, ((Integer) defaultValue).intValue()));
            }
            if (defaultValue instanceof Boolean) {
                return Boolean.valueOf(pref.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
            }
            if (defaultValue instanceof Float) {
                return Float.valueOf(pref.getFloat(key, ((Float) defaultValue).floatValue()));
            }
            if (defaultValue instanceof Long) {
                return Long.valueOf(pref.getLong(key, ((Long) defaultValue).longValue()));
            }
            // With a null or unsupported default, the value is read as a String with null as its
            // default.
            return pref.getString(key, null);
        } catch (IllegalStateException e) {
            PictorialLog.d(TAG, "read  --", e);
            if (defaultValue instanceof String) {
                return defaultValue;
            }
            if (defaultValue instanceof Integer) {
                return defaultValue;
            }
            if (defaultValue instanceof Boolean) {
                return defaultValue;
            }
            if (defaultValue instanceof Float) {
                return defaultValue;
            }
            if (defaultValue instanceof Long) {
                return defaultValue;
            }
            return null;
        }
    }

    public void write(String name, String key, Object value) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = App.sApp.getSharedPreferences(name, 0).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Long) value).longValue());
        } else {
            // Any other type is stored as its toString() text; a null value reaches this branch
            // and throws NullPointerException.
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and persists asynchronously, so a read right after sees the
        // new value.
        editor.apply();
    }
}
