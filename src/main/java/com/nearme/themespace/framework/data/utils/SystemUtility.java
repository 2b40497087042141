/*
 * Reads device facts from system properties and the build, caching the file-based-encryption check
 * in static fields after its first call.
 */
package com.nearme.themespace.framework.data.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.sysprop.SystemPropertyUtils;

public class SystemUtility {
    private static final String TAG = "SystemUtility";
    private static boolean sIsFbeEnabled;
    private static boolean sFbeEnabledInitialized;

    /**
     * FBE counts as enabled only when ro.crypto.type is "file" and ro.crypto.state is "encrypted";
     * the result, true or false, is computed once and returned from the cache afterwards.
     */
    public static boolean isFBEEnable() {
        if (!sFbeEnabledInitialized) {
            sIsFbeEnabled = false;
            String type = SystemPropertyUtils.getSystemProperty("ro.crypto.type", "");
            if ("file".equals(type)) {
                String fbeEnableProp = SystemPropertyUtils.getSystemProperty("ro.crypto.state", "");
                sIsFbeEnabled = "encrypted".equals(fbeEnableProp) && isAndroidOOrAbove();
            }
            sFbeEnabledInitialized = true;
            Log.d(TAG, "IsFbeEnabled = " + sIsFbeEnabled);
        }
        return sIsFbeEnabled;
    }

    public static String getModel() {
        String model = Build.MODEL;
        // A null or empty model is reported as "0".
        return TextUtils.isEmpty(model) ? "0" : model;
    }

    private static boolean isAndroidOOrAbove() {
        return true;
    }
}
