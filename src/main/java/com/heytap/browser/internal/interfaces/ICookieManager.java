package com.heytap.browser.internal.interfaces;

import com.heytap.browser.export.webview.ValueCallback;
import com.heytap.browser.export.webview.WebView;

/**
 * Stands in for the browser kernel SDK's ICookieManager: the kernel's cookie store as CookieManagerProxy
 * reaches it (accept rules, reading, removing and flushing the cookies of urls).
 */
public interface ICookieManager {
    boolean acceptCookie();
    boolean acceptThirdPartyCookies(WebView webView);
    void flush();
    String getCookie(String url);
    String getCookie(String url, boolean privateBrowsing);
    boolean hasCookies();
    boolean hasCookies(boolean incognito);
    void removeAllCookie();
    void removeAllCookies(ValueCallback<Boolean> callback);
    void removeAllCookiesForUrl(String url, ValueCallback<Boolean> callback);
    void removeExpiredCookie();
    void removeSessionCookie();
    void removeSessionCookies(ValueCallback<Boolean> callback);
    void setAcceptCookie(boolean accept);
    void setAcceptThirdPartyCookies(WebView webView, boolean accept);
    void setCookie(String url, String value);
    void setCookie(String url, String value, ValueCallback<Boolean> callback);
}
