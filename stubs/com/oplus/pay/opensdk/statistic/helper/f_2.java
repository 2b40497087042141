// Stand-in for the pay SDK's log helper (com.oplus.pay.opensdk.statistic.helper, shrunk name f_2).
package com.oplus.pay.opensdk.statistic.helper;

import android.util.Log;

public class f_2 {
    private static final String TAG = "PaySdk";

    /** Debug log line. */
    public static void b(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** Error log line. */
    public static void c(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
