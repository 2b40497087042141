/*
 * Exposes two static entry points that call static factory methods on a sync-manager class loaded
 * at run time, each returning an ICookieSyncManager. The loaded class and both Method objects sit
 * in volatile fields filled by double-checked locking on the CookieSyncManagerProxy.class lock.
 * Nothing returned by createInstance or getInstance is cached here, so each call invokes the
 * loaded method again.
 */
package com.heytap.browser.internal.proxy;

import android.content.Context;
import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.internal.interfaces.ICookieSyncManager;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class CookieSyncManagerProxy {
    private static final String CLASS_NAME_COOKIE_SYNC_MANAGER =
            "com.heytap.webview.external.proxy.CookieSyncManagerProxyImpl";
    private static final String METHOD_NAME_CREATE_INSTANCE = "createInstance";
    private static final String METHOD_NAME_GET_INSTANCE = "getInstance";

    private static final String TAG = "CookieSyncManagerProxy";

    private static volatile Class<?> mCookieSyncManagerClazz = null;
    private static volatile Method mCreateInstanceMethod = null;
    private static volatile Method mGetInstanceMethod = null;

    /**
     * A failed load is logged only in debug builds and leaves the field null, so the next call
     * retries the load.
     */
    private static Class<?> getCookieSyncManagerClazz() {
        if (mCookieSyncManagerClazz == null) {
            synchronized (CookieSyncManagerProxy.class) {
                if (mCookieSyncManagerClazz == null) {
                    try {
                        mCookieSyncManagerClazz = ClassLoaderHelper.loadClass(CLASS_NAME_COOKIE_SYNC_MANAGER);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mCookieSyncManagerClazz;
    }

    /**
     * Looks up createInstance taking a single Context; the parameter types given here must match
     * the loaded declaration exactly for the lookup to find it.
     */
    private static Method getCreateInstanceMethod() {
        if (mCreateInstanceMethod == null) {
            synchronized (CookieSyncManagerProxy.class) {
                if (mCreateInstanceMethod == null) {
                    Class<?> clazz = getCookieSyncManagerClazz();
                    mCreateInstanceMethod = clazz != null ? ReflectUtils.getMethod(clazz,
                            METHOD_NAME_CREATE_INSTANCE,
                            Context.class) : null;
                }
            }
        }
        return mCreateInstanceMethod;
    }

    private static Method getGetInstanceMethod() {
        if (mGetInstanceMethod == null) {
            synchronized (CookieSyncManagerProxy.class) {
                if (mGetInstanceMethod == null) {
                    Class<?> clazz = getCookieSyncManagerClazz();
                    mGetInstanceMethod = clazz != null ? ReflectUtils.getMethod(clazz,
                            METHOD_NAME_GET_INSTANCE) : null;
                }
            }
        }
        return mGetInstanceMethod;
    }

    /**
     * The context is passed straight through as the one argument matching the Context parameter
     * resolved above.
     */
    public static ICookieSyncManager createInstance(Context context) {
        return (ICookieSyncManager) ProxyUtils.invokeStaticMethod(TAG, getCreateInstanceMethod(), context);
    }

    public static ICookieSyncManager getInstance() {
        return (ICookieSyncManager) ProxyUtils.invokeStaticMethod(TAG, getGetInstanceMethod());
    }
}
