package applog;

import android.util.Log;

/** Debug lines of the app's widgets. */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
