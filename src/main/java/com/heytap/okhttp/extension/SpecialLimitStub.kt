/*
 * An interceptor that, when the client enables speed limiting, wraps the request body and the
 * response body in speed-limited bodies. Both wrappers share the speedDetector and speedManager
 * from the client's speedDispatcher.
 */
package com.heytap.okhttp.extension

import com.heytap.okhttp.extension.speed.SpeedLimitRequestBody
import com.heytap.okhttp.extension.speed.SpeedLimitResponseBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * 限速请求流量  [SpeedLimitRequestBody]
 * 限速响应流量 [SpeedLimitResponseBody]
 */
internal class SpecialLimitStub(private val client: OkHttpClient) : Interceptor {
    //如果用户想自己处理 requestBody 和 responseBody 可以仿照参考此拦截器
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // When the client's enableSpeedLimit() check is false, the request passes through unchanged and no bodies
        // are wrapped.
        if (!client.enableSpeedLimit()) {
            return chain.proceed(request)
        }
        // Only requests with a body are rebuilt, and the original method is kept.
        request.body()?.let {
            val builder = request.newBuilder()
            request = builder.method(
                request.method(), SpeedLimitRequestBody(
                    requestBody = it,
                    speedDetector = client.speedDispatcher.speedDetector,
                    speedManager = client.speedDispatcher.speedManager
                )
            ).build()
        }
        val response = chain.proceed(request)
        // A response without a body is returned as is; otherwise only its body is replaced.
        return response.body()?.let {
            val newResponse = response.newBuilder().body(
                SpeedLimitResponseBody(
                    responseBody = it,
                    speedDetector = client.speedDispatcher.speedDetector,
                    speedManager = client.speedDispatcher.speedManager
                )
            ).build()
            newResponse
        } ?: response
    }
}
