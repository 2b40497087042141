package com.dalreren.perftest.memoryleak.hproflib.utils;

import android.util.Log;

/**
 * The memory-leak module's log: formatted lines to the Android log.
 */
public final class LeakLog {

    private LeakLog() {
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }
}
