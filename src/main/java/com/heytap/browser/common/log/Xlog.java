/*
 * Sends the app's log calls to a native logging library through JNI and exports stored log files
 * for a session. open must run first: it can load the native libraries, keeps the log directory in
 * sLogPath and opens the native appender with the given level and mode. The log methods pass a
 * level from 0 to 5, the process id and the current and main thread ids into the native write
 * calls. exportDayLog copies a whole day's file from sLogPath, while exportRecentLogs asks native
 * code to write a file covering a range of hours.
 */
package com.heytap.browser.common.log;

import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

class Xlog implements ILogImp {

    /**
     * The two appender mode values; open passes its mode to appenderOpen without checking it
     * against these.
     */
    final static int AppednerModeAsync = 0;
    final static int AppednerModeSync = 1;

    /**
     * Set only by open and read by exportDayLog to find the source file, so open must run before
     * any day export.
     */
    private static String sLogPath;

    public static void open(boolean loadlib, int level, int mode,
    String cacheDir, String logDir, String nameprefix) {
        // Pass false when both native libraries are already loaded; the native methods below need
        // them.
        if (loadlib) {
            System.loadLibrary("stlport_shared");
            System.loadLibrary("marsxlog");
        }

        sLogPath = logDir;

        appenderOpen(level, mode, cacheDir, logDir, nameprefix);
    }

    @Override
    public void captureConsoleLog(String curLine) {
        // An OutOfMemoryError from the native write is dropped, so a failed console capture never
        // stops the caller.
        try {
            logWrite3(curLine);
        } catch (OutOfMemoryError e) {
            // Don't care this exception.
        }
    }

