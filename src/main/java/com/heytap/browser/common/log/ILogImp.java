/*
 * Contract between the static Log facade and the backends it installs, AndroidLog and Xlog. It
 * covers level-filtered write methods, a level getter and setter, and file operations to flush,
 * close and export logs. The write methods take the process id, the current thread id and the main
 * thread id along with the tag and message.
 */
package com.heytap.browser.common.log;

interface ILogImp extends LogLevel {
    void appenderClose();

    void appenderFlush(boolean z);

    void captureConsoleLog(String str);

    /**
     * The export methods return a path or null, and Log treats a non-null result as success.
     */
    String exportDayLog(String str, String str2, long j);

    String exportRecentLogs(String str, String str2, long j);

    String getCurrLogFilePath();

    long getLoggerSyncFlushFunctor();

    long getLoggerWriteFunctor();

    void log(int module, int logType, String tag, String msg);

    void logD(String tag, int pid, long tid, long maintid, String msg);

    void logE(String tag, int pid, long tid, long maintid, String msg);

    void logF(String tag, int pid, long tid, long maintid, String msg);

    void logI(String tag, int pid, long tid, long maintid, String msg);

    void logV(String tag, int pid, long tid, long maintid, String msg);

    void logW(String tag, int pid, long tid, long maintid, String msg);

    void setLogLevel(int logLevel);

    int getLogLevel();
}
