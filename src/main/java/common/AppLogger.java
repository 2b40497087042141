package common;

import android.util.Log;

/**
 * Log of the network engine and its monitors; the flag of log/e says whether the line is also kept
 * in the persistent log, which here is the system log as well.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg, boolean persist) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg, boolean persist) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
