/*
 * Extends the shared CommonApi with installed-app checks through an AppInstallJs, an age
 * classification from Providers, and a visit id that is the web view's user agent string.
 */
package com.ixtavio.ca.ui.web.web.js.cmn;

import android.content.Context;

import com.ixtavio.ca.ui.web.view.WebViewApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApiCategory;
import com.ixtavio.cmn.jsapi.common.api.CommonApi;

import app.feed4.Providers;
import jsbridge.AppInstallJs;

@JsApiCategory(category = "OposCommon")
public class CustomCommonApi extends CommonApi
{
    private final Context mContext;
    private final AppInstallJs mWebJsImpl;
    private final WebViewApi mWebView;

    public CustomCommonApi(Context context, WebViewApi webView) {
        super(context);
        this.mContext = context;
        this.mWebView = webView;
        mWebJsImpl = new AppInstallJs(context, webView);
    }

    @JsApi(name = "openDeepLinkParamSync")
    public int openDeepLinkParamSync(String deepLink, String param) {
        // The int returned by AppInstallJs goes back to the page unchanged as the sync result.
        return mWebJsImpl.queryAppInstalled(deepLink, param);
    }

    @JsApi(name = "getClassifyByAgeSync")
    public String getClassifyByAgeSync() {
        return Providers.getInstance(mContext).getClassifyByAge();
    }

    @Override
    @JsApi(name = "getVisitIdSync")
    public String getVisitIdSync() {
        // Overrides the base implementation to return the user agent of this web view.
        return this.mWebView.getUserAgent();
    }

    @Override
    public int openDeepLinkSync(String deepLink) {
        // Overrides the base check and delegates to AppInstallJs with the deep link alone.
        return mWebJsImpl.checkAppInstalled(deepLink);
    }

}
