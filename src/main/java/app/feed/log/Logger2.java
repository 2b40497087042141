package app.feed.log;

import android.util.Log;

/**
 * Error log of the feed's web interaction, with the exception that caused it.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
