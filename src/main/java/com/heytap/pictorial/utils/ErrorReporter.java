/*
 * Logging helpers and a string resource lookup, built on PictorialLog and the application context.
 */
package com.heytap.pictorial.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;

import java.util.List;

public class ErrorReporter {

    /**
     * A null or empty list logs one "empty list" line; otherwise each element is logged on its own
     * debug line using toString.
     */
    public static <T> void logList(String tag, List<T> list) {
        if (list == null || list.isEmpty()) {
            PictorialLog.logDebug(tag, "empty list");
            return;
        }
        for (T t : list) {
            PictorialLog.logDebug(tag, t.toString());
        }
    }

    @SuppressLint({"DiscouragedApi"})
    public static String getStringResourceByName(String name) {
        String value = null;
        try {
            Context application = BaseApplication.getApplication();
            int identifier = application.getResources().getIdentifier(name, "string", application.getPackageName());
            if (identifier > 0) {
                value = application.getResources().getString(identifier);
            }
        } catch (Exception e) {
            PictorialLog.logDebug("Utils", "error info:" + e.getMessage());
        }
        return value;
    }

    /**
     * With a throwable, only its message is appended, so the stack trace is not logged.
     */
    public static void logError(String message, Throwable throwable) {
        if (throwable != null) {
            PictorialLog.logVerbose("logicError", message + " err = " + throwable.getMessage());
            return;
        }
        PictorialLog.logVerbose("logicError", message);
    }

    /** Logs an error that callers report (nothing is sent: the crash SDK is not part of the build). */
    public static void report(String message, Throwable throwable) {
        logError(message, throwable);
    }

    /** The string resource of a name, under the name the explore preview page reads. */
    public static String getStringByName(String name) {
        return getStringResourceByName(name);
    }
}
