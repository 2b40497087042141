package com.heytap.kernel.log;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;

/**
 * 日志调用入口的封装类
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class Log implements LogLevel {
    private static final String TAG = "common.log";
    /** 日志有效时长日志，默认14天 */
    public static final long LOG_VALID_TIME_MILLIS = 14 * 24 * 60 * 60 * 1000L;
    /** 平台日志类型 壳日志 */
    public static final int MODULE_SHELL   = 0x01;
    /** 平台日志类型 内核日志 */
    public static final int MODULE_KERNEL  = 0x02;

    private static final String SYS_INFO;
    private static final String TAG_QUALITY = "Quality";
    // Null when android.util.Log has no p(String, String) method on this platform.
    private static final Method sMethodLogP;
    // Volatile so a finished init is seen across threads; the check-then-set in init is not
    // atomic, so concurrent first calls may both run.
    private static volatile boolean isInitialized = false;

    // Until init installs Xlog, logging goes to logcat at warning level or above.
    private static ILogImp logImp = new AndroidLog(false);
    private static boolean sExportLogsEnabled = false;
    // Read once at class load; later property changes are not seen.
    private static final boolean QE_ASSERT = isQEAssertEnabled();
    private static boolean sDebug = false;
    private static int sDefaultLevel = LEVEL_WARNING;
    private static int sLevel = LEVEL_WARNING;

    private Log() {

    }

    static {
        Method m = null;
        try {
            // Looked up by reflection because p is not in the public android.util.Log API; absence
            // is tolerated.
            m = android.util.Log.class.getMethod("p", String.class, String.class);
        } catch (Throwable ignore) {
        }
        sMethodLogP = m;

        StringBuilder sb = new StringBuilder();
        try {
            sb.append("VERSION.RELEASE:[").append(Build.VERSION.RELEASE)
                    .append("] VERSION.CODENAME:[").append(Build.VERSION.CODENAME)
                    .append("] VERSION.INCREMENTAL:[").append(Build.VERSION.INCREMENTAL)
                    .append("] BOARD:[").append(Build.BOARD)
                    .append("] DEVICE:[").append(Build.DEVICE)
                    .append("] DISPLAY:[").append(Build.DISPLAY)
                    .append("] FINGERPRINT:[").append(Build.FINGERPRINT)
                    .append("] HOST:[").append(Build.HOST)
                    .append("] MANUFACTURER:[").append(Build.MANUFACTURER)
                    .append("] MODEL:[").append(Build.MODEL)
                    .append("] PRODUCT:[").append(Build.PRODUCT)
                    .append("] TAGS:[").append(Build.TAGS)
                    .append("] TYPE:[").append(Build.TYPE)
                    .append("] USER:[").append(Build.USER)
                    .append("]");
        } catch (Throwable e) {
            // On failure SYS_INFO keeps whatever was appended before the exception.
            android.util.Log.e(TAG, e.getMessage());
        }
        SYS_INFO = sb.toString();
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }

    public static void appenderFlush(boolean isSync) {
        if (logImp != null) {
            logImp.appenderFlush(isSync);
        }
    }

    public static void captureConsoleLog(String logContent) {
        if (logImp != null) {
            logImp.captureConsoleLog(logContent);
        }
    }

    public static void d(String tag, String format, Object... args) {
        // The null throwable lets formatLog take a trailing Throwable out of args.
        d(tag, null, format, args);
    }

    public static void disableConsoleLog() {
        Xlog.setConsoleLogOpen(false);
    }

    public static void e(String tag, String format, Object... args) {
        e(tag, null, format, args);
    }

    /**
     * 导出指定日期日志
     *
     * @param exportPath      导出的日志路径
     * @param extraContent    日志描述内容
     * @param day             指定日期
     * @return 是否导出成功
     */
    public static boolean exportDayLog(String exportPath, String extraContent, long day) {
        boolean export = false;
        // Export is refused unless enabled; init only enables it for non-debuggable builds.
        if (sExportLogsEnabled && logImp != null) {
            String outputFile = logImp.exportDayLog(exportPath, extraContent, day);
            if (outputFile != null) {
                export = true;
            }
        }

        return export;
    }

    /**
     * 导出最近的日志用于内部开发调试
     *
     * @param exportPath      导出的日志路径
     * @param extraContent    日志描述内容
     * @return 导出日志文件路径，为空则导出失败
     */
    public static String exportRecentLogsForDev(String exportPath, String extraContent) {
        // 内部开发使用
        String outputFile = null;
        if (logImp != null) {
            // -1 passed as the valid time, and sExportLogsEnabled is not checked here.
            outputFile = logImp.exportRecentLogs(exportPath, extraContent, -1);
        }
        return outputFile;
    }

    /**
     * 导出默认时长内的日志用于反馈
     *
     * @param exportPath      导出的日志路径
     * @param extraContent    日志描述内容
     * @return 是否导出成功
     */
    public static boolean exportRecentLogsForUpload(String exportPath, String extraContent) {
        boolean export = false;
        if (sExportLogsEnabled && logImp != null) {
            String outputFile = logImp.exportRecentLogs(exportPath, extraContent, -1);
            if (outputFile != null) {
                export = true;
            }
        }
        return export;
    }

    /**
     * 导出指定时长的日志用于反馈
     *
     * @param exportPath      导出的日志路径
     * @param extraContent    日志描述内容
     * @param validTime       有效时长，单位 毫秒
     * @return 是否导出成功
     */
    public static boolean exportRecentLogsForUpload(String exportPath, String extraContent, long validTime) {
        boolean export = false;
        if (sExportLogsEnabled && logImp != null) {
            String outputFile = logImp.exportRecentLogs(exportPath, extraContent, validTime);
            if (outputFile != null) {
                export = true;
            }
        }

        return export;
    }

    public static void f(String tag, String format, Object... args) {
        f(tag, null, format, args);
    }

    private static String formatLog(Throwable t, String format, Object[] args) {
        // When no throwable is passed explicitly, a trailing Throwable in args is used and
        // removed, so it does not consume a format slot.
        if (t == null) { // 如果没有无显示传入t，而是把异常放在args最后一个的地方，对它进行取出
            t = getThrowableToLog(args);
            if (t != null) {
                args = Arrays.copyOf(args, args.length - 1);
            }
        }

        // Formatting is skipped with no args, so a literal '%' in format is kept and cannot throw.
        if (args != null && args.length != 0 && format != null) {
            // Locale.US keeps number formatting stable across device locales; a format/arg
            // mismatch throws IllegalFormatException to the caller.
            format = String.format(Locale.US, format, args);
        }

        if (format == null) {
            format = "";
        }

        if (t != null) {
            // Two spaces separate the message from the stack trace.
            return format + "  " + android.util.Log.getStackTraceString(t);
        }
        return format;
    }

    public static String getCurrLogFilePath() {
        if (logImp != null) {
            return logImp.getCurrLogFilePath();
        }
        return null;
    }

    public static ILogImp getImpl() {
        return logImp;
    }

    public static int getLogLevel() {
        return sLevel;
    }

    public static long getLoggerSyncFlushFunctor() {
        long syncFlushFunctor = 0;
        if (logImp != null) {
            try {
                // Backend failures are swallowed and reported as 0.
                syncFlushFunctor = logImp.getLoggerSyncFlushFunctor();
            } catch (Throwable e) {
            }
        }
        return syncFlushFunctor;
    }

    public static long getLoggerWriteFunctor() {
        long writeFunctor = 0;

        if (logImp != null) {
            try {
                writeFunctor = logImp.getLoggerWriteFunctor();
            } catch (Throwable e) {

            }
        }
        return writeFunctor;
    }

    public static String getSysInfo() {
        return SYS_INFO;
    }

    private static Throwable getThrowableToLog(Object[] args) {
        if (args == null || args.length == 0) {
            return null;
        }

        Object lastOne = args[args.length - 1];
        Throwable toLog = null;
        // Only the last element is checked; a Throwable elsewhere in args is formatted as an
        // ordinary argument.
        if (lastOne instanceof Throwable) {
            toLog = (Throwable) lastOne;
        }

        return toLog;
    }

    public static void i(String tag, String format, Object... args) {
        i(tag, null, format, args);
    }

    /**
     * 初始化日志等级
     *
     * @param context     any context
     * @param qeLogEnable if it's in QEeversion, and true, then enable log
     */
    public static void init(Context context, boolean qeLogEnable) {
        // Local shadows the static field; it is copied back explicitly below.
        int sDefaultLevel;
        // 可调试包输出全部日志
        if (sDebug = AppUtils.isAppDebuggable(context)) {
            sDefaultLevel = LEVEL_VERBOSE;
        } else {
            // Raising to debug needs both the caller flag and the system assert property.
            if (qeLogEnable && QE_ASSERT) { // QE测试包升级日志等级
                sDefaultLevel = LEVEL_DEBUG;
            } else {
                sDefaultLevel = LEVEL_WARNING;
            }
        }
        // Sets only the thresholds; the backend stays whatever it was, AndroidLog by default.
        Log.sDefaultLevel = sDefaultLevel;
        Log.sLevel = sDefaultLevel;
    }

    /**
     * 初始化 Xlog
     *
     * @param context     any context
     * @param qeLogEnable if it's in QEeversion, and true, then enable log
     * @param logPath   日志路径
     * @param logNamePrefix 日志文件名前缀
     */
    public static void init(Context context, boolean qeLogEnable, String logPath,
                            String logNamePrefix) {
        // Repeated init calls are ignored, even with different arguments.
        if (isInitialized) {
            return;
        }
        init(context, qeLogEnable, logPath, logNamePrefix, true);
    }

    public static void init(Context context, boolean qeLogEnable, String logPath,
                            String logNamePrefix, boolean isClean) {
        if (isInitialized) {
            return;
        }

        // Both messages say "name prefix", but this check is for logPath.
        if (TextUtils.isEmpty(logPath)) throw new IllegalArgumentException("name prefix cannot be null");
        if (TextUtils.isEmpty(logNamePrefix)) throw new IllegalArgumentException("name prefix cannot be null");

        sDebug = AppUtils.isAppDebuggable(context);

        int sDefaultLevel;
        // The cache path is under the app cache dir, while log files go to logPath/xlog.
        String cachePath = context.getCacheDir().getAbsolutePath() + "/xlog";
        String logPathF = new File(logPath, "xlog").getAbsolutePath();
        android.util.Log.d(Log.TAG, String.format(Locale.US, "Log.init cachePath:%s, logPath:%s", cachePath, logPathF));

        // 可调试包输出全部日志
        if (sDebug) {
            sDefaultLevel = LEVEL_ALL;
            Log.sDefaultLevel = sDefaultLevel;
            Log.sLevel = sDefaultLevel;

            // Debuggable builds log everything and disable export, so upload exports return false.
            Xlog.open(true, LEVEL_ALL, 0,cachePath, logPathF, logNamePrefix);
            sExportLogsEnabled = false;
        } else {
            if (QE_ASSERT) {
                sDefaultLevel = LEVEL_DEBUG;
            } else {
                // Release default is info, which is lower than the warning default of the
                // one-argument-pair init.
                sDefaultLevel = LEVEL_INFO;
            }

            Log.sDefaultLevel = sDefaultLevel;
            Log.sLevel = sDefaultLevel;

            Xlog.open(true, sDefaultLevel, 0,cachePath, logPathF, logNamePrefix);
            sExportLogsEnabled = true;
        }

        // Console output is on for debuggable, QE-enabled, or "test"-named builds.
        Xlog.setConsoleLogOpen(sDebug || (qeLogEnable && QE_ASSERT) || AppUtils.isTestVersion(context));

        // The backend swap comes last, after Xlog.open, so earlier calls still use AndroidLog.
        logImp = new Xlog();
        isInitialized = true;
    }

    private static boolean isQEAssertEnabled() {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method mth = clazz.getMethod("getBoolean", String.class, boolean.class);
            // Reads persist.sys.assert.panic through the hidden SystemProperties API; any
            // reflection failure means false.
            return (boolean) mth.invoke(null, "persist.sys.assert.panic", false);
        } catch (Throwable e) {
            android.util.Log.e(Log.TAG, "isQEAssertEnabled " + e.getMessage());
        }
        return false;
    }

    public static void log(int module, int level, String tag, Throwable t, String format,
                           Object... args) {
        // XLog的日志等级
        if (logImp != null && Log.sLevel <= level) {
            logImp.log(module, level, tag, formatLog(t, format, args));
        }
    }

    public static void p(String msg) {
        if (logImp != null) {
            // Logged at info level under the Quality tag, but without checking sLevel, so it is
            // written even when info is filtered.
            logImp.logI(TAG_QUALITY, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), msg);
            // Also print through android.util.Log.p when the platform provides it.
            if (sMethodLogP != null) {
                try {
                    sMethodLogP.invoke(null, TAG_QUALITY, msg);
                } catch (Throwable e) {
                }
            }
        }
    }

    public static void printUncaughtException(String processName, Thread t, Throwable e) {
        // t may be null and is printed as "null".
        if (e == null) return;

        captureConsoleLog("FATAL Process: " + processName + "(pid:" + Process.myPid() + ") was Crashed At:"
                + LogUtil.formatDateFull(System.currentTimeMillis()) + "\nThread:"
                + t + "\n" + LogUtil.getStackTrace(e));
    }

    public static void setExportRecentLogsEnabled(boolean enabled) {
        sExportLogsEnabled = enabled;
    }

    // Updates both Log's threshold and the backend's so they stay in step.
    public static void setLevel(int level) {
        sLevel = level;
        android.util.Log.w(Log.TAG, "new log level: " + level);
        if (logImp != null) {
            logImp.setLogLevel(level);
        }
    }

    public static void setTestModeEnabled(boolean enabled) {
        android.util.Log.w(Log.TAG, "setTestModeEnabled enabled: " + enabled);
        // Disabling restores the level chosen by init, not any level set since.
        Log.setLevel(enabled ? LEVEL_ALL : sDefaultLevel);
    }

    public static void testNativeCrash() {
        Xlog.testNativeCrash();
    }

    public static void v(String tag, String format, Object... args) {
        v(tag, null, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        w(tag, null, format, args);
    }

    /**
     * Verbose
     *
     * @param tag    tag
     * @param t      throwable to log
     * @param format the format string (@see {@link String#format(String, Object...)}
     * @param args   the list of arguments passed to the formatter. If there are more
     *               arguments than required by {@code format},
     *               additional arguments are ignored.
     */
    public static void v(String tag, Throwable t, String format, Object... args) {
        if (logImp != null && sLevel <= LEVEL_VERBOSE) {
            // Debuggable builds send verbose output straight to logcat, passing t as well; when
            // the throwable came from args, t is null here.
            if (sDebug) {
                android.util.Log.v(tag, formatLog(t, format, args), t);
            } else {
                logImp.logV(tag, Process.myPid(), Thread.currentThread().getId(),
                        Looper.getMainLooper().getThread().getId(), formatLog(t, format, args));
            }
        }
    }

    /**
     * Debug
     *
     * @param tag    tag
     * @param t      throwable to log
     * @param format the format string (@see {@link String#format(String, Object...)}
     * @param args   the list of arguments passed to the formatter. If there are more
     *               arguments than required by {@code format},
     *               additional arguments are ignored.
     */
    public static void d(String tag, Throwable t, String format, Object... args) {
        if (logImp != null && sLevel <= LEVEL_DEBUG) {
            logImp.logD(tag, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), formatLog(t, format, args));
        }
    }

    /**
     * Info
     *
     * @param tag    tag
     * @param t      throwable to log
     * @param format the format string (@see {@link String#format(String, Object...)}
     * @param args   the list of arguments passed to the formatter. If there are more
     *               arguments than required by {@code format},
     *               additional arguments are ignored.
     */
    public static void i(String tag, Throwable t, String format, Object... args) {
        if (logImp != null && sLevel <= LEVEL_INFO) {
            logImp.logI(tag, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), formatLog(t, format, args));
        }
    }

    /**
     * Warning
     *
     * @param tag    tag
     * @param t      throwable to log
     * @param format the format string (@see {@link String#format(String, Object...)}
     * @param args   the list of arguments passed to the formatter. If there are more
     *               arguments than required by {@code format},
     *               additional arguments are ignored.
     */
    public static void w(String tag, Throwable t, String format, Object... args) {
        if (logImp != null && sLevel <= LEVEL_WARNING) {
            logImp.logW(tag, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), formatLog(t, format, args));
        }
    }

    /**
     * Error
     *
     * @param tag    tag
     * @param t      throwable to log
     * @param format the format string (@see {@link String#format(String, Object...)}
     * @param args   the list of arguments passed to the formatter. If there are more
     *               arguments than required by {@code format},
     *               additional arguments are ignored.
     */
    public static void e(String tag, Throwable t, String format, Object... args) {
        if (logImp != null && sLevel <= LEVEL_ERROR) {
            logImp.logE(tag, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), formatLog(t, format, args));
        }
    }

    /**
     * Fatal
     *
     * @param tag    tag
     * @param t      throwable to log
     * @param format the format string (@see {@link String#format(String, Object...)}
     * @param args   the list of arguments passed to the formatter. If there are more
     *               arguments than required by {@code format},
     *               additional arguments are ignored.
     */
    public static void f(String tag, Throwable t, String format, Object... args) {
        if (logImp != null && sLevel <= LEVEL_FATAL) {
            logImp.logF(tag, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), formatLog(t, format, args));
        }
    }
}
