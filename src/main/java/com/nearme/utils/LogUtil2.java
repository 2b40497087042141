/*
 * Writes straight to android.util.Log at debug, info or error level with no switch, so debug
 * output is never suppressed here; each level has three interchangeable names. A null message is
 * logged as the text "null" through String.valueOf.
 */
package com.nearme.utils;

import android.util.Log;

public class LogUtil2 {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** android.util.Log writes through at once; nothing is held back. */
    public static void flush() {
    }
}
