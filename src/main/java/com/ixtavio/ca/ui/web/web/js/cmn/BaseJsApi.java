/*
 * Base class for the JS API objects; it holds the context and both web view handles given at
 * construction so subclasses can use them.
 */
package com.ixtavio.ca.ui.web.web.js.cmn;

import android.content.Context;

import com.ixtavio.ca.ui.web.view.WebViewApi;

import app.jsbridge2.JsWebView;

/**
 * js api基类，保存上下文和webview。
 */
public class BaseJsApi {
    protected Context mContext;
    protected WebViewApi mWebView;
    protected JsWebView mJsApiWebView;

    public BaseJsApi(Context context, WebViewApi webView, JsWebView jsApiWebView) {
        this.mContext = context;
        this.mWebView = webView;
        this.mJsApiWebView = jsApiWebView;
    }

}
