package app.logger;

import android.util.Log;

/**
 * Logs thread crashes and other failures together with their cause.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void logWarn(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
