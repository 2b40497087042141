package com.customer.feedback.sdk.log;

import android.util.Log;

/**
 * The feedback module's log: lines go to the Android log; the folder set with setPath is where its
 * log files are collected from for an upload.
 */
public class FbLog {

    private static final String TAG = "FbLog";
    private static volatile String path;

    public static void setPath(String logPath) {
        path = logPath;
    }

    public static String getPath() {
        return path;
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
