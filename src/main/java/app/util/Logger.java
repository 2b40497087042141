package app.util;

import android.util.Log;

/**
 * Debug and error lines of the remote transfer dispatcher.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
