/*
 * Static logging facade. init chooses a level and installs a backend in logImp: AndroidLog, or
 * Xlog when a log directory is given. Until then every call does nothing. The v to f methods check
 * the shared sLevel, format the message with formatLog and pass the pid, current thread id and
 * main thread id to the backend. setLevel and setTestModeEnabled change sLevel and the backend's
 * level together, and the upload exports also depend on sExportLogsEnabled.
 */
package com.heytap.browser.common.log;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;

public class Log implements LogLevel {
    public static final long LOG_VALID_TIME_MILLIS = 1209600000;
    public static final int MODULE_KERNEL = 2;
    public static final int MODULE_SHELL = 1;
    private static final String TAG = "common.log";
    private static final String TAG_QUALITY = "Quality";
    /**
     * Backend installed by init; it stays null until then, and every forwarding method checks for
     * that.
     */
    private static ILogImp logImp;
    /**
     * Static android.util.Log.p method found once by reflection, or null when the platform has
     * none.
     */
    private static final Method sMethodLogP;
    /**
     * Controls the upload and day exports. The directory init sets it, and
     * setExportRecentLogsEnabled can change it at any time.
     */
    private static boolean sExportLogsEnabled;
    private static final boolean QE_ASSERT = isQEAssertEnabled();
    private static boolean sDebug = false;
    /**
     * Level chosen by init, restored when test mode is switched off.
     */
    private static int sDefaultLevel = 3;
    /**
     * Current threshold: a call of level L logs only when sLevel <= L.
     */
    private static int sLevel = 3;
    private static final String SYS_INFO = buildSysInfo();
    /**
     * Set only by the directory init, so those overloads run once. The two-argument init neither
     * checks nor sets it.
     */
    private static volatile boolean isInitialized = false;

    static {
        Method m = null;
        try {
            // If the method does not exist the lookup throws, and the field stays null.
            m = android.util.Log.class.getMethod("p", String.class, String.class);
        } catch (Throwable th) {
        }
        sMethodLogP = m;
    }

    public static void setExportRecentLogsEnabled(boolean enabled) {
        sExportLogsEnabled = enabled;
    }

    private static boolean isQEAssertEnabled() {
        try {
            Class<?> sysProp = Class.forName("android.os.SystemProperties");
            Method method = sysProp.getMethod("getBoolean", String.class, Boolean.TYPE);
            // Reads persist.sys.assert.panic with false as the default; any reflection failure is
            // logged and gives false.
            return ((Boolean) method.invoke(null, "persist.sys.assert.panic", false)).booleanValue();
        } catch (Throwable th) {
            android.util.Log.e(TAG, "isQEAssertEnabled " + th.getMessage());
            return false;
        }
    }

    public static void init(Context context, boolean isInternalTestVersion) {
        sDebug = AppUtils.isAppDebuggable(context);
        // Debuggable gives 0; not debuggable but an internal test build with the property set
        // gives 1; otherwise 3.
        int defaultLogLevel = sDebug ? 0 : (isInternalTestVersion && QE_ASSERT) ? 1 : 3;
        sDefaultLevel = defaultLogLevel;
        sLevel = defaultLogLevel;
        logImp = new AndroidLog(sDebug);
    }

    public static void init(Context context, boolean isInternalTestVersion, String logDir, String executableName) {
        if (isInitialized) {
            return;
        }
        init(context, isInternalTestVersion, logDir, executableName, true);
    }

