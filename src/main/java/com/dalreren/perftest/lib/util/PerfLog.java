/*
 * Writes to the Android log only when logLevel is at or below a call's priority. With the default
 * DEBUG, for example, d, i, w and e all print, and setLogLevel(Log.WARN) silences d and i.
 * Messages use printf style: args are filled in with String.format, and a malformed pattern logs
 * the raw message rather than throwing.
 */
package com.dalreren.perftest.lib.util;

import android.util.Log;

public class PerfLog {
    public static int logLevel = Log.DEBUG;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    /**
     * With no args the message is not formatted at all, so a literal % in it stays as written; a
     * null msg becomes "null".
     */
    private static String format(String msg, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return String.valueOf(msg);
        }
    }

    public static void d(String tag, String msg, Object... args) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, format(msg, args));
        }
    }

    public static void i(String tag, String msg, Object... args) {
        if (logLevel <= Log.INFO) {
            Log.i(tag, format(msg, args));
        }
    }

    public static void w(String tag, String msg, Object... args) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, format(msg, args));
        }
    }

    public static void e(String tag, String msg, Object... args) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, format(msg, args));
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg), t);
        }
    }
}
