package com.heytap.kernel.log;

/**
 * Backend contract for Log; extending LogLevel gives implementations the LEVEL_* constants without
 * qualification.
 */
interface ILogImp extends LogLevel {

    /**
     * 关闭写日志
     */
    void appenderClose();

    /**
     * 刷新并写入本地
     *
     * @param isSync Sync Or ASync
     */
    void appenderFlush(boolean isSync);

    /**
     * 获取控制台日志
     *
     * @param logContent 日志内容
     */
    void captureConsoleLog(String logContent);


    /**
     * 导出当天的日志文件
     *
     * @param exportDirPath 导出的目录
     * @param extraContent  额外写入的内容
     * @param validTime     有效时长，单位 毫秒
     * @return 日志路径
     */
    String exportDayLog(String exportDirPath, String extraContent, long validTime);


    /**
     * Returns a native handle; 0 means the backend has none.
     */
    long getLoggerSyncFlushFunctor();

    long getLoggerWriteFunctor();

    String exportRecentLogs(String exportDirPath, String extraContent, long validTime);

    /**
     * 获取当前日志文件路径
     *
     * @return 日志路径
     */
    String getCurrLogFilePath();

    int getLogLevel();

    /**
     * type is the platform module (MODULE_SHELL / MODULE_KERNEL); level is one of the LEVEL_*
     * values.
     */
    void log(int type, int level, String tag, String msg);

    /**
     * pid, tid and mainTid identify the calling process, thread and main thread; backends may
     * ignore them.
     */
    void logD(String tag, int pid, long tid, long mainTid, String log);

    void logE(String tag, int pid, long tid, long mainTid, String log);

    void logF(String tag, int pid, long tid, long mainTid, String log);

    void logI(String tag, int pid, long tid, long mainTid, String log);

    void logV(String tag, int pid, long tid, long mainTid, String log);

    void logW(String tag, int pid, long tid, long mainTid, String log);

    /**
     * Changes only the backend threshold; Log keeps its own separate threshold.
     */
    void setLogLevel(int level);
}
