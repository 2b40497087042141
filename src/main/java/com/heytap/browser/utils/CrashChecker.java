/*
 * Keeps two persistent counters in the private SharedPreferences file "kernel_crash_record": one
 * raised by recordStart and one by recordInitFail. Each record call reads the stored value, adds
 * one and writes it back with apply; the getters read it with a default of 0, and the reset
 * methods set it back to 0. Every method ignores a null context and logs instead of throwing, so a
 * getter yields 0 when the preferences cannot be read.
 */
package com.heytap.browser.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class CrashChecker {
    private static final String TAG = "CrashChecker";

    private static final String SP_NAME = "kernel_crash_record";
    private static final String SP_KEY_POSSIBLE_CRASH_TIMES = "possible_crash_times";
    private static final String SP_KEY_INIT_FAIL_TIMES = "init_fail_times";

    /**
     * Returns 0 when context is null, the key was never written, or reading throws.
     */
    public static int getCrashTimes(Context context) {
        int crashes = 0;
        try {
            if (context != null) {
                crashes = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                        .getInt(SP_KEY_POSSIBLE_CRASH_TIMES, 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "getCrashTimes failed", e);
        }
        return crashes;
    }

    public static int getInitFailedTimes(Context context) {
        int failedTimes = 0;
        try {
            if (context != null) {
                failedTimes = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                        .getInt(SP_KEY_INIT_FAIL_TIMES, 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "getCrashTimes failed", e);
        }
        return failedTimes;
    }

    public static void recordInitFail(Context context){
        try {
            if (context != null) {
                SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
                int failTimes = preferences.getInt(SP_KEY_INIT_FAIL_TIMES, 0);
                // Pre-increment stores the raised value, so a stored 2 is written back as 3; apply
                // writes to disk asynchronously, but the in-memory preferences already hold the
                // new value for the next read in this process.
                preferences.edit().putInt(SP_KEY_INIT_FAIL_TIMES, ++failTimes).apply();
            }
        } catch (Exception e) {
            Log.e(TAG, "recordStart failed", e);
        }
    }

    public static void recordStart(Context context){
        try {
            if (context != null) {
                SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
                int crashes = preferences.getInt(SP_KEY_POSSIBLE_CRASH_TIMES, 0);
                // Same read, increment and write pattern as recordInitFail but on the crash
                // counter; after three calls with no reset, getCrashTimes returns 3.
                preferences.edit().putInt(SP_KEY_POSSIBLE_CRASH_TIMES, ++crashes).apply();
            }
        } catch (Exception e) {
            Log.e(TAG, "recordStart failed", e);
        }
    }

    public static void resetCrashTimes(Context context) {
        try {
            if (context != null) {
                context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                        .edit().putInt(SP_KEY_POSSIBLE_CRASH_TIMES, 0).apply();
            }
        } catch (Exception e) {
            Log.e(TAG, "resetCrashTimes failed", e);
        }
    }

    public static void resetInitFailedTimes(Context context) {
        try {
            if (context != null) {
                context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                        .edit().putInt(SP_KEY_INIT_FAIL_TIMES, 0).apply();
            }
        } catch (Exception e) {
            Log.e(TAG, "resetCrashTimes failed", e);
        }
    }

    /**
     * Clears both counters through two separate edits rather than one.
     */
    public static void resetRecord(Context context) {
        resetCrashTimes(context);
        resetInitFailedTimes(context);
    }
}
