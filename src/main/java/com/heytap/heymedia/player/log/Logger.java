/*
 * Formats messages and routes them either to the native logger or, when the native library is not
 * loaded, to Android's Log. Each level method drops a null format, formats the arguments with
 * String.format, and sends the result through wrapLog. Formatting failures never propagate: the
 * stack trace is logged at error level under this class's own tag instead. formatTime shares one
 * date formatter between threads under a lock.
 */
package com.heytap.heymedia.player.log;

import android.util.Log;

import com.heytap.heymedia.HeymediaLibrary;
import com.heytap.heymedia.player.jni.NativeLogLevel;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class Logger {
    private static String TAG = "Logger";

    /**
     * SimpleDateFormat is not thread-safe, so every use goes through formatTime, which locks on
     * this instance.
     */
    private static final SimpleDateFormat defaultDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSSZ", Locale.getDefault());

    static {
        // Sets the zone from the default calendar so timestamps print in local time, with the
        // offset shown by the Z pattern.
        defaultDateFormat.setTimeZone(Calendar.getInstance().getTimeZone());
    }

    /**
     * A null format is dropped silently; a mismatch such as d(tag, "%d", "x") throws inside
     * String.format and is logged as an error under "Logger" rather than the caller's tag.
     */
    public static void d(String tag, String fmt, Object... args) {
        if (fmt == null) {
            return;
        }

        try {
            String msg = String.format(fmt, args);
            wrapLog(NativeLogLevel.kDebug, tag, msg);
        } catch (Exception e) {
            String msg = getStackTrace(e);
            wrapLog(NativeLogLevel.kError, TAG, msg);
        }
    }

    public static void e(String tag, String fmt, Object... args) {
        if (fmt == null) {
            return;
        }

        try {
            String msg = String.format(fmt, args);
            wrapLog(NativeLogLevel.kError, tag, msg);
        } catch (Exception e) {
            String msg = getStackTrace(e);
            wrapLog(NativeLogLevel.kError, TAG, msg);
        }
    }

    public static void f(String tag, String fmt, Object... args) {
        if (fmt == null) {
            return;
        }

        try {
            String msg = String.format(fmt, args);
            wrapLog(NativeLogLevel.kFatal, tag, msg);
        } catch (Exception e) {
            String msg = getStackTrace(e);
            wrapLog(NativeLogLevel.kError, TAG, msg);
        }
    }

    /**
     * Captures the full printed stack trace, including causes, as one string; the autoflushing
     * PrintWriter writes into the StringWriter's buffer.
     */
    private static String getStackTrace(Throwable e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw, true));
        return sw.getBuffer().toString();
    }

    public static void i(String tag, String fmt, Object... args) {
        if (fmt == null) {
            return;
        }

        try {
            String msg = String.format(fmt, args);
            wrapLog(NativeLogLevel.kInfo, tag, msg);
        } catch (Exception e) {
            String msg = getStackTrace(e);
            wrapLog(NativeLogLevel.kError, TAG, msg);
        }
    }

    public static void t(String tag, String fmt, Object... args) {
        if (fmt == null) {
            return;
        }

        try {
            String msg = String.format(fmt, args);
            wrapLog(NativeLogLevel.kTrace, tag, msg);
        } catch (Exception e) {
            String msg = getStackTrace(e);
            wrapLog(NativeLogLevel.kError, TAG, msg);
        }
    }


    public static void v(String tag, String fmt, Object... args) {
        if (fmt == null) {
            return;
        }

        try {
            String msg = String.format(fmt, args);
            wrapLog(NativeLogLevel.kVerbose, tag, msg);
        } catch (Exception e) {
            String msg = getStackTrace(e);
            wrapLog(NativeLogLevel.kError, TAG, msg);
        }
    }

    public static void w(String tag, String fmt, Object... args) {
        if (fmt == null) {
            return;
        }

        try {
            String msg = String.format(fmt, args);
            wrapLog(NativeLogLevel.kWarn, tag, msg);
        } catch (Exception e) {
            String msg = getStackTrace(e);
            wrapLog(NativeLogLevel.kError, TAG, msg);
        }
    }

    /**
     * Checks the library state on every call, so messages go to Android's Log before loading and
     * to native after it. In the fallback, kDebug and kVerbose both map to Log.d, kTrace maps to
     * Log.v, kFatal to Log.wtf, and any other level prints nothing.
     */
    private static void wrapLog(NativeLogLevel logLevel, String tag, String msg) {
        if (HeymediaLibrary.isLoaded()) {
            // Passes the level as its native int value, which the native side uses to choose how
            // to print.
            log(logLevel.swigValue(), tag, msg);
        } else {
            switch (logLevel) {
                case kDebug:
                case kVerbose:
                    Log.d(tag, msg);
                    break;
                case kInfo:
                    Log.i(tag, msg);
                    break;
                case kWarn:
                    Log.w(tag, msg);
                    break;
                case kError:
                    Log.e(tag, msg);
                    break;
                case kFatal:
                    Log.wtf(tag, msg);
                    break;
                case kTrace:
                    Log.v(tag, msg);
                    break;
                default:
            }
        }
    }

    /**
     * Logs only the stack trace at error level; no format step runs, so no arguments can fail to
     * format here.
     */
    public static void e(String tag, Throwable e) {
        String msg = getStackTrace(e);
        wrapLog(NativeLogLevel.kError, tag, msg);
    }

    /**
     * The text is used verbatim, not passed to String.format, and is joined to the stack trace
     * with a newline; a null fmt appears as the word null.
     */
    public static void e(String tag, String fmt, Throwable e) {
        String stack = getStackTrace(e);
        String msg = fmt + "\n" + stack;
        wrapLog(NativeLogLevel.kError, tag, msg);
    }


    /**
     * The long is taken as milliseconds since the epoch; the lock keeps concurrent callers from
     * corrupting the shared formatter.
     */
    public static String formatTime(long timestamp) {
        synchronized (defaultDateFormat) {
            return defaultDateFormat.format(timestamp);
        }
    }

    /**
     * The native bridge
     *
     * @param logLevel The log level used by native to identify how to print
     *                 the message, see {@link NativeLogLevel}
     * @param className where the log came from
     * @param msg message
     */
    private static native void log(int logLevel, String className, String msg);
}
