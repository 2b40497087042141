/*
 * Router-registered web view helper whose only work is starting cookie syncing with the given
 * context.
 */
package com.heytap.pictorial.service.ui

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.app.IWebViewHelperService
import com.heytap.pictorial.login.CookieSyncManager

@Route(path = "/pictorialMain/WebViewHelperService", name = "WebViewHelperImpl")
class WebViewHelperImpl : IWebViewHelperService {
    /**
     * Router init hook; nothing happens here, setup is in initWebView.
     */
    override fun init(context: Context?) {

    }

    override fun initWebView(context: Context) {

        CookieSyncManager.init(context)

    }

}
