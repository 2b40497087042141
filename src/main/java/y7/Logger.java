package y7;

import android.util.Log;

/**
 * The image loader's log: debug and error lines, and the start and result of each traced url.
 */
public class Logger {

    private static final String TAG = "ImageLoader";

    public static void debug(String tag, String msg) {
        Log.d(TAG, tag + ": " + msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(TAG, tag + ": " + msg, e);
    }

    public static void traceStart(String url) {
        Log.d(TAG, "trace start, url=" + url);
    }

    public static void traceResult(String url, String result) {
        Log.d(TAG, "trace result, url=" + url + ", " + result);
    }
}
