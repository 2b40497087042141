package util;

import android.util.Log;

/** Debug log lines built from a format and its arguments. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }
}
