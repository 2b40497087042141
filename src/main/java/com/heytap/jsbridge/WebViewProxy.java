package com.heytap.jsbridge;

import android.content.Context;

/**
 * What the bridge needs of the web view it is bound to.
 */
public interface WebViewProxy<T> {

    void addJavascriptInterface(Object object, String name);

    void evaluateJavascript(String script, JsCallback callback);

    Context getContext();

    String getUrl();

    void removeJavascriptInterface(String name);

    void setDebuggable(boolean debuggable);

    T getWebView();
}
