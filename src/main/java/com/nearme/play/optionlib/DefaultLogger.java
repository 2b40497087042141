/*
 * Implements ILogger by forwarding every call to android.util.Log at the same level, with
 * "MINIGAME-" put before the tag so this library's output can be filtered by one prefix. For
 * example, tag "Router" is logged as "MINIGAME-Router". Each method returns what Log returns,
 * which is the number of bytes written.
 */
package com.nearme.play.optionlib;

import android.util.Log;

import com.nearme.play.facade.ILogger;

public class DefaultLogger implements ILogger {

    @Override
    public int d(String TAG, String msg) {
        return Log.d("MINIGAME-" + TAG, msg);
    }

    @Override
    public int d(String TAG, String msg, Throwable tr) {
        return Log.d("MINIGAME-" + TAG, msg, tr);
    }

    @Override
    public int e(String TAG, String msg) {
        return Log.e("MINIGAME-" + TAG, msg);
    }

    @Override
    public int e(String TAG, String msg, Throwable tr) {
        return Log.e("MINIGAME-" + TAG, msg, tr);
    }

    @Override
    public int i(String TAG, String msg) {
        return Log.i("MINIGAME-" + TAG, msg);
    }

    @Override
    public int i(String TAG, String msg, Throwable tr) {
        return Log.i("MINIGAME-" + TAG, msg, tr);
    }

    @Override
    public int v(String TAG, String msg) {
        return Log.v("MINIGAME-" + TAG, msg);
    }

    @Override
    public int v(String TAG, String msg, Throwable tr) {
        return Log.v("MINIGAME-" + TAG, msg, tr);
    }

    @Override
    public int w(String TAG, String msg) {
        return Log.w("MINIGAME-" + TAG, msg);
    }

    /**
     * With no message, Log writes the throwable's stack trace alone under the prefixed tag.
     */
    @Override
    public int w(String TAG, Throwable tr) {
        return Log.w("MINIGAME-" + TAG, tr);
    }

    @Override
    public int w(String TAG, String msg, Throwable tr) {
        return Log.w("MINIGAME-" + TAG, msg, tr);
    }

    /**
     * The wtf overloads report a condition that should never happen. Depending on system settings,
     * Log.wtf can end the process rather than only logging.
     */
    @Override
    public int wtf(String TAG, String msg) {
        return Log.wtf("MINIGAME-" + TAG, msg);
    }

    @Override
    public int wtf(String TAG, Throwable tr) {
        return Log.wtf("MINIGAME-" + TAG, tr);
    }

    @Override
    public int wtf(String TAG, String msg, Throwable tr) {
        return Log.wtf("MINIGAME-" + TAG, msg, tr);
    }

}
