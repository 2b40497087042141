/*
 * Static logging facade: each method first offers the message to the IKennerLogger returned by
 * LoggerProxy.getInstance() and falls back to android.util.Log only when no proxy is available.
 * The back flag records whether the proxy took the call. Debug and verbose fallbacks print only
 * when ObSdkConfig.isDebug() is true, while info, warn, error and wtf fallbacks print
 * unconditionally; messages handled by the proxy are not filtered here. The proxy is fetched again
 * on every call, so it can appear or disappear between calls without any state here changing.
 */
package com.heytap.browser.internal;

import android.util.Log;

import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.internal.interfaces.IKennerLogger;
import com.heytap.browser.internal.proxy.LoggerProxy;

public class SdkLogger {

    /**
     * Nothing in the shown class writes this flag, so it stays true; if it were false, every
     * method would skip the proxy and go straight to android.util.Log.
     */
    private static boolean sUseKernelLog = true;

    public static void d(String tag, String msg) {
        // back starts true and is cleared only once the proxy accepts the message, so at most one
        // destination receives it.
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.d(tag, msg);
                back = false;
            }
        }

        if (back) {
            // With no proxy and ObSdkConfig.isDebug() false, the debug message is dropped
            // entirely.
            if (ObSdkConfig.isDebug()) {
                Log.d(tag, msg);
            }
        }
    }

    public static void d(String tag, String msg, Throwable e) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.d(tag, msg, e);
                back = false;
            }
        }

        if (back) {
            if (ObSdkConfig.isDebug()) {
                Log.d(tag, msg, e);
            }
        }
    }

    public static void e(String tag, String msg) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.e(tag, msg);
                back = false;
            }
        }
        // Errors have no debug gate, so with no proxy they always reach Log.e.
        if (back) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable e) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.e(tag, msg, e);
                back = false;
            }
        }
        if (back) {
            Log.e(tag, msg, e);
        }
    }

    public static String getStackTraceString(Throwable e) {
        // Returns the proxy's formatting when a proxy exists, otherwise Log.getStackTraceString;
        // unlike the other methods, it returns early instead of using a back flag.
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                return proxy.getStackTraceString(e);
            }
        }
        return Log.getStackTraceString(e);
    }

    public static void i(String tag, String msg) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.i(tag, msg);
                back = false;
            }
        }

        // Info messages fall back without any debug gate.
        if (back) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable e) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.i(tag, msg, e);
                back = false;
            }
        }
        if (back) {
            Log.i(tag, msg, e);
        }
    }

    public static void v(String tag, String msg) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.v(tag, msg);
                back = false;
            }
        }

        if (back) {
            // Verbose follows the same debug gate as d, so non-debug runs with no proxy drop it.
            if (ObSdkConfig.isDebug()) {
                Log.v(tag, msg);
            }
        }
    }

    public static void v(String tag, String msg, Throwable e) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.v(tag, msg, e);
                back = false;
            }
        }

        if (back) {
            if (ObSdkConfig.isDebug()) {
                Log.v(tag, msg, e);
            }
        }
    }

    public static void w(String tag, String msg) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.w(tag, msg);
                back = false;
            }
        }
        if (back) {
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable e) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.w(tag, msg, e);
                back = false;
            }
        }
        if (back) {
            Log.w(tag, msg, e);
        }
    }

    /**
     * Carries no message text; the throwable alone goes to whichever destination handles it.
     */
    public static void w(String tag, Throwable e) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.w(tag, e);
                back = false;
            }
        }
        if (back) {
            Log.w(tag, e);
        }
    }

    public static void wtf(String tag, String msg) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.wtf(tag, msg);
                back = false;
            }
        }
        if (back) {
            Log.wtf(tag, msg);
        }
    }

    public static void wtf(String tag, String msg, Throwable e) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.wtf(tag, msg, e);
                back = false;
            }
        }
        if (back) {
            Log.wtf(tag, msg, e);
        }
    }

    /**
     * Like the other wtf overloads, there is no debug gate on the fallback, and only the throwable
     * is passed on.
     */
    public static void wtf(String tag, Throwable e) {
        boolean back = true;
        if(sUseKernelLog){
            IKennerLogger proxy = LoggerProxy.getInstance();
            if(proxy != null){
                proxy.wtf(tag, e);
                back = false;
            }
        }
        if (back) {
            Log.wtf(tag, e);
        }
    }

}
