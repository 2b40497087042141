// Stand-in for com.squareup.leakcanary.CanaryLog (LeakCanary, not served): writes to the Android log.
package com.squareup.leakcanary;

import android.util.Log;

public final class CanaryLog {
    public static void d(String message) {
        Log.d("LeakCanary", message);
    }
}
