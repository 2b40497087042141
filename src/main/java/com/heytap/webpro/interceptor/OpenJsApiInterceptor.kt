/*
 * Handles a JS API request to open the "url" argument. intercept hands each call to a fresh
 * InnerOpenExecutor and returns true. The executor rejects an empty url. It then sends web URIs to
 * the networkUriCall handler with a style and the arguments as a Bundle. Any other URI goes
 * through a plain launch attempt that reports unsupported if nothing handles it.
 */
package com.heytap.webpro.interceptor

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import bq.BaseInterceptor
import com.heytap.webpro.core.UriLaunchRequest
import com.heytap.webpro.jsapi.FragmentInterface
import com.heytap.webpro.jsapi.JsApiArguments
import com.heytap.webpro.jsapi.JsApiCallback
import com.heytap.webpro.jsapi.JsApiResponse
import web.util.DeepLinkUtils
import org.json.JSONObject

class OpenJsApiInterceptor : BaseInterceptor("common", "open") {
    override fun intercept(
        fragment: FragmentInterface,
        apiArguments: JsApiArguments,
        callback: JsApiCallback
    ): Boolean {
        InnerOpenExecutor(fragment, apiArguments, callback).execute()
        return true
    }

    class InnerOpenExecutor(
        private val fragmentInterface: FragmentInterface,
        private val apiArguments: JsApiArguments,
        private val callback: JsApiCallback
    ) {
        /**
         * Default handler launches the request on the fragment's activity, then calls success
         * without checking any launch result.
         */
        private var networkUriCall: (Uri, String, Bundle) -> Unit = { uri, style, param ->
            UriLaunchRequest()
                .uri(
                    uri
                )
                .style(style)
                .bundle(
                    param
                )
                .let { request ->
                    request.launch(fragmentInterface.activity)
                    callback.success()
                }
        }

        fun execute() {
            // A missing or empty url gets an illegal-argument response and nothing is launched.
            if (TextUtils.isEmpty(apiArguments.getString("url"))) {
                JsApiResponse.invokeIllegal(callback, "url is empty")
                return
            }
            val uri = Uri.parse(apiArguments.getString("url"))
            val style = apiArguments.getStringOr("style", "default")
            // A missing style becomes "default", so a web URI takes the handler path; style
            // "browser" or a non-web URI falls to tryLaunch.
            if (DeepLinkUtils.isWebUri(uri) && "browser" != style) {
                // The whole argument JSON, url and style included, becomes the Bundle.
                networkUriCall.invoke(uri, style, toBundle(apiArguments.json))
            } else {
                UriLaunchRequest()
                    .uri(uri)
                    .let { request ->
                        if (request.tryLaunch(fragmentInterface.activity)) {
                            callback.success()
                        } else {
                            JsApiResponse.invokeUnsupported(callback)
                        }
                    }
            }
        }

        /**
         * Returns this for chaining; it only takes effect if called before execute.
         */
        fun setNetworkUriCall(networkUriCall: (Uri, String, Bundle) -> Unit): InnerOpenExecutor {
            this.networkUriCall = networkUriCall
            return this
        }

        /**
         * Each top-level key is stored via optString, so nested objects or arrays become their
         * string form.
         */
        private fun toBundle(jsonObject: JSONObject): Bundle {
            return Bundle().also { bundle ->
                jsonObject.keys().forEach { key ->
                    bundle.putString(key, jsonObject.optString(key))
                }
            }
        }

        companion object
    }
}
