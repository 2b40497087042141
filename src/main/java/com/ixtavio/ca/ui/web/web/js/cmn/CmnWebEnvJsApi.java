/*
 * Gives web pages information about their environment. SDK info and resource cache state come from
 * a WebEnvJsImpl, while the host pushes scroll position through setWebWindowScrollY. Each scroll
 * update is both stored for the sync getter and sent to the page on the $onWebScrollY channel.
 */
package com.ixtavio.ca.ui.web.web.js.cmn;

import android.content.Context;

import com.ixtavio.ca.ui.web.view.WebViewApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApiCategory;

import org.json.JSONObject;

import app.jsbridge2.JsCallback;
import app.jsbridge2.JsWebView;
import jsbridge.WebEnvJsImpl;
import logging.Logger2;

@JsApiCategory(category = "CaWeb")
public class CmnWebEnvJsApi extends BaseJsApi{
    private static final String TAG = "CmnWebEnvJsApi";
    private static final String SYNC_METHOD = "$onWebScrollY";

    private final WebEnvJsImpl mWebEnvJsImpl;
    private final JsCallback mCallback;

    /**
     * Last scroll offset from the host; 0 until the first setWebWindowScrollY call.
     */
    private int mWebWindowScrollY;

    public CmnWebEnvJsApi(Context context, WebViewApi webView, JsWebView jsApiWebView) {
        super(context, webView, jsApiWebView);
        mCallback = new JsCallback(SYNC_METHOD, jsApiWebView);
        mWebEnvJsImpl = new WebEnvJsImpl(context, webView);
    }

    @JsApi(name = "getSdkInfoSync")
    public JSONObject getSdkInfoSync() {
        return mWebEnvJsImpl.getSdkInfo();
    }

    @JsApi(name = "getWebScrollYSync")
    public int getWebScrollYSync() {
        return mWebWindowScrollY;
    }

    @JsApi(name = "queryResourceCacheState")
    public void queryResourceCacheState(String data, final JsCallback jsCallback) {
        mWebEnvJsImpl.queryResourceCacheState(data, new CallbackAdapter(jsCallback));
    }

    public void setWebWindowScrollY(boolean isScrolling, int scrollY) {
        // Stored before the message is built, so getWebScrollYSync sees the new value even if
        // sending fails.
        mWebWindowScrollY = scrollY;
        try {
            JSONObject object = new JSONObject();
            object.put("isScrolling", isScrolling);
            object.put("scrollY", scrollY);
            // Sends a message such as {"isScrolling":true,"scrollY":120} to the page's
            // $onWebScrollY listener.
            mCallback.sendResponse(object.toString());
        } catch (Throwable t) {
            Logger2.errorWithThrowable(TAG, "setWebWindowScrollY error!", t);
        }
        Logger2.debug(TAG, "setWebWindowScrollY, scrollY = " + scrollY + ", isScrolling: " + isScrolling);
    }

}
