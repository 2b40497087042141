package ga;

import android.util.Log;

/**
 * Log of the storage and download manager: plain lines by level.
 */
public final class Logger2 {
    public static volatile boolean enabled = Log.isLoggable("threadPool", Log.DEBUG);

    private Logger2() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
