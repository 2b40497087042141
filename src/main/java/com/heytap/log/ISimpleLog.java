/*
 * Level methods from verbose to error, each taking a tag and message; the overloads add
 * isLevelLogDir, which HLog forwards unchanged from its callers.
 */
package com.heytap.log;

public interface ISimpleLog {

    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void v(String tag, String msg, boolean isLevelLogDir);

    void d(String tag, String msg, boolean isLevelLogDir);

    void i(String tag, String msg, boolean isLevelLogDir);

    void w(String tag, String msg, boolean isLevelLogDir);

    void e(String tag, String msg, boolean isLevelLogDir);
}
