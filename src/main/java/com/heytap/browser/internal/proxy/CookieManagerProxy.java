/*
 * Forwards every cookie operation to an implementation object created by reflection from a class
 * loaded at run time through ClassLoaderHelper. The single proxy comes from a nested holder class,
 * so the constructor runs once, on the first getInstance call. It resolves the loaded class, then
 * its createNewInstance method, then invokes that method through ProxyUtils. The result is kept
 * for the life of the process; when it is null, each query answers false or null and each action
 * does nothing.
 */
package com.heytap.browser.internal.proxy;

import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.export.webview.ValueCallback;
import com.heytap.browser.export.webview.WebView;
import com.heytap.browser.internal.interfaces.ICookieManager;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class CookieManagerProxy implements ICookieManager {
    private static final String CLASS_NAME_COOKIE_MANAGER =
            "com.heytap.webview.external.proxy.CookieManagerProxyImpl";
    private static final String METHOD_NAME_CREATE_NEW_INSTANCE = "createNewInstance";

    private static final String TAG = "CookieManagerProxy";

    /**
     * The JVM initializes this nested class only when _instance is first read, which gives lazy,
     * thread-safe creation of the single proxy without explicit locking.
     */
    private static class InstaceHolder {
        static CookieManagerProxy _instance = new CookieManagerProxy();
    }

    /**
     * Assigned once in the constructor and never changed afterwards; null whenever
     * ProxyUtils.invokeStaticMethod returned null.
     */
    private ICookieManager mCookieManagerImpl;

    /**
     * Both reflective lookups are volatile so the unlocked first null check in each getter sees a
     * fully published value; both getters lock on CookieManagerProxy.class.
     */
    private static volatile Class<?> mCookieManagerClazz = null;
    private static volatile Method mCreateNewInstanceMethod = null;

    private CookieManagerProxy() {
        mCookieManagerImpl = (ICookieManager) ProxyUtils.invokeStaticMethod(TAG, getCreateNewInstanceMethod());
    }

    /**
     * A failed load is caught and logged only in debug builds, leaving the field null, so the next
     * call tries the load again.
     */
    private static Class<?> getCookieManagerClazz() {
        if (mCookieManagerClazz == null) {
            synchronized (CookieManagerProxy.class) {
                if (mCookieManagerClazz == null) {
                    try {
                        mCookieManagerClazz = ClassLoaderHelper.loadClass(CLASS_NAME_COOKIE_MANAGER);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mCookieManagerClazz;
    }

    /**
     * Resolves the no-argument createNewInstance method. It calls getCookieManagerClazz while
     * already holding the same monitor, which Java allows because synchronized locks are
     * reentrant. If the class is missing, the field stays null and a later call repeats both
     * lookups.
     */
    private static Method getCreateNewInstanceMethod() {
        if (mCreateNewInstanceMethod == null) {
            synchronized (CookieManagerProxy.class) {
                if (mCreateNewInstanceMethod == null) {
                    Class<?> clazz = getCookieManagerClazz();
                    mCreateNewInstanceMethod = clazz != null ? ReflectUtils.getMethod(clazz,
                            METHOD_NAME_CREATE_NEW_INSTANCE) : null;
                }
            }
        }
        return mCreateNewInstanceMethod;
    }

    public static CookieManagerProxy getInstance() {
        return InstaceHolder._instance;
    }

    @Override
    public boolean acceptCookie() {
        // Every method below follows this rule when there is no implementation: boolean queries
        // answer false, getters return null, and void actions are skipped.
        return mCookieManagerImpl != null ? mCookieManagerImpl.acceptCookie() : false;
    }

    @Override
    public boolean acceptThirdPartyCookies(WebView webView) {
        return mCookieManagerImpl != null ? mCookieManagerImpl.acceptThirdPartyCookies(webView) : false;
    }

    @Override
    public void flush() {
        if (mCookieManagerImpl != null) {
            mCookieManagerImpl.flush();
        }
    }

    @Override
    public String getCookie(String url) {
        return mCookieManagerImpl != null ? mCookieManagerImpl.getCookie(url) : null;
    }

    @Override
    public String getCookie(String url, boolean privateBrowsing) {
        return mCookieManagerImpl != null ? mCookieManagerImpl.getCookie(url, privateBrowsing) : null;
    }

    @Override
    public boolean hasCookies() {
        return mCookieManagerImpl != null ? mCookieManagerImpl.hasCookies() : false;
    }

    @Override
    public boolean hasCookies(boolean incognito) {
        return mCookieManagerImpl != null ? mCookieManagerImpl.hasCookies(incognito) : false;
    }

    @Override
    public void removeAllCookie() {
        if (mCookieManagerImpl != null) {
            mCookieManagerImpl.removeAllCookie();
        }
    }

    @Override
    public void removeAllCookies(ValueCallback<Boolean> callback) {
        // With no implementation the callback is never invoked, so a caller waiting on it gets no
        // answer; the same holds for each callback-taking method below.
        if (mCookieManagerImpl != null) {
            mCookieManagerImpl.removeAllCookies(callback);
        }
    }

    @Override
    public void removeAllCookiesForUrl(String url, ValueCallback<Boolean> callback) {
        if (mCookieManagerImpl != null) {
            mCookieManagerImpl.removeAllCookiesForUrl(url, callback);
        }
    }

    @Override
    public void removeExpiredCookie() {
        if (mCookieManagerImpl != null) {
            mCookieManagerImpl.removeExpiredCookie();
        }
    }

    @Override
    public void removeSessionCookie() {
        if (mCookieManagerImpl != null) {
            mCookieManagerImpl.removeSessionCookie();
        }
    }

    @Override
    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        if (mCookieManagerImpl != null) {
            mCookieManagerImpl.removeSessionCookies(callback);
        }
    }

    @Override
    public void setAcceptCookie(boolean accept) {
        if (mCookieManagerImpl != null) {
            mCookieManagerImpl.setAcceptCookie(accept);
        }
    }

    @Override
    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        if (mCookieManagerImpl != null) {
            mCookieManagerImpl.setAcceptThirdPartyCookies(webView, accept);
        }
    }

    @Override
    public void setCookie(String url, String value) {
        if (mCookieManagerImpl != null) {
            mCookieManagerImpl.setCookie(url, value);
        }
    }

    @Override
    public void setCookie(String url, String value, ValueCallback<Boolean> callback) {
        if (mCookieManagerImpl != null) {
            mCookieManagerImpl.setCookie(url, value, callback);
        }
    }

}
