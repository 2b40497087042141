/*
 * Wraps one SharedPreferences file: reads go straight to it, while puts collect in a single
 * pending editor that apply() writes asynchronously and then drops.
 */
package com.heytap.msp.sdk.base.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file: reads straight through, writes gathered until apply().
 */
public class SpStore {
    private final SharedPreferences prefs;
    /**
     * The pending editor, or null when nothing is queued; the synchronized methods guard it.
     */
    private SharedPreferences.Editor editor;

    public SpStore(Context context, String name, int mode) {
        this.prefs = context.getSharedPreferences(name, mode);
    }

    /**
     * Values put but not yet applied are not seen by these reads.
     */
    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public synchronized SpStore putLong(String key, long value) {
        edit().putLong(key, value);
        return this;
    }

    public synchronized SpStore putString(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    /**
     * Does nothing when no put came since the last apply; the next put starts a new editor.
     */
    public synchronized void apply() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }
}
