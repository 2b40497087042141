/*
 * Sends each log call either to an installed ILogHook or to android.util.Log. Each method reads
 * the volatile hook once into a local, so a hook cleared by another thread mid-call can't become a
 * null call. With no hook the message is formatted here, and any throwable goes to Log as its
 * third argument.
 */
package com.heytap.browser.tools.log;

import android.util.Log;

public class LogEx {
    /**
     * Null means no hook; only logHook writes it.
     */
    private static volatile ILogHook sHook;

    public static void logHook(boolean enable, ILogHook hook) {
        // Disabling drops the hook whatever is passed, so logHook(false, h) also clears an earlier
        // hook.
        sHook = enable ? hook : null;
    }

    private static String format(String fmt, Object... args) {
        if (fmt == null) {
            return "";
        }
        // With no arguments the format is returned as is, so a literal % in a plain message is
        // never parsed.
        if (args == null || args.length == 0) {
            return fmt;
        }
        try {
            return String.format(fmt, args);
        } catch (RuntimeException e) {
            return fmt;
        }
    }

    public static void d(String tag, String fmt, Object... args) {
        ILogHook hook = sHook;
        if (hook != null) hook.d(tag, fmt, args); else Log.d(tag, format(fmt, args));
    }

    public static void d(String tag, Throwable tr, String fmt, Object... args) {
        ILogHook hook = sHook;
        if (hook != null) hook.d(tag, tr, fmt, args); else Log.d(tag, format(fmt, args), tr);
    }

    public static void e(String tag, String fmt, Object... args) {
        ILogHook hook = sHook;
        if (hook != null) hook.e(tag, fmt, args); else Log.e(tag, format(fmt, args));
    }

    public static void e(String tag, Throwable tr, String fmt, Object... args) {
        ILogHook hook = sHook;
        if (hook != null) hook.e(tag, tr, fmt, args); else Log.e(tag, format(fmt, args), tr);
    }

    public static void i(String tag, String fmt, Object... args) {
        ILogHook hook = sHook;
        if (hook != null) hook.i(tag, fmt, args); else Log.i(tag, format(fmt, args));
    }

    public static void i(String tag, Throwable tr, String fmt, Object... args) {
        ILogHook hook = sHook;
        if (hook != null) hook.i(tag, tr, fmt, args); else Log.i(tag, format(fmt, args), tr);
    }

    public static void w(String tag, String fmt, Object... args) {
        ILogHook hook = sHook;
        if (hook != null) hook.w(tag, fmt, args); else Log.w(tag, format(fmt, args));
    }

    public static void w(String tag, Throwable tr, String fmt, Object... args) {
        ILogHook hook = sHook;
        if (hook != null) hook.w(tag, tr, fmt, args); else Log.w(tag, format(fmt, args), tr);
    }
}
