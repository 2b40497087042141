/*
 * Clears web app and web resource caches and answers a foreground query by calling static methods
 * of a class loaded by name through ClassLoaderHelper. Each public method gets its Method from a
 * lazy getter and passes it to ProxyUtils.invokeStaticMethod with no arguments. All the getters
 * and the class loader lock on WebViewUtils.class, not on this class, so they share that monitor
 * with any other code that synchronizes on it. A failed class load leaves every cached field null,
 * and each later call retries the load.
 */
package com.heytap.browser.export.extension.proxy;

import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.export.extension.WebViewUtils;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class WebViewUtilsProxy {
    private static final String TAG = "WebViewUtilsProxy";
    private static final String CLASS_NAME_OPPOWEBVIEWUTIL= "com.heytap.webview.extension.WebViewUtilsImpl";
    private static final String METHOD_NAME_CLEAR_WEB_APP_CACHE = "clearWebAppCache";
    private static final String METHOD_NAME_CLEAR_WEB_RESOURCE_CACHE = "clearWebResourceCache";
    private static final String METHOD_NAME_ISFOREGROUND = "isForeground";


    /**
     * Volatile so the double-checked getters below see a fully set value without taking the lock.
     */
    private static volatile Class<?> mOppoWebViewUtilClazz;
    private static volatile Method mClearWebAppCacheMethod;
    private static volatile Method mClearWebResourceCacheMethod;
    private static volatile Method mIsForegroundMethod;


    public static void clearWebAppCache() {
        ProxyUtils.invokeStaticMethod(TAG, getClearWebAppCacheMethod());
    }

    public static void clearWebResourceCache() {
        ProxyUtils.invokeStaticMethod(TAG, getClearWebResourceCacheMethod());
    }

    /**
     * Double-checked lookup that resolves the no-argument method only if the class has loaded.
     * Otherwise it returns null, and the next call tries again.
     */
    private static Method getClearWebAppCacheMethod() {
        if (mClearWebAppCacheMethod == null) {
            synchronized (WebViewUtils.class) {
                if (mClearWebAppCacheMethod == null) {
                    Class<?> clazz = getOppoWebViewUtilClazz();
                    if (clazz != null) {
                        mClearWebAppCacheMethod = ReflectUtils.getMethod(clazz, METHOD_NAME_CLEAR_WEB_APP_CACHE);
                    }

                }
            }
        }
        return mClearWebAppCacheMethod;
    }

    private static Method getClearWebResourceCacheMethod() {
        if (mClearWebResourceCacheMethod == null) {
            synchronized (WebViewUtils.class) {
                if (mClearWebResourceCacheMethod == null) {
                    Class<?> clazz = getOppoWebViewUtilClazz();
                    if (clazz != null) {
                        mClearWebResourceCacheMethod = ReflectUtils.getMethod(clazz, METHOD_NAME_CLEAR_WEB_RESOURCE_CACHE);
                    }

                }
            }
        }
        return mClearWebResourceCacheMethod;
    }

    /**
     * Same lazy pattern, used only by isForeground below.
     */
    private static Method getIsForegroundMethod() {
        if (mIsForegroundMethod == null) {
            synchronized (WebViewUtils.class) {
                if (mIsForegroundMethod == null) {
                    Class<?> clazz = getOppoWebViewUtilClazz();
                    if (clazz != null) {
                        mIsForegroundMethod = ReflectUtils.getMethod(clazz, METHOD_NAME_ISFOREGROUND);
                    }

                }
            }
        }
        return mIsForegroundMethod;
    }

    /**
     * Loading exceptions are swallowed, with a log line only in debug builds, so callers simply
     * receive null.
     */
    private static Class<?> getOppoWebViewUtilClazz() {
        if (mOppoWebViewUtilClazz == null) {
            synchronized (WebViewUtils.class) {
                if (mOppoWebViewUtilClazz == null) {
                    try {
                        mOppoWebViewUtilClazz = ClassLoaderHelper.loadClass(CLASS_NAME_OPPOWEBVIEWUTIL);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mOppoWebViewUtilClazz;
    }

    /**
     * A null result maps to false. Any other result is cast to Boolean, so the implementation's
     * method must return a Boolean.
     */
    public static boolean isForeground() {
        Object result = ProxyUtils.invokeStaticMethod(TAG, getIsForegroundMethod());
        return result != null ? (Boolean) result : false;
    }

}
