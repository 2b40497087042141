/*
 * Creates a bitmap resource from NinePatchData by reflectively calling a factory class loaded at
 * run time. The public method resolves a cached Method, whose lookup first loads the class, and
 * invokes it statically through ProxyUtils.invokeStaticMethod. It then turns the result into a
 * primitive long. Both handles are volatile statics set under double-checked locking on
 * ResourceFactoryProxy.class.
 */
package com.heytap.browser.export.extension.proxy;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.NinePatchData;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.internal.AndroidLogger;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

/**
 * ResourceFactoryProxy代理类
 */
public class ResourceFactoryProxy {
    private static final String TAG = "ResourceFactoryProxy";

    private static volatile Class<?> mResourceFactoryClazz;
    private static volatile Method mCreateBitmapResourceMethod;

    private static final String CLASS_NAME_RESOURCE_FACTORY =
            "com.heytap.webview.extension.proxy.ResourceFactoryProxyImpl";
    private static final String METHOD_NAME_CREATE_BITMAP_RESOURCE = "createBitmapResource";

    public static long createBitmapResource(NinePatchData data) {
        // The Method may be null if the class or method could not be resolved. It is handed on as
        // is.
        Object result = ProxyUtils.invokeStaticMethod(TAG, getCreateBitmapResourceMethod(), data);
        if (result == null) {
            // A new Exception is created only so that the log line records the caller's stack
            // trace.
            AndroidLogger.e(TAG, "------------------createBitmapResource ", new Exception("createBitmapResource return null"));
        }

        // The value defaults to 0, so a null result returns 0. A non-null result is unboxed from
        // Object and must be a Long, or the cast throws ClassCastException.
        long ret = 0;
        if (result != null) {
            ret = (long) result;
        }
        return ret;
    }

    private static Method getCreateBitmapResourceMethod() {
        if (mCreateBitmapResourceMethod == null) {
            synchronized (ResourceFactoryProxy.class) {
                if (mCreateBitmapResourceMethod == null) {
                    Class<?> clazz = getResourceFactoryClazz();
                    if (clazz != null) {
                        // The lookup uses NinePatchData.class as the sole parameter type, matching
                        // the single argument passed in createBitmapResource.
                        mCreateBitmapResourceMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_CREATE_BITMAP_RESOURCE,
                                NinePatchData.class
                        );
                    }
                }
            }
        }

        return mCreateBitmapResourceMethod;
    }

    private static Class<?> getResourceFactoryClazz() {
        if (mResourceFactoryClazz == null) {
            synchronized (ResourceFactoryProxy.class) {
                if (mResourceFactoryClazz == null) {
                    try {
                        mResourceFactoryClazz = ClassLoaderHelper.loadClass(CLASS_NAME_RESOURCE_FACTORY);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            AndroidLogger.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }

        return mResourceFactoryClazz;
    }
}
