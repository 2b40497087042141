/*
 * Forwards each message unchanged to Android's Log at verbose, debug or info level under the
 * caller's tag.
 */
package netcommon;

import android.util.Log;

/** Log of HTTP DNS. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
