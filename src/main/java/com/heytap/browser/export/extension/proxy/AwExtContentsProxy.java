/*
 * Exposes two cache-clearing operations of an implementation class loaded at run time as static
 * no-argument calls. The class and both Method objects are resolved lazily, using double-checked
 * locking on the AwExtContentsProxy monitor, and cached in volatile static fields. Each public
 * method fetches its Method and passes it to ProxyUtils.invokeStaticMethod with no arguments,
 * discarding any result.
 */
package com.heytap.browser.export.extension.proxy;

import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class AwExtContentsProxy {
    private static final String TAG = "AwExtContentsProxy";

    private static final String CLASS_NAME_AWEXTCONTENTS = "com.heytap" +
            ".webview.extension.proxy.AwExtContentsProxyImpl";

    private static final String METHOD_NAME_CLEARWEBAPPCACHE = "clearWebAppCache";
    private static final String METHOD_NAME_CLEARWEBRESOURCECACHE = "clearWebResourceCache";

    private static volatile Class<?> mAwExtContentsClazz;
    private static volatile Method mClearWebAppCacheMethod;
    private static volatile Method mClearWebResourceCacheMethod;

    /**
     * A load exception is logged only when ObSdkConfig.isDebug() is true; the field then stays
     * null, so the next call retries the load.
     */
    private static Class<?> getAwExtContentsClazz() {
        if(mAwExtContentsClazz == null) {
            synchronized (AwExtContentsProxy.class) {
                if(mAwExtContentsClazz == null) {
                    try {
                        mAwExtContentsClazz = ClassLoaderHelper.loadClass(CLASS_NAME_AWEXTCONTENTS);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mAwExtContentsClazz;
    }

    /**
     * If the class is unavailable this returns null without caching anything, so later calls look
     * it up again.
     */
    private static Method getClearWebAppCacheMethod() {
        if(mClearWebAppCacheMethod == null) {
            synchronized (AwExtContentsProxy.class) {
                if(mClearWebAppCacheMethod == null) {
                    Class<?> awExtContentsClazz = getAwExtContentsClazz();
                    if(awExtContentsClazz != null) {
                        mClearWebAppCacheMethod = ReflectUtils.getMethod(awExtContentsClazz,
                                METHOD_NAME_CLEARWEBAPPCACHE);
                    }
                }
            }
        }
        return mClearWebAppCacheMethod;
    }

    /**
     * Same scheme as the previous lookup; both methods take no parameters.
     */
    private static Method getClearWebResourceCacheMethod() {
        if(mClearWebResourceCacheMethod == null) {
            synchronized (AwExtContentsProxy.class) {
                if(mClearWebResourceCacheMethod == null) {
                    Class<?> awExtContentsClazz = getAwExtContentsClazz();
                    if(awExtContentsClazz != null) {
                        mClearWebResourceCacheMethod = ReflectUtils.getMethod(awExtContentsClazz,
                                METHOD_NAME_CLEARWEBRESOURCECACHE);
                    }
                }
            }
        }
        return mClearWebResourceCacheMethod;
    }

    /**
     * No arguments and no return value, so callers get no signal about whether clearing happened.
     */
    public static void clearWebAppCache() {
        ProxyUtils.invokeStaticMethod(TAG, getClearWebAppCacheMethod());
    }

    public static void clearWebResourceCache() {
        ProxyUtils.invokeStaticMethod(TAG, getClearWebResourceCacheMethod());
    }
}
