/*
 * When client.enableSpeedLimit() is true, passes request and response bodies through
 * SpeedRequestBody and SpeedResponseBody. Both share the speedDispatcher's detector and manager
 * from the same client, and otherwise the chain proceeds untouched.
 */
package com.heytap.okhttp.extension

import com.heytap.okhttp.extension.speed.SpeedRequestBody
import com.heytap.okhttp.extension.speed.SpeedResponseBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException

class SpeedLimitInterceptor(@JvmField val client: OkHttpClient) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!client.enableSpeedLimit()) {
            return chain.proceed(chain.request())
        }
        val originalRequest = chain.request()
        // A request without a body is forwarded as is. When a body is swapped in, the original
        // method is kept.
        val requestBody = originalRequest.body()?.let {
            originalRequest.newBuilder()
                .method(
                    originalRequest.method(),
                    SpeedRequestBody(it, client.speedDispatcher.speedDetector, client.speedDispatcher.speedManager)
                )
                .build()
        } ?: originalRequest

        val originalResponse = chain.proceed(requestBody)
        // A response without a body is returned unchanged.
        return originalResponse.body()?.let {
            originalResponse.newBuilder()
                .body(SpeedResponseBody(it, client.speedDispatcher.speedDetector, client.speedDispatcher.speedManager))
                .build()
        } ?: originalResponse
    }

}
