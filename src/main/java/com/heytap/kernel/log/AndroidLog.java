/*
 * Sends log calls straight to android.util.Log, dropping any message whose level is below the
 * threshold held in mLevel. The file-related operations (close, flush, capture, export, path and
 * functor queries) do nothing and return null or 0, so no log files come from this implementation.
 */
package com.heytap.kernel.log;

class AndroidLog implements ILogImp {

    private int mLevel;

    /**
     * A debug instance starts at LEVEL_VERBOSE (0) and passes everything; otherwise LEVEL_WARNING
     * (3) lets only warning, error and fatal through.
     */
    public AndroidLog(boolean debug) {
        mLevel = debug ? LEVEL_VERBOSE : LEVEL_WARNING;
    }

    @Override
    public void appenderClose() {
    }

    @Override
    public void appenderFlush(boolean b) {
    }

    @Override
    public void captureConsoleLog(String s) {
    }

    @Override
    public String exportDayLog(String s, String s1, long l) {
        return null;
    }

    @Override
    public String exportRecentLogs(String s, String s1, long l) {
        return null;
    }

    @Override
    public int getLogLevel() {
        return mLevel;
    }

    @Override
    public long getLoggerSyncFlushFunctor() {
        return 0;
    }

    @Override
    public long getLoggerWriteFunctor() {
        return 0;
    }

    @Override
    public String getCurrLogFilePath() {
        return null;
    }

    @Override
    public void log(int module, int level, String tag, String message) {
        // Levels grow with severity, so a lower number is dropped: with mLevel 3, an info call
        // (level 2) returns here.
        if (mLevel > level) {
            return;
        }
        switch (level) {
            case LEVEL_DEBUG:
                android.util.Log.d(tag, message);
                break;
            case LEVEL_INFO:
                android.util.Log.i(tag, message);
                break;
            case LEVEL_WARNING:
                android.util.Log.w(tag, message);
                break;
            case LEVEL_ERROR:
                android.util.Log.e(tag, message);
                break;
            // Fatal is written with Log.e, the same call as error.
            case LEVEL_FATAL:
                android.util.Log.e(tag, message);
                break;
            // LEVEL_ALL equals LEVEL_VERBOSE (0), so verbose and any unlisted level end up at
            // Log.v.
            case LEVEL_ALL:
            default:
                android.util.Log.v(tag, message);
                break;
        }
    }

    @Override
    public void logD(String tag, int pid, long tid, long maintid, String message) {
        if (mLevel <= LEVEL_DEBUG) {
            android.util.Log.d(tag, message);
        }
    }

    @Override
    public void logE(String tag, int pid, long tid, long maintid, String message) {
        if (mLevel <= LEVEL_ERROR) {
            android.util.Log.e(tag, message);
        }
    }

    @Override
    public void logF(String tag, int pid, long tid, long maintid, String message) {
        // Fatal is the highest message level (5), so this returns only when the threshold is above
        // it, such as LEVEL_NONE (6).
        if (mLevel > LEVEL_FATAL) {
            return;
        }
        android.util.Log.e(tag, message);
    }

    @Override
    public void logI(String tag, int pid, long tid, long maintid, String message) {
        if (mLevel <= LEVEL_INFO) {
            android.util.Log.i(tag, message);
        }
    }

    @Override
    public void logV(String tag, int pid, long tid, long maintid, String message) {
        if (mLevel <= LEVEL_VERBOSE) {
            android.util.Log.v(tag, message);
        }
    }

    @Override
    public void logW(String tag, int pid, long tid, long maintid, String message) {
        if (mLevel <= LEVEL_WARNING) {
            android.util.Log.w(tag, message);
        }
    }

    @Override
    public void setLogLevel(int level) {
        // Takes any int without a range check; this threshold also gates every logX method.
        mLevel = level;
    }
}
