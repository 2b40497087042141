/*
 * Debug logging helpers gated by the static DEBUG_VERSION flag, which
 * StatisticUploadManager.showLog sets. Each method builds an Exception only to read its stack
 * trace and takes frame [1] as the caller. The tag comes from the caller's source file name, and
 * the calling method prefixes the message. A shared nanoTime stamp lets startTimer and
 * printRunTime report elapsed time.
 */
package com.qualevel.statistic;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class StatisticLog {

    public static boolean DEBUG_VERSION;

    public static void ERROR(String errorLog) {
        if (StatisticLog.DEBUG_VERSION) {
            // Frame [0] is this method itself, so [1] is the code that called ERROR.
            StackTraceElement element = new Exception().getStackTrace()[1];
            Log.e(element.getFileName(), element.getMethodName() + "::" + errorLog);
        }
    }

    public static void Log(String log) {
        if (StatisticLog.DEBUG_VERSION) {
            StackTraceElement element = new Exception().getStackTrace()[1];
            Log.i(element.getFileName(), element.getMethodName() + "::" + log);
        }
    }

    public static void Logd(String log) {
        try {
            if (StatisticLog.DEBUG_VERSION) {
                StackTraceElement element = new Exception().getStackTrace()[1];
                // Like Log(Object...), this strips ".java" from the tag and adds the caller's line
                // number; any exception is swallowed.
                Log.d(getTagByFileName(element.getFileName()), element.getMethodName() + "[" + element.getLineNumber() + "]" + "::" + log);
            }
        } catch (Exception e) {
        }
    }

    public static void Logw(String logw) {
        if (StatisticLog.DEBUG_VERSION) {
            StackTraceElement element = new Exception().getStackTrace()[1];
            Log.w(element.getFileName(), "" + element.getMethodName() + "::" + logw);
        }
    }

    /**
     * Returns an empty tag when the file name is null or empty, since stack frames may lack one;
     * "Foo.java" becomes "Foo".
     */
    private static String getTagByFileName(String fileFullname) {
        String str = "";
        if (TextUtils.isEmpty(fileFullname)) {
            str = "";
        } else {
            str = fileFullname.replace(".java", "");
        }
        return str;
    }

    public static void init(Context context) {
    }

    /**
     * Joins the arguments with " | ", so (a, 1, null) logs "a | 1 | null"; a null array logs
     * nothing.
     */
    public static void Log(Object... parames) {
        if (!StatisticLog.DEBUG_VERSION) return;
        if (parames == null) return;
        try {
            StringBuffer buff = new StringBuffer();
            int i = 0;
            for (Object p : parames) {
                buff.append(p);
                if (i < parames.length - 1) buff.append(" | ");
                i++;
            }
            StackTraceElement element = new Exception().getStackTrace()[1];
            Log.i(getTagByFileName(element.getFileName()), element.getMethodName() + "[" + element.getLineNumber() + "]" + "::" + buff.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void printEnterLog() {
        if (StatisticLog.DEBUG_VERSION) {
            Exception e = new Exception();
            StackTraceElement element = e.getStackTrace()[1];
            // Frame [2] is the caller's caller, used to report where the traced method was entered
            // from.
            StackTraceElement parent = e.getStackTrace()[2];
            Log.i(element.getFileName(), "enter [" + element.getClassName() + "::" + element.getMethodName() + "]" + " from [" + parent.getClassName() + "::" + parent.getMethodName() + "]");
        }
    }

    /**
     * One timestamp is shared by all callers; startTimer and every debug-enabled printRunTime
     * overwrite it.
     */
    public static long time = 0;

    public static void startTimer() {
        time = System.nanoTime();
    }

    public static void printRunTime(String msg) {
        if (StatisticLog.DEBUG_VERSION) {
            long t = System.nanoTime();
            // Nanoseconds are divided twice by 1000 to give ms, so 2,500,000 ns prints 2.5 ms. The
            // stamp then resets, so consecutive calls report split times.
            long result = (t - time);
            time = System.nanoTime();
            Log(msg + ": cost " + result * 1.0 / 1000 / 1000 + " ms");
        }
    }
}
