/*
 * Exposes share functions to web pages through the API web view by forwarding the page's arguments
 * to an AbsShareJs subclass. Both entry points are synchronous and return nothing to the page.
 */
package com.ixtavio.ca.ui.web.web.js.cmn;

import android.content.Context;

import com.ixtavio.ca.ui.web.view.WebViewApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApiCategory;

import app.jsbridge2.JsCallback;
import app.jsbridge2.JsWebView;
import jsbridge.AbsShareJs;

/**
 * 在Api webview里面使用的js api，提供分享的能力给web。
 * 接口命名以$开头的，是给web js监听使用的，例如，$share
 */
@JsApiCategory(category = "OposCommon")
public class CmnShareJsApi extends BaseJsApi{
    private final ShareJs mCmnShareJsImpl;

    public CmnShareJsApi(Context context, WebViewApi webView, JsWebView jsApiWebView) {
        super(context, webView, jsApiWebView);
        mCmnShareJsImpl = new ShareJs(context, webView, jsApiWebView);
    }

    @JsApi(name = "shareToWeChatMomentSync")
    public void shareToWeChatMomentSync(String shareData){
        mCmnShareJsImpl.shareFromJsonDefault(shareData);
    }

    @JsApi(name = "customizeShareToWeChatMomentSync")
    public void customizeShareToWeChatMomentSync(String shareData, String sharePath, String cutOutArea, String cacheType){
        // Passes all four strings through unchanged, with no checks here.
        mCmnShareJsImpl.share(shareData, sharePath, cutOutArea, cacheType);
    }

    /**
     * Subclass of AbsShareJs that also holds a JsCallback bound to the $share name on the bridge
     * web view.
     */
    public static class ShareJs extends AbsShareJs {
        public final JsCallback shareCallback;

        public ShareJs(Context context, WebViewApi webViewApi, JsWebView jsBridgeWrapper) {
            super(context, webViewApi);
            this.shareCallback = new JsCallback("$share", jsBridgeWrapper);
        }
    }

}
