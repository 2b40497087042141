/*
 * Routes cookie operations either to the platform android.webkit.CookieManager or to
 * CookieManagerProxy, choosing by ObSdk.isUsingSystemWebView(). Queries (acceptCookie,
 * acceptThirdPartyCookies, getCookie, hasCookies) run at once and return the chosen backend's
 * answer. Every change and every flush is wrapped in a Runnable handed to ObSdk.addInitFinishTask.
 * The backend is chosen inside that Runnable, so the choice reflects the SDK state when the task
 * runs, not when the method was called. Methods whose platform form needs Lollipop do nothing on
 * older system WebViews.
 */
package com.heytap.browser.export.webview;

import android.os.Build;

import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.internal.proxy.CookieManagerProxy;

/**
 *  Manages the cookies used by an application's {@link WebView} instances.
 */
public class CookieManager {

    /**
     * Private so that the holder below owns the only instance.
     */
    private CookieManager() {

    }

    /**
     * Holder idiom: the JVM initializes this class, and so creates the instance, on the first
     * getInstance call, and class initialization is thread-safe.
     */
    private static class InstaceHolder{
        static CookieManager _instance = new CookieManager();
    }
    // Returns the shared singleton instance
    public static CookieManager getInstance() {
        return InstaceHolder._instance;
    }


    public boolean acceptCookie() {
        if (ObSdk.isUsingSystemWebView()){
            return android.webkit.CookieManager.getInstance().acceptCookie();
        }else{
            return CookieManagerProxy.getInstance().acceptCookie();
        }
    }

    /**
     * On the system path, the SDK WebView is unwrapped with getView() and cast to the platform
     * WebView. Before Lollipop the platform call is not made, and true is returned.
     */
    public boolean acceptThirdPartyCookies(WebView view) {
        if (ObSdk.isUsingSystemWebView()){
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                return android.webkit.CookieManager.getInstance().acceptThirdPartyCookies((android.webkit.WebView) view.getView());
            }else{
                return true;
            }
        }else{
            return CookieManagerProxy.getInstance().acceptThirdPartyCookies(view);
        }
    }

    // Force any in-RAM cookies (with optional expiry
    // times) to be written to permanent storage.
    public void flush() {
        // Deferred like every mutator here, so callers cannot assume the write is on disk when
        // flush() returns.
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                if (ObSdk.isUsingSystemWebView()){
                    android.webkit.CookieManager.getInstance().flush();
                }else{
                    CookieManagerProxy.getInstance().flush();
                }
            }
        });
    }

    public String getCookie(String url) {
        if (ObSdk.isUsingSystemWebView()){
            return android.webkit.CookieManager.getInstance().getCookie(url);
        }else{
            return CookieManagerProxy.getInstance().getCookie(url);
        }
    }

    public boolean hasCookies() {
        if (ObSdk.isUsingSystemWebView()){
            return android.webkit.CookieManager.getInstance().hasCookies();
        }else{
            return CookieManagerProxy.getInstance().hasCookies();
        }
    }

    public void removeAllCookie() {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                if (ObSdk.isUsingSystemWebView()){
                    android.webkit.CookieManager.getInstance().removeAllCookie();
                }else{
                    CookieManagerProxy.getInstance().removeAllCookie();
                }
            }
        });

    }

    /**
     * On the system path below Lollipop nothing runs, so the callback is never invoked; callers
     * waiting on it must allow for that.
     */
    public void removeAllCookies(final ValueCallback<Boolean> callback) {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                if (ObSdk.isUsingSystemWebView()){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        android.webkit.CookieManager.getInstance().removeAllCookies(callback);
                    }
                }else{
                    CookieManagerProxy.getInstance().removeAllCookies(callback);
                }
            }
        });
    }

    /**
     * Deferred task; with the system WebView it does nothing, and the callback is never called.
     */
    public void removeAllCookiesForUrl(final String url, final ValueCallback<Boolean> callback) {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                // Only supported by the kernel implementation
                if (!ObSdk.isUsingSystemWebView()){
                    CookieManagerProxy.getInstance().removeAllCookiesForUrl(url, callback);
                }
            }
        });
    }

    public void removeExpiredCookie() {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                if (ObSdk.isUsingSystemWebView()){
                    android.webkit.CookieManager.getInstance().removeExpiredCookie();
                }else{
                    CookieManagerProxy.getInstance().removeExpiredCookie();
                }
            }
        });
    }

    public void removeSessionCookie() {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                if (ObSdk.isUsingSystemWebView()){
                    android.webkit.CookieManager.getInstance().removeSessionCookie();
                }else{
                    CookieManagerProxy.getInstance().removeSessionCookie();
                }
            }
        });
    }

    /**
     * Same Lollipop rule as removeAllCookies: on older system WebViews the callback is dropped.
     */
    public void removeSessionCookies(final ValueCallback<Boolean> callback) {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                if (ObSdk.isUsingSystemWebView()){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        android.webkit.CookieManager.getInstance().removeSessionCookies(callback);
                    }
                }else{
                    CookieManagerProxy.getInstance().removeSessionCookies(callback);
                }
            }
        });
    }

    /**
     * The flag is captured as final so the deferred Runnable can read it. Because acceptCookie()
     * runs immediately, a call to it made right after this one may still report the old value.
     */
    public void setAcceptCookie(final boolean accept) {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                if (ObSdk.isUsingSystemWebView()){
                    android.webkit.CookieManager.getInstance().setAcceptCookie(accept);
                }else{
                    CookieManagerProxy.getInstance().setAcceptCookie(accept);
                }
            }
        });
    }

    /**
     * The task holds the webview reference until it runs. On the system path the view is unwrapped
     * with getView(), and below Lollipop the call is skipped entirely.
     */
    public void setAcceptThirdPartyCookies(final WebView webview, final boolean accept) {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                if (ObSdk.isUsingSystemWebView()){
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies((android.webkit.WebView) webview.getView(), accept);
                    }
                }else{
                    CookieManagerProxy.getInstance().setAcceptThirdPartyCookies(webview, accept);
                }
            }
        });
    }


    /**
     * Both url and value are captured. A getCookie call made before this task has run may not see
     * the cookie yet.
     */
    public void setCookie(final String url, final String value) {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                if (ObSdk.isUsingSystemWebView()){
                    android.webkit.CookieManager.getInstance().setCookie(url, value);
                }else{
                    CookieManagerProxy.getInstance().setCookie(url, value);
                }
            }
        });
    }

    /**
     * Callback variant; on the system path below Lollipop the cookie is not set at all, unlike the
     * two-argument form, which has no version check.
     */
    public void setCookie(final String url, final String value, final ValueCallback<Boolean> callback) {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                if (ObSdk.isUsingSystemWebView()){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        android.webkit.CookieManager.getInstance().setCookie(url, value, callback);
                    }
                }else{
                    CookieManagerProxy.getInstance().setCookie(url, value, callback);
                }
            }
        });
    }

}
