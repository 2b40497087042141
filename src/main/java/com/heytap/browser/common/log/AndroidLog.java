/*
 * Sends log calls straight to android.util.Log and drops any call whose level is below the
 * threshold mLevel. The file, export and functor methods do nothing and return null or 0. Levels
 * run from 0 to 5 and map to v, d, i, w and e, with level 5 also going to e. Log creates an
 * instance in its two-argument init and forwards setLevel to it, so a message must pass both Log's
 * own level check and mLevel.
 */
package com.heytap.browser.common.log;

class AndroidLog implements ILogImp {
    /**
     * Lowest level that is printed: a message of level L is dropped when mLevel > L.
     */
    private int mLevel;

    @Override // com.heytap.browser.common.log.ILogImp
    public void appenderClose() {
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public void appenderFlush(boolean z) {
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public void captureConsoleLog(String str) {
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public String exportDayLog(String str, String str2, long j) {
        // Returning null here and in exportRecentLogs makes Log's upload export methods report
        // false whenever this backend is installed.
        return null;
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public String exportRecentLogs(String str, String str2, long j) {
        return null;
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public String getCurrLogFilePath() {
        return null;
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public long getLoggerSyncFlushFunctor() {
        // Zero matches what Log's functor getters return when there is no backend or the call
        // fails.
        return 0L;
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public long getLoggerWriteFunctor() {
        return 0L;
    }

    public AndroidLog(boolean z) {
        // Debuggable apps start at 0 and print everything; others start at 3. For example, logD is
        // then dropped because 3 > 1.
        this.mLevel = z ? 0 : 3;
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public void log(int module, int logType, String tag, String msg) {
        if (this.mLevel > logType) {
            return;
        }
        // Values above 5 pass the threshold and fall through to verbose, as type 0 does.
        if (logType == 1) {
            android.util.Log.d(tag, msg);
        } else if (logType == 2) {
            android.util.Log.i(tag, msg);
        } else if (logType == 3) {
            android.util.Log.w(tag, msg);
        } else if (logType == 4 || logType == 5) {
            android.util.Log.e(tag, msg);
        } else {
            android.util.Log.v(tag, msg);
        }
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public void logD(String tag, int pid, long tid, long maintid, String msg) {
        if (this.mLevel > 1) {
            return;
        }
        android.util.Log.d(tag, msg);
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public void logE(String tag, int pid, long tid, long maintid, String msg) {
        if (this.mLevel > 4) {
            return;
        }
        android.util.Log.e(tag, msg);
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public void logF(String tag, int pid, long tid, long maintid, String msg) {
        // Fatal messages go out through Log.e, since this path has no separate fatal call; they
        // pass unless mLevel is above 5.
        if (this.mLevel > 5) {
            return;
        }
        android.util.Log.e(tag, msg);
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public void logI(String tag, int pid, long tid, long maintid, String msg) {
        if (this.mLevel > 2) {
            return;
        }
        android.util.Log.i(tag, msg);
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public void logV(String tag, int pid, long tid, long maintid, String msg) {
        if (this.mLevel > 0) {
            return;
        }
        android.util.Log.v(tag, msg);
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public void logW(String tag, int pid, long tid, long maintid, String msg) {
        if (this.mLevel > 3) {
            return;
        }
        android.util.Log.w(tag, msg);
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public void setLogLevel(int logLevel) {
        // There is no range check: a value above 5 silences every method, and a negative value
        // lets all of them through.
        this.mLevel = logLevel;
    }

    @Override // com.heytap.browser.common.log.ILogImp
    public int getLogLevel() {
        return this.mLevel;
    }
}
