/*
 * Builds log text from an optional format string, optional arguments and an optional throwable,
 * then writes it through Android's Log. Each LogDelegate method passes no explicit throwable, so a
 * trailing Throwable argument supplies one.
 */
package app.util;

import android.util.Log;

import java.util.Arrays;
import java.util.Locale;

import assistant.LogDelegate;

public class Logger2 implements LogDelegate {

    /**
     * If t is null, a Throwable in the last argument slot is used and dropped from the format
     * arguments. For example, ("%d done", 5, ex) formats "5 done" and then appends two spaces and
     * the stack trace of ex. A null msg becomes "", and no formatting happens without arguments.
     */
    public static String formatMessage(Throwable t, String msg, Object... args) {
        if (t == null) {
            t = extractThrowable(args);
            if (t != null) {
                args = Arrays.copyOf(args, args.length - 1);
            }
        }

        if (args != null && args.length != 0 && msg != null) {
            msg = String.format(Locale.US, msg, args);
        }

        if (msg == null) {
            msg = "";
        }

        if (t != null) {
            msg += "  " + Log.getStackTraceString(t);
        }

        return msg;
    }

    /**
     * Returns the last element only when it is a Throwable; a null or empty array yields null.
     */
    public static Throwable extractThrowable(Object[] args) {
        if (args == null || args.length == 0) return null;

        Object lastArg = args[args.length - 1];
        if (!(lastArg instanceof Throwable)) {
            return null;
        }

        return (Throwable) lastArg;
    }

    @Override
    public void verbose(String tag, String msg, Object... args) {
        Log.i(tag, formatMessage(null, msg, args));
    }

    @Override
    public void debug(String tag, String msg, Object... args) {
        Log.d(tag, formatMessage(null, msg, args));
    }

    @Override
    public void info(String tag, String msg, Object... args) {
        Log.e(tag, formatMessage(null, msg, args));
    }

    @Override
    public void error(String tag, String msg, Object... args) {
        Log.w(tag, formatMessage(null, msg, args));
    }
}
