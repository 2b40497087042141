package com.heytap.pictorial.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.heytap.pictorial.application.BaseApplication;

/**
 * Feature switches of the older screens, kept by name in the "feature_switch" preferences; a
 * switch not on record (nothing in the build sets one yet) reads as its default.
 */
public final class FeatureSwitch {
    private static final FeatureSwitch INSTANCE = new FeatureSwitch();

    private FeatureSwitch() {
    }

    public static FeatureSwitch getInstance() {
        return INSTANCE;
    }

    public int getInt(String key, int defValue) {
        SharedPreferences prefs = BaseApplication.getApplication()
                .getSharedPreferences("feature_switch", Context.MODE_PRIVATE);
        return prefs.getInt(key, defValue);
    }

    /** A switch is on when its stored value is 1. */
    public boolean isEnabled(String key) {
        return getInt(key, 0) == 1;
    }
}
