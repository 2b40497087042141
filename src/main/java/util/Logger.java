package util;

import android.util.Log;

/** Debug log lines built from a format and its arguments; d, w and e write a line as it is. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
