package util;

import android.util.Log;

/** Logs an exception of the remote detail service with its message and stack. */
public class ExceptionLogger {
    public static void log(String tag, Throwable e, String message) {
        Log.e(tag, message, e);
    }
}
