/*
 * A logging contract with one method per level (d, i, v, w, e, wtf), each taking a tag and a
 * message or throwable; getStackTraceString turns a throwable into text for a caller to log.
 */
package com.heytap.browser.internal.interfaces;

public interface IKennerLogger {
    void d(String tag, String msg);

    void d(String tag, String msg, Throwable e);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable e);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable e);

    void v(String tag, String msg);

    void v(String tag, String msg, Throwable e);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable e);

    void w(String tag, Throwable e);

    String getStackTraceString(Throwable e);

    void wtf(String tag, String msg);

    void wtf(String tag, String msg, Throwable e);

    void wtf(String tag, Throwable e);
}
