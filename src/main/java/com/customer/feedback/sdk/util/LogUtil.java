/*
 * Thin wrappers on the Android log; String.valueOf writes a null message as "null".
 */
package com.customer.feedback.sdk.util;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
