/*
 * Returns the service-worker controller by invoking a static no-argument getInstance on a class
 * loaded at run time and casting the result to IServiceWorkerController. The Class and Method are
 * looked up lazily, once each, with double-checked locking on the
 * ServiceWorkerControllerProxy.class monitor. The controller itself is not cached, so each
 * getInstance call invokes the loaded method again.
 */
package com.heytap.browser.internal.proxy;

import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.internal.interfaces.IServiceWorkerController;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class ServiceWorkerControllerProxy {
    private static final String CLASS_NAME_SERVICE_WORKER_CONTROLLER =
            "com.heytap.webview.external.proxy.ServiceWorkerControllerProxyImpl";
    private static final String METHOD_NAME_GET_INSTANCE = "getInstance";

    private static final String TAG = "ServiceWorkerContrProxy";

    private static volatile Method mGetInstanceMethod = null;
    private static volatile Class<?> mServiceWorkerControllerClazz = null;

    /**
     * Calls getServiceWorkerControllerClazz while holding the same monitor; that nested lock is
     * reentrant. If the class is missing, the field stays null and the next call repeats both
     * lookups.
     */
    private static Method getGetInstanceMethod() {
        if (mGetInstanceMethod == null) {
            synchronized (ServiceWorkerControllerProxy.class) {
                if (mGetInstanceMethod == null) {
                    Class<?> clazz = getServiceWorkerControllerClazz();
                    mGetInstanceMethod = clazz != null ? ReflectUtils.getMethod(clazz,
                            METHOD_NAME_GET_INSTANCE) : null;
                }
            }
        }
        return mGetInstanceMethod;
    }

    public static IServiceWorkerController getInstance() {
        return (IServiceWorkerController) ProxyUtils.invokeStaticMethod(TAG, getGetInstanceMethod());
    }

    /**
     * A load failure is caught, logged only in debug builds, and leaves the field null for a later
     * retry.
     */
    private static Class<?> getServiceWorkerControllerClazz() {
        if (mServiceWorkerControllerClazz == null) {
            synchronized (ServiceWorkerControllerProxy.class) {
                if (mServiceWorkerControllerClazz == null) {
                    try {
                        mServiceWorkerControllerClazz = ClassLoaderHelper.loadClass(
                                CLASS_NAME_SERVICE_WORKER_CONTROLLER);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mServiceWorkerControllerClazz;
    }
}
