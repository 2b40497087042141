/*
 * Supplies a single IKennerLogger obtained by invoking a static getInstance on a logger class
 * loaded at run time. Three volatile fields are filled lazily under the LoggerProxy.class lock in
 * a chain: the logger needs the Method, which needs the Class. The logger itself is cached, so
 * once the reflective call returns non-null it is never made again.
 */
package com.heytap.browser.internal.proxy;

import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.internal.interfaces.IKennerLogger;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class LoggerProxy {
    private static final String CLASS_NAME_LOGGER =
            "com.heytap.webview.external.proxy.LoggerProxyImpl";
    private static final String METHOD_NAME_GET_INSTANCE = "getInstance";

    private static final String TAG = "LoggerProxy";

    private static volatile IKennerLogger mLogger = null;

    private static volatile Class<?> mLoggerClazz = null;
    private static volatile Method mGetInstanceMethod = null;

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private LoggerProxy() {}

    private static Method getGetInstanceMethod() {
        if (mGetInstanceMethod == null) {
            synchronized (LoggerProxy.class) {
                if (mGetInstanceMethod == null) {
                    Class<?> clazz = getLoggerClazz();
                    mGetInstanceMethod = clazz != null ? ReflectUtils.getMethod(clazz,
                            METHOD_NAME_GET_INSTANCE) : null;
                }
            }
        }
        return mGetInstanceMethod;
    }

    /**
     * While the reflective call yields null, the field stays null, null is returned, and each call
     * tries the invocation again.
     */
    public static IKennerLogger getInstance() {
        if (mLogger == null) {
            synchronized (LoggerProxy.class) {
                if (mLogger == null) {
                    mLogger = (IKennerLogger) ProxyUtils.invokeStaticMethod(TAG, getGetInstanceMethod());
                }
            }
        }
        return mLogger;
    }

    /**
     * A failed load is logged only in debug builds and keeps the field null so later calls retry.
     */
    private static Class<?> getLoggerClazz() {
        if (mLoggerClazz == null) {
            synchronized (LoggerProxy.class) {
                if (mLoggerClazz == null) {
                    try {
                        mLoggerClazz = ClassLoaderHelper.loadClass(CLASS_NAME_LOGGER);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mLoggerClazz;
    }
}
