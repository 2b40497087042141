/*
 * Chooses where preferences live and reads or writes them there. Device-protected storage is
 * picked when SystemUtility.isFBEEnable() is true, or otherwise while the user is still locked; in
 * every other case the given context is used as is. Both helpers repeat this choice, and the
 * density getter and setter go through the first one, so a density written while locked lands in
 * device-protected storage and is not visible through credential storage.
 */
package com.nearme.themespace.framework.common.datastorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserManager;

import com.nearme.themespace.framework.common.utils.SystemUtility;
import com.nearme.utils.LogUtil2;

public class Prefutil {

    private static final String TAG = "Prefutil";

    /**
     * Returns null when given null, and keeps the original context when the UserManager service is
     * unavailable.
     */
    public static Context checkDeviceProtectedStorageContext(Context context) {
        if (context == null) {
            LogUtil2.i(TAG, "checkout DE context null error");
            return context;
        }
        if (SystemUtility.isFBEEnable()) {
            context = context.createDeviceProtectedStorageContext();
        } else {
            UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
            if (um != null && !um.isUserUnlocked()) {
                context = context.createDeviceProtectedStorageContext();
            }
        }
        return context;
    }

    /**
     * Returns null for a null context rather than throwing, so callers must check the result.
     */
    public static SharedPreferences getSharedPreferences(Context context, String fileName) {
        SharedPreferences sp = null;
        if (context == null) {
            LogUtil2.i(TAG, "getSharedPreferences, checkout context null error");
            return sp;
        }
        if (SystemUtility.isFBEEnable()) {
            context = context.createDeviceProtectedStorageContext();
            sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        } else {
            UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
            if (um != null && !um.isUserUnlocked()) {
                Context cdpsc = context.createDeviceProtectedStorageContext();
                sp = cdpsc.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            } else {
                sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            }
        }
        return sp;
    }

    /** The screen density last read (0 when none is kept), in the default preferences of the storage picked above. */
    public static float getDensityValue(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(checkDeviceProtectedStorageContext(context))
                .getFloat("pref.density", 0f);
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so a
     * following getDensityValue already sees the new density.
     */
    public static void setDensityValue(Context context, float density) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(checkDeviceProtectedStorageContext(context))
                .edit().putFloat("pref.density", density).apply();
    }
}
