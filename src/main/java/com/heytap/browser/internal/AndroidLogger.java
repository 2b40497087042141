/*
 * A thin static front over android.util.Log. Each method passes its tag, message and optional
 * throwable straight to the Log call of the same level, adding nothing.
 */
package com.heytap.browser.internal;

import android.util.Log;

public class AndroidLogger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable e) {
        Log.d(tag, msg, e);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String tag, String msg, Throwable e) {
        Log.i(tag, msg, e);
    }

    public static void w(String tag, String msg) {
        // The warning level has only the two-argument form, with no throwable overload.
        Log.w(tag, msg);
    }
}
