/*
 * Forwards log messages to an ILogService that is looked up through AppServiceClient under the
 * name "log" and kept in a static field. Debug, verbose, info and logDStack output is dropped
 * unless LOG_DEBUG is set. Warning, error, logF and logColorTheme output is always sent. Most
 * methods prefix the tag with HEAD_ROOT. The info methods instead log under GLOBAL_NET_TAG and
 * fold the caller's tag into the message, while logV and logColorTheme pass the tag unchanged.
 * When no service can be obtained, every method does nothing.
 */
package com.nearme.themespace.framework.common.utils;

import android.text.TextUtils;

import com.nearme.common.util.AppUtil;
import com.nearme.log.ILogService;

import appservice.AppServiceClient;
import sysprop.SystemPropertyUtil;

public class LogUtils {

    private static final String LOCAL_TAG_WRITE_FILE = "write_file";
    private static final String GLOBAL_NET_TAG = "cdo_net";
    private static ILogService cachedLogService;
    /**
     * Read once when the class loads, so a later change to the system property is not seen until
     * the process restarts.
     */
    public static final boolean IS_ASSERT_DEBUG_OPEN = SystemPropertyUtil.getBoolean("persist.sys.assert.panic", false);
    /**
     * True when the app is debuggable or the property flag is set. Like the flag above, it is
     * fixed when the class loads.
     */
    public static final boolean LOG_DEBUG = AppUtil.isDebuggable(AppUtil.getAppContext()) || IS_ASSERT_DEBUG_OPEN;
    private static final String HEAD_ROOT = "TSpace.";

    public static void logD(String tag, String msg) {
        String printTag = HEAD_ROOT + tag;
        if (LOG_DEBUG) {
            if (logService() != null) {
                logService().d(printTag, msg, true);
            }
        }
    }

    public static void logV(String tag, String msg) {
        if (LOG_DEBUG) {
            if (logService() != null) {
                logService().v(tag, msg, true);
            }
        }
    }

    public static void logW(String tag, String msg) {
        String printTag = HEAD_ROOT + tag;
        if (logService() != null) {
            logService().w(printTag, msg, true);
        }
    }

    public static void logI(String tag, String msg, Throwable e) {
        if (LOG_DEBUG) {
            if (logService() != null) {
                // Example: tag "Net", msg "timeout" and a null e give the message "Net: timeout,
                // e=null" under the tag "cdo_net".
                logService().i(GLOBAL_NET_TAG, tag + ": " + msg + ", e=" + e, true);
            }
        }
    }

    public static void logDStack(String tag, String msg, Throwable e) {
        String printTag = HEAD_ROOT + tag;
        if (LOG_DEBUG) {
            if (logService() != null) {
                logService().d(printTag, msg + ", e=", true);
            }
        }
    }

    /**
     * Writes the message and then one warning line per stack frame, each through logW, so every
     * line gets the HEAD_ROOT prefix and is written even when LOG_DEBUG is off. A null throwable
     * writes nothing, and a null message is written as an empty string.
     */
    public static void logStackTrace(String tag, String msg, Throwable e) {
        if (e == null) {
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            // Replaces an empty or null tag so the message and the frame lines still share one
            // tag.
            tag = "smith";
        }
        String printTag = tag;
        LogUtils.logW(tag, msg == null ? "" : msg);
        StackTraceElement[] stackTrace = e.getStackTrace();
        for (StackTraceElement stackTraceElement : stackTrace) {
            if (stackTraceElement != null) {
                LogUtils.logW(printTag, stackTraceElement.toString());
            }
        }

    }

    public static void logE(String tag, String msg, Throwable e) {
        String printTag = HEAD_ROOT + tag;
        if (logService() != null) {
            logService().e(printTag, msg + ", e=" + e, true);
        }
    }

    public static void logI(String tag, String msg) {
        if (LOG_DEBUG) {
            if (logService() != null) {
                logService().i(GLOBAL_NET_TAG, tag + ": " + msg, true);
            }
        }
    }

    public static void logE(String tag, String msg) {
        String printTag = HEAD_ROOT + tag;
        if (logService() != null) {
            logService().e(printTag, msg, true);
        }
    }

    public static void logF(String msg) {
        if (logService() != null) {
            // Always written at error level under LOCAL_TAG_WRITE_FILE, whatever the caller's
            // context.
            logService().e(LOCAL_TAG_WRITE_FILE, msg, true);
        }

    }

    public static void logColorTheme(String tag, String msg) {
        if (logService() != null) {
            logService().i(tag, msg, true);
        }
    }

    /**
     * A null result is stored as well, so the lookup runs again on each later call until it yields
     * a service.
     */
    private static ILogService logService() {
        // Resolved lazily and cached once available
        if (null == cachedLogService) {
            cachedLogService = (ILogService) AppServiceClient.init(AppUtil.getAppContext()).getService("log");
        }
        return cachedLogService;
    }
}
