/*
 * Logging contract with v, d, i, w and e levels, each with and without a useConsole flag, plus
 * flush, setters for the name prefix, level and console output, and disableFileLog; the
 * upload-path and stat methods are deprecated.
 */
package com.nearme.log;

import com.nearme.common.proguard.annotations.DoNotProGuard;

@DoNotProGuard
public interface ILogService {
    void v(String tag, String msg);

    void e(String tag, String msg);

    void d(String tag, String msg, boolean useConsole);

    void d(String tag, String msg);

    void i(String tag, String msg, boolean useConsole);

    void i(String tag, String msg);

    void w(String tag, String msg, boolean useConsole);

    void w(String tag, String msg);

    void e(String tag, String msg, boolean useConsole);

    void v(String tag, String msg, boolean useConsole);

    void flush(boolean isSyn);

    void setNamePrefix(String prefix);

    @Deprecated
    void setUploadFilePath(String filePath);

    void setLevel(int level);

    void setShowConsole(boolean isOpen);

    @Deprecated
    void statAppenderOpen(String appendName);

    @Deprecated
    void statWrite(String statValue);

    @Deprecated
    void statAppenderFlush(boolean isSyn);

    void disableFileLog();
}
