package logutil;

import android.util.Log;

/**
 * Debug lines and caught exceptions of the JSON tools.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logThrowable(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
