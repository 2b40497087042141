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
    private static volatile logconfig.LogConfig config;

    /** Keeps the brand-ad SDK's log settings (acs st LogUtil.initLog); lines still go to Android's log. */
    public static void init(logconfig.LogConfig logConfig) {
        config = logConfig;
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg, Throwable t) {
        Log.i(tag, String.valueOf(msg), t);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
