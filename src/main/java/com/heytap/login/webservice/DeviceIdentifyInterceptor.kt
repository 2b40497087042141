/*
 * OkHttp interceptor that adds two headers to each request: x-kkbrowser-ua-v3, taken from
 * KKUAUtils, and User-Agent, taken from CustomUserAgent. It then passes the rebuilt request down
 * the chain.
 */
package com.heytap.login.webservice

import android.app.Application
import com.heytap.browser.common.log.Log
import com.heytap.browser.tools.CustomUserAgent
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class DeviceIdentifyInterceptor(val appContext: Application) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // A thrown error or a null result here becomes an empty User-Agent value, and the request
        // still goes ahead.
        val resultCatching = runCatching { CustomUserAgent.getInstance().getUserAgent(appContext, "HeytapGroup")?:"" }
        val headersChain = originRequest.newBuilder()
            .url(originRequest.url())
            .header("x-kkbrowser-ua-v3", KKUAUtils.getKKUAV3(appContext) ?: "")


        // If OkHttp rejects the header value, the failure is only logged. The request then
        // proceeds with whatever User-Agent it already had.
        val result = runCatching { headersChain.header("User-Agent", resultCatching.getOrNull() ?: "") }
        if (result.isFailure) {
            Log.i("DeviceIdentifyInterceptor", "result: ${result.exceptionOrNull()?.message}")
        }
        return chain.proceed(headersChain.build())
    }
}
