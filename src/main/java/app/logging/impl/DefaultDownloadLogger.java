/*
 * Sends the three download log levels straight to Android's Log with the same tag and message; the
 * interface's debug, info and warn defaults reach these through d, i and w.
 */
package app.logging.impl;

import android.util.Log;

import app.logging.DownloadLogger;

/**
 * Download logger that writes to Android's Log.
 */
public class DefaultDownloadLogger implements DownloadLogger {
    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
