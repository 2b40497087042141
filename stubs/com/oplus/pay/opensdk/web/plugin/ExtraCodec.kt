// Stand-in for the pay open SDK's intent-extra codec (com.oplus.pay.opensdk.web): interceptors and
// callbacks travel as their class names, comma separated.
package com.oplus.pay.opensdk.web.plugin

import com.oplus.pay.opensdk.web.callback.WebViewCallback
import com.oplus.pay.opensdk.web.interceptor.Interceptor

object ExtraCodec {
    fun encodeInterceptors(interceptors: MutableList<Interceptor>): String =
        interceptors.joinToString(",") { it.javaClass.name }

    fun encodeCallback(callback: WebViewCallback): String = callback.javaClass.name
}
