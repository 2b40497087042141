// Stand-in for com.heytap.msp.sdk.base.common.log.MspLog (service-platform SDK log, not served): writes through android.util.Log; lazy messages are built only when logged.
package com.heytap.msp.sdk.base.common.log;

import android.util.Log;

import java.util.function.Supplier;

public class MspLog {
    private static final String TAG = "MspLog";
    private static volatile int sLogLevel = Log.INFO;

    /** Debug output follows the log tag's system setting. */
    public static void updateLogSwitch() {
        sLogLevel = Log.isLoggable(TAG, Log.DEBUG) ? Log.DEBUG : Log.INFO;
    }

    public static int getLogLevel() {
        return sLogLevel;
    }

    private static void log(int level, String tag, String msg) {
        if (level >= sLogLevel) {
            Log.println(level, tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void debug(String tag, Supplier<String> msg) {
        dLazy(tag, msg);
    }

    public static void m(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void dLazy(String tag, Supplier<String> msg) {
        if (Log.DEBUG >= sLogLevel) {
            log(Log.DEBUG, tag, msg.get());
        }
    }

    public static void lazyDebug(String tag, Supplier<String> msg) {
        dLazy(tag, msg);
    }

    public static void logLazy(String tag, Supplier<String> msg) {
        dLazy(tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void info(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void b(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void c(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void error(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void logError(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void exception(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }

    public static void logException(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }

    public static void logException(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
