/*
 * Adds the given user-agent string to every outgoing request as a custom header, sending an empty
 * value when none was supplied.
 */
package com.heytap.unified.xlog.upload.net

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgent: String?) : Interceptor {

    companion object {}

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("x-kkbrowser-ua-v3", userAgent ?: "")
            .build()
        return chain.proceed(request)
    }

}