    public static void init(Context context, boolean isInternalTestVersion, String logDir, String executableName, boolean xlogEnabled) {
        if (isInitialized) {
            return;
        }
        // An empty directory or executable name throws before any state changes.
        if (TextUtils.isEmpty(logDir)) {
            throw new IllegalArgumentException("name prefix cannot be null");
        }
        if (TextUtils.isEmpty(executableName)) {
            throw new IllegalArgumentException("name prefix cannot be null");
        }
        sDebug = AppUtils.isAppDebuggable(context);
        // Xlog gets a directory named xlog under the app cache and another under logDir.
        String cachePath = context.getCacheDir().getAbsolutePath() + "/xlog";
        String logPath = new File(logDir, "xlog").getAbsolutePath();
        android.util.Log.d(TAG, String.format(Locale.US, "Log.init cachePath:%s, logPath:%s", cachePath, logPath));
        // Debug builds log everything and turn off upload exports. Other builds start at 1 when
        // the property is set, else at 2, and allow exports.
        if (sDebug) {
            sDefaultLevel = 0;
            sLevel = 0;
            Xlog.open(true, 0, 0, cachePath, logPath, executableName);
            sExportLogsEnabled = false;
        } else {
            int defaultLogLevel = QE_ASSERT ? 1 : 2;
            sDefaultLevel = defaultLogLevel;
            sLevel = defaultLogLevel;
            Xlog.open(true, defaultLogLevel, 0, cachePath, logPath, executableName);
            sExportLogsEnabled = true;
        }
        // Console output is on for debug builds, for internal test builds with the property set,
        // or when the version name contains "test".
        Xlog.setConsoleLogOpen(sDebug || (isInternalTestVersion && QE_ASSERT) || AppUtils.isTestVersion(context));
        logImp = new Xlog();
        // Set last, so if anything above throws, a later init call can try again.
        isInitialized = true;
    }

    public static boolean exportRecentLogsForUpload(String executableName, String cachePrefix) {
        ILogImp iLogImp;
        // True only when exports are enabled, a backend exists and it returns a non-null path; -1
        // is passed as the tail size. With AndroidLog installed the result is always false.
        return sExportLogsEnabled && (iLogImp = logImp) != null && iLogImp.exportRecentLogs(executableName, cachePrefix, -1L) != null;
    }

    public static boolean exportRecentLogsForUpload(String executableName, String cachePrefix, long tailSize) {
        ILogImp iLogImp;
        return sExportLogsEnabled && (iLogImp = logImp) != null && iLogImp.exportRecentLogs(executableName, cachePrefix, tailSize) != null;
    }

    public static boolean exportDayLog(String executableName, String cachePrefix, long time) {
        ILogImp iLogImp;
        return sExportLogsEnabled && (iLogImp = logImp) != null && iLogImp.exportDayLog(executableName, cachePrefix, time) != null;
    }

    /**
     * Unlike the upload exports, this ignores sExportLogsEnabled, so it also works in debug
     * builds.
     */
    public static String exportRecentLogsForDev(String path2, String cachePrefix) {
        ILogImp iLogImp = logImp;
        if (iLogImp != null) {
            return iLogImp.exportRecentLogs(path2, cachePrefix, -1L);
        }
        return null;
    }

    public static void captureConsoleLog(String message) {
        ILogImp iLogImp = logImp;
        if (iLogImp != null) {
            iLogImp.captureConsoleLog(message);
        }
    }

    public static String getSysInfo() {
        return SYS_INFO;
    }

    public static void appenderFlush(boolean sync) {
        ILogImp iLogImp = logImp;
        if (iLogImp != null) {
            iLogImp.appenderFlush(sync);
        }
    }

    public static long getLoggerWriteFunctor() {
        ILogImp iLogImp = logImp;
        if (iLogImp != null) {
            // A failure in the backend gives 0 instead of propagating the error.
            try {
                return iLogImp.getLoggerWriteFunctor();
            } catch (Throwable th) {
                return 0L;
            }
        }
        return 0L;
    }

    public static long getLoggerSyncFlushFunctor() {
        ILogImp iLogImp = logImp;
        if (iLogImp != null) {
            try {
                return iLogImp.getLoggerSyncFlushFunctor();
            } catch (Throwable th) {
                return 0L;
            }
        }
        return 0L;
    }

    public static void appenderClose() {
        ILogImp iLogImp = logImp;
        if (iLogImp != null) {
            iLogImp.appenderClose();
        }
    }

    public static ILogImp getImpl() {
        return logImp;
    }

