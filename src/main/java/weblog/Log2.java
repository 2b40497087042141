package weblog;

import app.weblog.WebLog;

/**
 * Log of the web container's JS APIs (jsapi4); hands on to the app's WebLog.
 */
public final class Log2 {
    private static final String TAG = "JsApi";

    private Log2() {
    }

    public static void log(String tag, String msg) {
        WebLog.debug(tag, msg);
    }

    public static void logError(String msg) {
        WebLog.error(TAG, msg);
    }
}
