// Stand-in for com.heytap.nearx.uikit.log.NearLog (NearX UI kit, not served): logging through android.util.Log.
package com.heytap.nearx.uikit.log;

import android.util.Log;

public final class NearLog {
    private static final String TAG = "NearX";

    private NearLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void logError(Throwable t) {
        e(t);
    }
}
