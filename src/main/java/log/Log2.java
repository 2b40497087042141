package log;

import android.util.Log;

/**
 * Error log with a format string ({@link String#format}) or with the exception that caused it.
 */
public final class Log2 {
    private Log2() {
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }

    public static void logException(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
