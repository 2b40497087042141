/*
 * Receives LogEx's calls once installed: it gets the tag, the optional throwable, the unformatted
 * format string and its arguments, so formatting is left to it.
 */
package com.heytap.browser.tools.log;

public interface ILogHook {
    void d(String tag, String fmt, Object... args);

    void d(String tag, Throwable tr, String fmt, Object... args);

    void e(String tag, String fmt, Object... args);

    void e(String tag, Throwable tr, String fmt, Object... args);

    void i(String tag, String fmt, Object... args);

    void i(String tag, Throwable tr, String fmt, Object... args);

    void v(String tag, String fmt, Object... args);

    void v(String tag, Throwable tr, String fmt, Object... args);

    void w(String tag, String fmt, Object... args);

    void w(String tag, Throwable tr, String fmt, Object... args);
}
