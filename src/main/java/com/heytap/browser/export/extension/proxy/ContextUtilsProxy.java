/*
 * Exposes two context helpers, application-context setup and a main-process check, by calling an
 * implementation class loaded at run time through reflection. Class and Method objects are
 * resolved lazily and cached in volatile statics under double-checked locking on
 * ContextUtilsProxy.class. Each public method passes its cached Method to
 * ProxyUtils.invokeStaticMethod.
 */
package com.heytap.browser.export.extension.proxy;

import android.content.Context;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.internal.AndroidLogger;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

/**
 * ContextUtils代理类
 */
public class ContextUtilsProxy {
    private static final String TAG = "ContextUtilsProxy";

    private static volatile Class<?> mContentUtilsClazz;
    private static volatile Method mInitApplicationContextMethod;
    private static volatile Method mIsMainProcessMethod;

    private static final String CLASS_NAME_CONTEXTUTILS =
            "com.heytap.webview.extension.proxy.ContextUtilsProxyImpl";

    private static final String METHOD_NAME_ISMAINPROCESS = "isMainProcess";
    private static final String METHOD_NAME_INITAPPLICATIONCONTEXT = "initApplicationContext";

    private static Class<?> getContentUtilsClazz() {
        if (mContentUtilsClazz == null) {
            synchronized (ContextUtilsProxy.class) {
                if (mContentUtilsClazz == null) {
                    try {
                        mContentUtilsClazz = ClassLoaderHelper.loadClass(CLASS_NAME_CONTEXTUTILS);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            AndroidLogger.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }

        return mContentUtilsClazz;
    }

    private static Method getInitApplicationContextMethod() {
        if (mInitApplicationContextMethod == null) {
            synchronized (ContextUtilsProxy.class) {
                if (mInitApplicationContextMethod == null) {
                    Class<?> clazz = getContentUtilsClazz();
                    if (clazz != null) {
                        // The lookup is keyed by name plus the single Context parameter, matching
                        // the one argument that initApplicationContext forwards.
                        mInitApplicationContextMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_INITAPPLICATIONCONTEXT,
                                Context.class
                        );
                    }
                }
            }
        }

        return mInitApplicationContextMethod;
    }

    private static Method getIsMainProcessMethod() {
        if (mIsMainProcessMethod == null) {
            synchronized (ContextUtilsProxy.class) {
                if (mIsMainProcessMethod == null) {
                    Class<?> clazz = getContentUtilsClazz();
                    if (clazz != null) {
                        // No parameter types are given, which matches the argument-less invocation
                        // in isMainProcess.
                        mIsMainProcessMethod = ReflectUtils.getMethod(clazz, METHOD_NAME_ISMAINPROCESS);
                    }
                }
            }
        }

        return mIsMainProcessMethod;
    }

    public static void initApplicationContext(Context context) {
        ProxyUtils.invokeStaticMethod(TAG, getInitApplicationContextMethod(), context);
    }

    public static boolean isMainProcess() {
        Object ret = ProxyUtils.invokeStaticMethod(TAG, getIsMainProcessMethod());
        // A null result is logged together with a freshly created Exception, so the log line
        // carries the caller's stack trace.
        if (ret == null)
            AndroidLogger.e(TAG, "------------------isMainProcess ", new Exception("isMainProcess return null"));
        // A null result maps to false. Any other result is cast and unboxed, and a result that is
        // not a Boolean would throw ClassCastException.
        return ret != null && (boolean) ret;
    }
}
