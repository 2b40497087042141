package logging;

import android.util.Log;

/**
 * Logger of the ad SDK's web container: each line goes to Android's log under the caller's tag.
 */
public final class AcsLogger {

    private AcsLogger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg, Throwable t) {
        Log.d(tag, String.valueOf(msg), t);
    }

    public static void warn(String tag, String msg, Throwable t) {
        Log.w(tag, String.valueOf(msg), t);
    }
}
