// Stand-in for com.garberex.appcompat.log.COUILog (COUI kit, not served): logging through android.util.Log.
package com.garberex.appcompat.log;

import android.util.Log;

public final class COUILog {
    public static final boolean DEBUG = false;

    private COUILog() {
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
