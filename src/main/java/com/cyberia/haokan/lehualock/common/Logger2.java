/*
 * Forwards log lines to the Android log under the caller's tag. Logger2.d goes through AppLog.d.
 * AppLog's d, debug, log and c write at debug level, while i and info write at info level.
 */
package com.cyberia.haokan.lehualock.common;

import android.util.Log;

public class Logger2 {

    public static void d(String tag, String msg) {
        AppLog.d(tag, msg);
    }

    /**
     * The module's log lines, written to the Android log under the caller's tag.
     */
    public static class AppLog {

        public static void d(String tag, String msg) {
            Log.d(tag, msg);
        }

        public static void debug(String tag, String msg) {
            Log.d(tag, msg);
        }

        public static void log(String tag, String msg) {
            Log.d(tag, msg);
        }

        public static void c(String tag, String msg) {
            Log.d(tag, msg);
        }

        public static void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        public static void info(String tag, String msg) {
            Log.i(tag, msg);
        }
    }
}