    public static String getCurrLogFilePath() {
        ILogImp iLogImp = logImp;
        if (iLogImp != null) {
            return iLogImp.getCurrLogFilePath();
        }
        return null;
    }

    /**
     * Runs once during class initialisation to fill SYS_INFO. If something throws, the fields
     * appended so far are kept.
     */
    private static String buildSysInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("VERSION.RELEASE:[");
            sb.append(Build.VERSION.RELEASE);
            sb.append("] VERSION.CODENAME:[");
            sb.append(Build.VERSION.CODENAME);
            sb.append("] VERSION.INCREMENTAL:[");
            sb.append(Build.VERSION.INCREMENTAL);
            sb.append("] BOARD:[");
            sb.append(Build.BOARD);
            sb.append("] DEVICE:[");
            sb.append(Build.DEVICE);
            sb.append("] DISPLAY:[");
            sb.append(Build.DISPLAY);
            sb.append("] FINGERPRINT:[");
            sb.append(Build.FINGERPRINT);
            sb.append("] HOST:[");
            sb.append(Build.HOST);
            sb.append("] MANUFACTURER:[");
            sb.append(Build.MANUFACTURER);
            sb.append("] MODEL:[");
            sb.append(Build.MODEL);
            sb.append("] PRODUCT:[");
            sb.append(Build.PRODUCT);
            sb.append("] TAGS:[");
            sb.append(Build.TAGS);
            sb.append("] TYPE:[");
            sb.append(Build.TYPE);
            sb.append("] USER:[");
            sb.append(Build.USER);
            sb.append("]");
        } catch (Throwable tr) {
            android.util.Log.e(TAG, tr.getMessage());
        }
        return sb.toString();
    }

    public static void testNativeCrash() {
        Xlog.testNativeCrash();
    }

    public static void printUncaughtException(String processName, Thread thread, Throwable ex) {
        // A null throwable logs nothing. The report holds the process name, pid, time as
        // yyyyMMdd_HHmmssSSS, thread and stack trace, and goes to captureConsoleLog, which does
        // nothing under AndroidLog.
        if (ex == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("FATAL Process: ");
        sb.append(processName);
        sb.append("(pid:");
        sb.append(Process.myPid());
        sb.append(") was Crashed At:");
        sb.append(LogUtil.formatDateFull(System.currentTimeMillis()));
        sb.append("\nThread:");
        sb.append(thread);
        sb.append("\n");
        sb.append(LogUtil.getStackTrace(ex));
        captureConsoleLog(sb.toString());
    }

    public static void disableConsoleLog() {
        // Calls Xlog directly, whichever backend is installed.
        Xlog.setConsoleLogOpen(false);
    }

    public static void setLevel(int logLevel) {
        // Stored even before init. Once a backend exists it gets the same value, so both filters
        // agree.
        sLevel = logLevel;
        android.util.Log.w(TAG, "new log level: " + logLevel);
        ILogImp iLogImp = logImp;
        if (iLogImp != null) {
            iLogImp.setLogLevel(logLevel);
        }
    }

    public static void setTestModeEnabled(boolean enabled) {
        android.util.Log.w(TAG, "setTestModeEnabled enabled: " + enabled);
        // Turning test mode off restores the level init chose, not a value set later by setLevel.
        setLevel(enabled ? 0 : sDefaultLevel);
    }

    public static int getLogLevel() {
        return sLevel;
    }

    public static void log(int module, int logType, String tag, Throwable e, String msg, Object... args) {
        ILogImp iLogImp = logImp;
        // logType also serves as the level, checked against sLevel before the backend applies its
        // own check.
        if (iLogImp != null && sLevel <= logType) {
            iLogImp.log(module, logType, tag, formatLog(e, msg, args));
        }
    }

    public static void v(String tag, String msg, Object... args) {
        v(tag, null, msg, args);
    }

    public static void v(String tag, Throwable e, String msg, Object... args) {
        ILogImp iLogImp = logImp;
        if (iLogImp != null && sLevel <= 0) {
            // Debug builds skip the backend for verbose and print through android.util.Log.v, also
            // passing e.
            if (!sDebug) {
                iLogImp.logV(tag, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), formatLog(e, msg, args));
            } else {
                android.util.Log.v(tag, formatLog(e, msg, args), e);
            }
        }
    }

    public static void d(String tag, String msg, Object... args) {
        d(tag, null, msg, args);
    }

    public static void d(String tag, Throwable e, String msg, Object... args) {
        ILogImp iLogImp = logImp;
        if (iLogImp != null && sLevel <= 1) {
            // Both thread ids are read on the calling thread; Looper.getMainLooper().getThread()
            // supplies the main thread's id.
            iLogImp.logD(tag, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), formatLog(e, msg, args));
        }
    }

    public static void i(String tag, String msg, Object... args) {
        i(tag, null, msg, args);
    }

    public static void i(String tag, Throwable e, String msg, Object... args) {
        ILogImp iLogImp = logImp;
        if (iLogImp != null && sLevel <= 2) {
            iLogImp.logI(tag, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), formatLog(e, msg, args));
        }
    }

    public static void w(String tag, String msg, Object... args) {
        w(tag, null, msg, args);
    }

    public static void w(String tag, Throwable e, String msg, Object... args) {
        ILogImp iLogImp = logImp;
        if (iLogImp != null && sLevel <= 3) {
            iLogImp.logW(tag, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), formatLog(e, msg, args));
        }
    }

    public static void e(String tag, String msg, Object... args) {
        e(tag, null, msg, args);
    }

    public static void e(String tag, Throwable e, String msg, Object... args) {
        ILogImp iLogImp = logImp;
        if (iLogImp != null && sLevel <= 4) {
            iLogImp.logE(tag, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), formatLog(e, msg, args));
        }
    }

    public static void f(String tag, String msg, Object... args) {
        f(tag, null, msg, args);
    }

    public static void f(String tag, Throwable e, String msg, Object... args) {
        ILogImp iLogImp = logImp;
        if (iLogImp != null && sLevel <= 5) {
            iLogImp.logF(tag, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), formatLog(e, msg, args));
        }
    }

    public static void p(String msg) {
        // Ignores sLevel. The message is written at info level under the Quality tag, then also
        // through the reflected p method when it exists, and any error from that call is ignored.
        ILogImp iLogImp = logImp;
        if (iLogImp != null) {
            iLogImp.logI(TAG_QUALITY, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), msg);
            Method method = sMethodLogP;
            if (method != null) {
                try {
                    method.invoke(null, TAG_QUALITY, msg);
                } catch (Throwable th) {
                }
            }
        }
    }

    private static String formatLog(Throwable tr, String messageFormat, Object... messageArgs) {
        // With no explicit throwable, a Throwable in the last argument is used and removed from
        // the arguments. Example: ("id=%d", 7, ex) gives "id=7", two spaces, then ex's stack
        // trace.
        if (tr == null) {
            tr = getThrowableToLog(messageArgs);
            if (tr != null) {
                messageArgs = Arrays.copyOf(messageArgs, messageArgs.length - 1);
            }
        }
        // Formatting runs only when there are arguments, so "100%" with no arguments is kept as it
        // is. With arguments, a pattern that does not match them makes String.format throw.
        if (messageArgs != null && messageArgs.length != 0 && messageFormat != null) {
            messageFormat = String.format(Locale.US, messageFormat, messageArgs);
        }
        // A null message becomes empty, so a throwable on its own still logs its stack trace.
        if (messageFormat == null) {
            messageFormat = "";
        }
        if (tr == null) {
            return messageFormat;
        }
        return messageFormat + "  " + android.util.Log.getStackTraceString(tr);
    }

    private static Throwable getThrowableToLog(Object[] messageArgs) {
        if (messageArgs == null || messageArgs.length == 0) {
            return null;
        }
        Object tail = messageArgs[messageArgs.length - 1];
        if (!(tail instanceof Throwable)) {
            return null;
        }
        return (Throwable) tail;
    }

    private Log() {
    }
}
