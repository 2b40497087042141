// Stand-in for the pay open SDK's web container router (com.oplus.pay.opensdk.web): no web
// plugin is installed, so openPlugin fails; the legacy container opens the url with ACTION_VIEW.
package com.oplus.pay.opensdk.web.plugin

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.oplus.pay.opensdk.web.callback.WebViewCallback
import com.oplus.pay.opensdk.web.interceptor.Interceptor

object PluginRouter {
    fun openPlugin(
        context: Context, countryCode: String, url: String, userInfoJsonStr: String?,
        webViewCallback: WebViewCallback?, preToken: String?, appPackage: String?, traceID: String?,
        ignoreCheckHost: Boolean?, generalExtParam: HashMap<String, String>?,
        offlineExtParam: HashMap<String, String>?, vararg interceptorList: Interceptor
    ) {
        throw UnsupportedOperationException("no web container plugin")
    }

    fun openLegacyWebContainer(
        context: Context, countryCode: String, url: String, userInfoJsonStr: String?,
        webViewCallback: WebViewCallback?, preToken: String?, appPackage: String?, traceID: String?,
        ignoreCheckHost: Boolean?, generalExtParam: HashMap<String, String>?,
        offlineExtParam: HashMap<String, String>?, vararg interceptorList: Interceptor
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
