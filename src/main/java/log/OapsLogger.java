package log;

import android.util.Log;

/**
 * Debug log of the market download (OAPS) part.
 */
public final class OapsLogger {
    private OapsLogger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
