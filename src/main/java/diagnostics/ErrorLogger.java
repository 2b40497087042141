package diagnostics;

import android.util.Log;

/** Logs a caught error under the given tag. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
