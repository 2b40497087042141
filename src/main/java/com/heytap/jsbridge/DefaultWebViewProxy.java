/*
 * Adapts an Android WebView to the bridge's WebViewProxy by forwarding interface registration,
 * script evaluation and the URL and context queries. The instance methods do nothing or return
 * null when the wrapped view is null.
 */
package com.heytap.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
public class DefaultWebViewProxy implements WebViewProxy<WebView> {

    private final WebView mWebView;

    public DefaultWebViewProxy(WebView webView) {
        this.mWebView = webView;
        // JavaScript is switched on at construction, because neither the injected script nor the
        // Java interface can run without it.
        if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        if (mWebView != null) {
            mWebView.addJavascriptInterface(object, name);
        }
    }

    @Override
    public void evaluateJavascript(String script, JsCallback callback) {
        if (mWebView != null) {
            mWebView.evaluateJavascript(script, callback);
        }
    }

    @Override
    public Context getContext() {
        return mWebView != null ? mWebView.getContext() : null;
    }

    @Override
    public String getUrl() {
        return mWebView != null ? mWebView.getUrl() : null;
    }

    @Override
    public void removeJavascriptInterface(String name) {
        if (mWebView != null) {
            mWebView.removeJavascriptInterface(name);
        }
    }

    @Override
    public void setDebuggable(boolean debuggable) {
        // This static setting applies to every WebView in the process, not only the wrapped one.
        WebView.setWebContentsDebuggingEnabled(debuggable);
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
