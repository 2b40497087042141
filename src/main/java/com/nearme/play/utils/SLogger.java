/*
 * Gates verbose and debug logging behind one process-wide switch that starts off, while info,
 * warning and error calls always reach android.util.Log. Every message passes through
 * String.valueOf, so a null message is logged as the text "null".
 */
package com.nearme.play.utils;

import android.util.Log;

public class SLogger {
    /**
     * Volatile, so a call to enable on one thread is seen by logging calls on any other thread.
     */
    private static volatile boolean sDebug = false;

    public static void enable(boolean debug) {
        sDebug = debug;
    }

    public static void v(String tag, String msg) {
        if (sDebug) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (sDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, String.valueOf(msg), t);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
