package com.heytap.jsbridge;

import android.util.Log;

/**
 * The bridge's log: quiet until the bridge is made debuggable.
 */
final class BLog {

    private static final String TAG = "JsBridge";
    private static volatile boolean sEnabled = false;

    private BLog() {
    }

    static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    static void d(String msg) {
        if (sEnabled) {
            Log.d(TAG, msg);
        }
    }
}
