/*
 * Forwards trace begin and end markers, each with one or two string arguments, to static methods
 * of a class loaded by name through ClassLoaderHelper. Each public call fetches its Method through
 * a lazy getter and passes it, with the TAG and the arguments, to ProxyUtils.invokeStaticMethod.
 * The four getters and the class loader share one monitor, TraceEventProxy.class, and volatile
 * fields, so each lookup is done once and is then read without locking. If the class cannot be
 * loaded, the class field and all four method fields stay null, and later calls retry the lookups.
 */
package com.heytap.browser.export.extension.proxy;

import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class TraceEventProxy {

    private static final String TAG = "TraceEventProxy";
    private static final String CLASS_NAME_TRACEEVENT= "com.heytap.webview.extension.proxy.TraceEventProxyImpl";
    private static final String METHOD_NAME_BEGIN = "begin";
    private static final String METHOD_NAME_END = "end";

    /**
     * Loaded implementation class, shared by all four getters; it stays null until
     * getTraceEventClazz succeeds.
     */
    private static volatile Class<?> mTraceEventClazz;

    /**
     * Cached Method handles, one per overload; each stays null while the implementation class is
     * missing.
     */
    private static volatile Method mBeginWithOneArg;
    private static volatile Method mBeginWithTwoArgs;
    private static volatile Method mEndWithOneArg;
    private static volatile Method mEndWithTwoArgs;

    /**
     * One-argument form; the two-argument overloads resolve a separate method with the signature
     * (String, String).
     */
    public static void begin(String name) {
        ProxyUtils.invokeStaticMethod(TAG, getBeginWithOneArgMethod(), name);
    }

    public static void begin(String name, String extra) {
        ProxyUtils.invokeStaticMethod(TAG, getBeginWithTwoArgsMethod(), name, extra);
    }

    public static void end(String name) {
        ProxyUtils.invokeStaticMethod(TAG, getEndWithOneArg(), name);
    }

    public static void end(String name, String extra) {
        ProxyUtils.invokeStaticMethod(TAG, getEndWithTwoArgs(), name, extra);
    }

    /**
     * Double-checked lazy lookup. The unlocked read is cheap once the field is set, and the second
     * check inside the lock stops two threads from resolving the method twice. getTraceEventClazz
     * takes the same monitor, which is allowed because Java monitors are re-entrant.
     */
    private static Method getBeginWithOneArgMethod() {
        if (mBeginWithOneArg == null) {
            synchronized (TraceEventProxy.class) {
                if (mBeginWithOneArg == null) {
                    Class<?> clazz = getTraceEventClazz();
                    if (clazz != null) {
                        mBeginWithOneArg = ReflectUtils.getMethod(clazz, METHOD_NAME_BEGIN, String.class);
                    }

                }
            }
        }
        return mBeginWithOneArg;
    }

    private static Method getBeginWithTwoArgsMethod() {
        if (mBeginWithTwoArgs == null) {
            synchronized (TraceEventProxy.class) {
                if (mBeginWithTwoArgs == null) {
                    Class<?> clazz = getTraceEventClazz();
                    if (clazz != null) {
                        mBeginWithTwoArgs = ReflectUtils.getMethod(clazz, METHOD_NAME_BEGIN, String.class, String.class);
                    }

                }
            }
        }
        return mBeginWithTwoArgs;
    }

    private static Method getEndWithOneArg() {
        if (mEndWithOneArg == null) {
            synchronized (TraceEventProxy.class) {
                if (mEndWithOneArg == null) {
                    Class<?> clazz = getTraceEventClazz();
                    if (clazz != null) {
                        mEndWithOneArg = ReflectUtils.getMethod(clazz, METHOD_NAME_END, String.class);
                    }

                }
            }
        }
        return mEndWithOneArg;
    }

    private static Method getEndWithTwoArgs() {
        if (mEndWithTwoArgs == null) {
            synchronized (TraceEventProxy.class) {
                if (mEndWithTwoArgs == null) {
                    Class<?> clazz = getTraceEventClazz();
                    if (clazz != null) {
                        mEndWithTwoArgs = ReflectUtils.getMethod(clazz, METHOD_NAME_END, String.class, String.class);
                    }

                }
            }
        }
        return mEndWithTwoArgs;
    }

    /**
     * Loads the implementation once. Any exception is swallowed and is logged only when
     * ObSdkConfig.isDebug() is true, so a missing class leaves the field null and the next call
     * tries to load it again.
     */
    private static Class<?> getTraceEventClazz() {
        if (mTraceEventClazz == null) {
            synchronized (TraceEventProxy.class) {
                if (mTraceEventClazz == null) {
                    try {
                        mTraceEventClazz = ClassLoaderHelper.loadClass(CLASS_NAME_TRACEEVENT);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mTraceEventClazz;
    }
}
