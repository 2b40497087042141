/*
 * Manages the detail page's cached WebView through an ARouter service. When
 * UIControlUtil.is10UIStyle() is true, it uses WebViewPoolV10; otherwise it uses the older
 * WebViewPool singleton. Both initWebView and destoryWebview check the style separately, so if
 * that result changes between the two calls, the destroy acts on a different pool than the init.
 */
package com.heytap.pictorial.details.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.details.detail_v10.ui.webview.WebViewPoolV10
import com.heytap.pictorial.details.ui.webview.WebViewPool
import com.heytap.pictorial.ui.H5WebViewActivity
import com.heytap.pictorial.utils.UIControlUtil

@Route(path = "/webview/service", name = "WebViewServiceImpl")
class WebViewServiceImpl :IWebViewService {
    override fun init(context: Context?) {

    }

    override fun destoryWebview() {
        if(UIControlUtil.is10UIStyle()){
            WebViewPoolV10.instance.destroyWebView()
        }else {
            WebViewPool.getInstance().destroyCachedWebView()
        }
    }

    override fun initWebView() {
        if(UIControlUtil.is10UIStyle()){
            WebViewPoolV10.instance.initWebView()
        }else {
            WebViewPool.getInstance().initWebView()
        }
    }

    /**
     * Opening a URL does not use either pool and goes straight to H5WebViewActivity.
     */
    override fun openH5WebViewActivity(context: Context, url: String) {
        H5WebViewActivity.openUrl(context,url)
    }
}