    @Override
    public String exportDayLog(String targetDir, String sessionIdent,
                               long time) {
        if (TextUtils.isEmpty(targetDir) || TextUtils.isEmpty(sessionIdent)) return null;

        boolean specifyTime = (time > 0);
        if (specifyTime) {
            // 14 * 24 * 3600 * 1000 is 1,209,600,000 and still fits in an int; a time older than
            // 14 days returns null, while a future time gives a negative difference and passes.
            if (System.currentTimeMillis() - time > 14 * 24 * 3600 * 1000) return null;
        }

        // The source name uses an underscore and formatDate, and the target uses a dash and
        // formatDateFull, so the two files never share a name.
        String src = String.format(Locale.US,"%s/%s_%s.xlog", sLogPath, sessionIdent,
                LogUtil.formatDate(specifyTime ? time : System.currentTimeMillis()));

        File file = new File(src);
        if (!file.exists()) return null;

        String target = String.format(Locale.US,
                "%s/%s-%s.xlog",
                targetDir,
                sessionIdent,
                LogUtil.formatDateFull(specifyTime ? time : System.currentTimeMillis()));
        File targetFile = new File(target);
        // An existing target is never overwritten; the call returns null.
        if (targetFile.exists()) return null;

        try {
            LogUtil.copy(file, targetFile);
            return target;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String exportRecentLogs(String targetDir, String sessionIdent, long time) {
        if (TextUtils.isEmpty(targetDir) || TextUtils.isEmpty(sessionIdent)) return null;

        boolean specifyTime = (time > 0);
        if (specifyTime) {
            if (System.currentTimeMillis() - time > 14 * 24 * 3600 * 1000) return null;
        }

        String target = String.format("%s-%s", sessionIdent, LogUtil.formatDateFull(specifyTime ? time : System.currentTimeMillis()));

        Calendar nowCalendar = Calendar.getInstance();
        if (specifyTime) nowCalendar.setTimeInMillis(time);
        int endHour = nowCalendar.get(Calendar.HOUR_OF_DAY);
        int endMin = nowCalendar.get(Calendar.MINUTE);

        // A window of about the last hour. At 14:05 endMin is below 10, so startHour is 13 and the
        // range is 13 to 15. At 14:30 the range is 14 to 15. At 00:05 startHour would be -1 and is
        // clamped to 0.
        int startHour;
        if (endMin < 10) {
            startHour = endHour - 1;
        } else {
            startHour = endHour;
        }

        if (startHour < 0) {
            startHour = 0;
        }

        try {
            boolean exportResult;
            // A given time on another day uses exportLogsEx, which also receives the date; today's
            // logs, or a call with no time, use exportLogs.
            if (specifyTime && !DateUtils.isToday(time)) {
                exportResult =  exportLogsEx(targetDir, target, time, startHour, endHour + 1);
            }else {
                exportResult = exportLogs(targetDir, target, startHour, endHour + 1);
            }
            if (!exportResult) {
                return null;
            }
        } catch (UnsatisfiedLinkError e) {
            return null;
        }

        // The returned path assumes the native export wrote target plus ".xlog" into targetDir.
        return new File(targetDir, target + ".xlog").getAbsolutePath();
    }

    @Override
    public void log(int bizType, int logLevel, String tag, String msg) {
        int pid = Process.myPid();
        long tId = Thread.currentThread().getId();
        // Thread ids let the native side mark lines written from the main thread.
        long mtId = Looper.getMainLooper().getThread().getId();

        // Out-of-range levels are clamped, so 7 becomes 5 and -2 becomes 0.
        if (logLevel < 0)
            logLevel = 0;
        else if (logLevel > 5) logLevel = 5;

        logWrite4(bizType, logLevel, tag, null, null, 0, pid, tId, mtId, msg);
    }

    @Override
    public void logV(String tag, int pid, long tId, long mtId, String msg) {
        tag = decryptTag(tag);
        // Each level method passes its fixed level (0 for V through 5 for F) as the first
        // argument, with no file, function or line data.
        logWrite2(0, tag, null, null,
                0, pid, tId, mtId, msg);
    }

    @Override
    public void logD(String tag, int pid, long tId, long mtId, String msg) {
        tag = decryptTag(tag);
        logWrite2(1, tag, null, null,
                0, pid, tId, mtId, msg);
    }

    @Override
    public void logI(String tag, int pid, long tId, long mtId, String msg) {
        tag = decryptTag(tag);
        logWrite2(2, tag, null, null,
                0, pid, tId, mtId, msg);
    }

    @Override
    public void logW(String tag, int pid, long tId, long mtId, String msg) {
        tag = decryptTag(tag);
        logWrite2(3, tag, null, null,
                0, pid, tId, mtId, msg);
    }

    @Override
    public void logE(String tag, int pid, long tId, long mtId, String msg) {
        tag = decryptTag(tag);
        logWrite2(4, tag, null, null,
                0, pid, tId, mtId, msg);
    }

    @Override
    public void logF(String tag, int pid, long tId, long mtId, String msg) {
        tag = decryptTag(tag);
        logWrite2(5, tag, null, null,
                0, pid, tId, mtId, msg);
    }

    private static String decryptTag(String msg) {
        // Returns the tag unchanged.
        return msg;
    }

    @Override
    public native void appenderFlush(boolean isSync);

    @Override
    public native String getCurrLogFilePath();

    @Override
    public native void appenderClose();

    @Override
    public native int getLogLevel();

    @Override
    public native void setLogLevel(int lvl);

    @Override
    public native long getLoggerWriteFunctor();

    @Override
    public native long getLoggerSyncFlushFunctor();

    // jni
    public native static void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix);

    public native static void logWrite(XLoggerInfo info, String log);

    public native static void logWrite2(int bizType, String tag, String filename, String func_name, int line, int pid, long tid, long maintid,
    String msg);

    public native static void logWrite3(String msg);

    public native static void logWrite4(int bizType, int logLevel, String tag, String filename, String func_name, int line, int pid, long tid,
                                        long maintid, String msg);

    public native static void setErrLogOpen(boolean enable);

    public native static void setConsoleLogOpen(boolean enable);

    public native static void setAppenderMode(int mode);

    public native static void testNativeCrash();

    public native static boolean exportLogsEx(String targetDir, String filename,
                                              long date, int startStamp, int endStamp);

    public native static boolean exportLogs(String targetDir, String filename, int startStamp, int endStamp);

    /**
     * A record holding the same fields as the logWrite2 arguments, passed whole to logWrite.
     */
    public static class XLoggerInfo {
        public int level;
        public int module;
        public String tag;
        public String filename;
        public String funcname;
        public int line;
        public int no_console;
        public long pid;
        public long tid;
        public long maintid;
    }
}
