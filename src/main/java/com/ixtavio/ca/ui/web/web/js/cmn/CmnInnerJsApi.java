/*
 * Exposes one web-page call, goBackOrFinish, which forwards a host event to the web view and
 * reports whether that was possible.
 */
package com.ixtavio.ca.ui.web.web.js.cmn;

import android.content.Context;

import com.ixtavio.ca.ui.web.view.WebViewApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApiCategory;

import app.jsbridge2.JsCallback;
import app.jsbridge2.JsWebView;

@JsApiCategory(category = "CaWeb")
public class CmnInnerJsApi  extends BaseJsApi{

    public CmnInnerJsApi(Context context, WebViewApi webView, JsWebView jsApiWebView) {
        super(context, webView, jsApiWebView);
    }

    @JsApi(name = "goBackOrFinish")
    public void goBackOrFinish(final JsCallback callback) {
        boolean success = false;
        if(mWebView != null){
            success = true;
            mWebView.dispatchHostEvent();
        }
        // Responds with code 0 in every case; the data is true only when a web view was present
        // and the event was dispatched.
        callback.respondWithCode(0,"",success);
    }

}
