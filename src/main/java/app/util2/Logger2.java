package app.util2;

import android.util.Log;

/**
 * Warnings and errors of the file helpers.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
