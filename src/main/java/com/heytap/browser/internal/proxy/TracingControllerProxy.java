/*
 * Returns the tracing controller by invoking a static no-argument getInstance on a class loaded at
 * run time and casting the result to ITracingController. The class is loaded and the Method
 * resolved lazily, once each, under the TracingControllerProxy.class lock with volatile fields.
 * The controller is not cached, so each call invokes the loaded method again.
 */
package com.heytap.browser.internal.proxy;

import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.internal.interfaces.ITracingController;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class TracingControllerProxy {
    private static final String CLASS_NAME_TRACING_CONTROLLER =
            "com.heytap.webview.external.proxy.TracingControllerProxyImpl";
    private static final String METHOD_NAME_GET_INSTANCE = "getInstance";

    private static final String TAG = "TracingControllerProxy";

    private static volatile Class<?> mTracingControllerClazz = null;
    private static volatile Method mGetInstanceMethod = null;

    /**
     * The class lookup runs inside this synchronized block on the same monitor, which Java allows
     * because the lock is reentrant; a null class keeps the Method null so a later call retries.
     */
    private static Method getGetInstanceMethod() {
        if (mGetInstanceMethod == null) {
            synchronized (TracingControllerProxy.class) {
                if (mGetInstanceMethod == null) {
                    Class<?> clazz = getTracingControllerClazz();
                    mGetInstanceMethod = clazz != null ? ReflectUtils.getMethod(clazz,
                            METHOD_NAME_GET_INSTANCE) : null;
                }
            }
        }
        return mGetInstanceMethod;
    }

    public static ITracingController getInstance() {
        return (ITracingController) ProxyUtils.invokeStaticMethod(TAG, getGetInstanceMethod());
    }

    /**
     * Exceptions from loading are caught and logged only in debug builds; on failure the field
     * stays null.
     */
    private static Class<?> getTracingControllerClazz() {
        if (mTracingControllerClazz == null) {
            synchronized (TracingControllerProxy.class) {
                if (mTracingControllerClazz == null) {
                    try {
                        mTracingControllerClazz = ClassLoaderHelper.loadClass(
                                CLASS_NAME_TRACING_CONTROLLER);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mTracingControllerClazz;
    }
}
