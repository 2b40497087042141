/*
 * Implements ILogHook by sending each level (d, e, i, v, w) and each variant straight to Log with
 * the same arguments. LogProxy.init registers one shared instance through LogEx.logHook, so
 * messages written through LogEx end up in the Log backend.
 */
package com.heytap.browser.tools.log;

import com.heytap.browser.common.log.Log;

public class XlogHook implements ILogHook {

    @Override
    public void d(String tag, String fmt, Object... args) {
        Log.d(tag, fmt, args);
    }

    @Override
    public void d(String tag, Throwable tr, String fmt, Object... args) {
        // The Throwable overloads pass tr ahead of fmt, matching the order that Log's own
        // overloads take.
        Log.d(tag, tr, fmt, args);
    }

    @Override
    public void e(String tag, String fmt, Object... args) {
        Log.e(tag, fmt, args);
    }

    @Override
    public void e(String tag, Throwable tr, String fmt, Object... args) {
        Log.e(tag, tr, fmt, args);
    }

    @Override
    public void i(String tag, String fmt, Object... args) {
        Log.i(tag, fmt, args);
    }

    @Override
    public void i(String tag, Throwable tr, String fmt, Object... args) {
        Log.i(tag, tr, fmt, args);
    }

    @Override
    public void v(String tag, String fmt, Object... args) {
        Log.v(tag, fmt, args);
    }

    @Override
    public void v(String tag, Throwable tr, String fmt, Object... args) {
        Log.v(tag, tr, fmt, args);
    }

    @Override
    public void w(String tag, String fmt, Object... args) {
        Log.w(tag, fmt, args);
    }

    @Override
    public void w(String tag, Throwable tr, String fmt, Object... args) {
        Log.w(tag, tr, fmt, args);
    }
}
