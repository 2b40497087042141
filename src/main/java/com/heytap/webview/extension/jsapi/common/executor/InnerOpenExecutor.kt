/*
 * Serves a page's open request: the url argument either goes to the handler set through
 * onNetworkUri or is routed as a deep link, and the callback is answered once on every path.
 * Without a handler, web addresses also go to the router.
 */
package com.heytap.webview.extension.jsapi.common.executor

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.heytap.webview.extension.activity.WebExtRouter
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApiObject
import com.heytap.webview.extension.utils.UriUtil

/**
 * The "open" JS call: a web address goes to the network-uri handler with its style (default
 * "default") and the call's arguments as extras; anything else is opened as a deep link.
 */
class InnerOpenExecutor(
    private val fragment: IJsApiFragmentInterface,
    private val data: JsApiObject,
    private val callback: IJsApiCallback
) {
    private var networkUriCall: ((Uri, String, Bundle) -> Unit)? = null

    fun onNetworkUri(call: (Uri, String, Bundle) -> Unit): InnerOpenExecutor {
        networkUriCall = call
        return this
    }

    fun execute() {
        val url = data.getString("url")
        if (TextUtils.isEmpty(url)) {
            // Code 3 when url is missing, null or empty.
            callback.fail(3, "url is empty")
            return
        }
        val uri = Uri.parse(url)
        val call = networkUriCall
        if (UriUtil.isNetworkUri(uri) && call != null) {
            val style = data.getString("style").takeUnless { it.isNullOrEmpty() } ?: "default"
            call(uri, style, toBundle())
            callback.success()
        } else {
            val activity = fragment.activity
            // A detached page has no activity, so nothing opens and the call fails with code 1.
            if (activity != null && WebExtRouter().setUri(uri).startDeepLink(activity)) {
                callback.success()
            } else {
                callback.fail(1, "unsupported operation!")
            }
        }
    }

    private fun toBundle(): Bundle = Bundle().also { bundle ->
        val json = data.json
        // Each top-level value is stored as text, e.g. {"n":1} gives the extra "n" = "1".
        json.keys().forEach { key -> bundle.putString(key, json.optString(key)) }
    }
}
