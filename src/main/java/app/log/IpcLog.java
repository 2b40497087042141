/*
 * Thin static wrappers over Android's Log at info, warning and error; error passes the throwable
 * so its stack trace is logged.
 */
package app.log;

import android.util.Log;

/**
 * Log of the IPC provider client.
 */
public final class IpcLog {
    private IpcLog() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, Throwable t, String msg) {
        Log.e(tag, msg, t);
    }
}
