/*
 * Static facade that forwards d, i, w and e calls, with or without a Throwable, straight to
 * AcsLogger. initLog configures AcsLogger under the acs_st tag. A separate volatile flag is set by
 * enableDebugLog and read by isAdLogOpen; the flag does not change the level chosen in initLog.
 */
package com.ixtavio.acs.st.utils;

import android.content.Context;

import logconfig.LogConfig;
import logging.AcsLogger;

public abstract class LogUtil {
    private static final String TAG = "LogUtil";
    private static final String LOG_TAG_STRING = "acs_st";
    /**
     * volatile makes a flag set on one thread visible to isAdLogOpen on others; it starts false.
     */
    private static volatile boolean PRINT_DEBUG_LOG = false;

    public static void d(String tag, String msg) {
        AcsLogger.debug(tag, msg);
    }

    public static void d(String tag, String msg, Throwable t) {
        AcsLogger.debug(tag, msg, t);
    }

    public static void e(String tag, String msg) {
        AcsLogger.error(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        AcsLogger.error(tag, msg, t);
    }

    public static void enableDebugLog() {
        // The first call sets the flag, and the nested call then sees it set and returns at once.
        if (!PRINT_DEBUG_LOG) {
            PRINT_DEBUG_LOG = true;
            enableDebugLog();
        }
    }

    public static void i(String tag, String msg) {
        AcsLogger.info(tag, msg);
    }

    public static void i(String tag, String msg, Throwable t) {
        AcsLogger.info(tag, msg, t);
    }

    public static boolean isAdLogOpen() {
        return PRINT_DEBUG_LOG;
    }

    public static void w(String tag, String msg) {
        AcsLogger.warn(tag, msg);
    }

    public static void w(String tag, String msg, Throwable t) {
        AcsLogger.warn(tag, msg, t);
    }

    public static void initLog(Context context, boolean openLog) {
        // openLog only picks between 2 and 3, and the same level is applied to both console and
        // file output.
        int level = 2;
        if (openLog) {
            level = 3;
        }
        AcsLogger.init(new LogConfig.LogConfigBuilder().setTag(LOG_TAG_STRING)
                .setConsoleLevel(level)
                .setFileLevel(level)
                .setMode(1)
                .build(context));
    }
}
