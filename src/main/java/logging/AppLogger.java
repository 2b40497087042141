/*
 * Debug and info lines go straight to android.util.Log under the caller's tag, with no switch.
 */
package logging;

import android.util.Log;

/**
 * Log of the network layer.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
