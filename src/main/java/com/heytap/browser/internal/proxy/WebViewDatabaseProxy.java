/*
 * Looks up a WebView database implementation class by name at runtime, finds its static
 * getInstance(Context) method by reflection and calls it to return an IWebViewDatabase. The class
 * and the method are each resolved once and cached in static fields. getWebViewDatabase drives the
 * chain: it asks for the method, and the method lookup asks for the class.
 */
package com.heytap.browser.internal.proxy;

import android.content.Context;
import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.internal.interfaces.IWebViewDatabase;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class WebViewDatabaseProxy {

    private static final String TAG = "WebViewDatabaseProxy";

    private static final String CLASS_NAME_WEB_VIEW_DATABASE =
            "com.heytap.webview.external.proxy.WebViewDatabaseProxyImpl";
    private static final String METHOD_NAME_GET_INSTANCE = "getInstance";

    /**
     * Both caches are volatile so the double-checked reads outside the lock see a fully published
     * value; null means not yet resolved or resolution failed.
     */
    private static volatile Method mGetInstanceMethod;
    private static volatile Class<?> mWebViewDatabaseClazz;

    private static Method getGetInstanceMethod() {
        if (mGetInstanceMethod == null) {
            synchronized (WebViewDatabaseProxy.class) {
                if (mGetInstanceMethod == null) {
                    // If the class cannot be loaded, the method stays null and the lookup is tried
                    // again on the next call.
                    final Class<?> webViewDatabaseClazz = getWebViewDatabaseClazz();
                    if (webViewDatabaseClazz != null) {
                        mGetInstanceMethod = ReflectUtils.getMethod(webViewDatabaseClazz,
                                METHOD_NAME_GET_INSTANCE, Context.class);
                    }
                }
            }
        }
        return mGetInstanceMethod;
    }

    public static IWebViewDatabase getWebViewDatabase(Context context) {
        return (IWebViewDatabase) ProxyUtils.invokeStaticMethod(
                TAG, getGetInstanceMethod(), context);
    }

    private static Class<?> getWebViewDatabaseClazz() {
        if (mWebViewDatabaseClazz == null) {
            synchronized (WebViewDatabaseProxy.class) {
                if (mWebViewDatabaseClazz == null) {
                    // A failed load leaves the cache null so later calls retry; the error is only
                    // logged when the SDK debug flag is on.
                    try {
                        mWebViewDatabaseClazz = ClassLoaderHelper.loadClass(
                                CLASS_NAME_WEB_VIEW_DATABASE);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }

        return mWebViewDatabaseClazz;
    }
}
