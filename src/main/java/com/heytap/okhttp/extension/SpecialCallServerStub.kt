/*
 * Network interceptor that, when RequestConfigUtils enables retry for a request, rewrites its
 * headers from every HeyCenter header provider. An empty value removes a header, and
 * TAP-APP-CONF-VER is merged with the values already on the request and remembered. It logs the
 * request and proceeds, then lets each header processor read the response headers.
 * ServerConfigUtils then updates the response using the remembered version. Any failure is logged
 * and rethrown.
 */
package com.heytap.okhttp.extension

import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.okhttp.extension.util.RequestConfigUtils
import com.heytap.okhttp.extension.util.ServerConfigUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that applies the headers supplied by [heyCenter], logs the request and
 * the response, and updates the config version of the response.
 */
internal class SpecialCallServerStub(
    val heyCenter: HeyCenter?
) : Interceptor {

    // default value; intercept keeps its own per-call TAP-APP-CONF-VER value
    private var configVersion = ""

    /**
     * Resolved on first use; with no HeyCenter it is null and all logging here is skipped.
     */
    private val logger by lazy {
        heyCenter?.logger
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // This local shadows the field, so calls sharing one interceptor keep separate versions;
        // it stays empty unless a provider supplies TAP-APP-CONF-VER.
        var configVersion = ""
        if (RequestConfigUtils.isRetryEnabled(request)) {
            heyCenter?.headerProviders?.let {
                // One builder collects every provider's changes; header() replaces existing
                // values, so a later provider overrides an earlier one for the same key.
                val builder = request.newBuilder()
                for (headerProvider in it) {
                    val headers = headerProvider.getHeaders(request.url().toString())
                    for ((key, value) in headers) {
                        if (value.isEmpty()) {
                            // 特殊场景 需要删除header ，可以传入空
                            builder.removeHeader(key)
                        } else {
                            // 添加了没有的header，这里特殊处理如果添加了动态配置的header，需要进行动态配置的解析
                            if (key == "TAP-APP-CONF-VER") {
                                configVersion = value
                                // Merging uses the values from the original request, not from the
                                // builder, so an earlier provider's value for this key is not
                                // included.
                                builder.header(
                                    key, ServerConfigUtils.mergeConfigVersion(
                                        value, request.headers().values(key).toMutableList()
                                    )
                                )
                            } else {
                                builder.header(key, value)
                            }
                        }
                    }
                }
                request = builder.build()
            }
        }

        logger?.info(
            "SpecialCallServerStub",
            "request online : url:${request.url},\n "
        )
        logger?.info(
            "SpecialCallServerStub",
            "request online:host${request.url.host()} \n headers ${request.headers()}"
        )

        return try {
            val proceed = chain.proceed(request)
            // Processors look up response headers by name through the lambda, before
            // updateConfigVersion produces the returned response.
            heyCenter?.headerProcessors?.forEach {
                it.applyHeaders(request.url().toString()) { key ->
                    proceed.header(key)
                }
            }
            // 更新configVersion
            val response = ServerConfigUtils.updateConfigVersion(proceed, configVersion)
            logger?.info(
                "SpecialCallServerStub",
                "response online : protocol: ${response.protocol}, code:${response.code} ,url:${request.url}"
            )
            logger?.info(
                "SpecialCallServerStub",
                "response online: host:${request.url.host()},headers:${response.headers()}"
            )
            return response
        } catch (e: Throwable) {
            // Every Throwable, including an IOException from proceed, is logged and rethrown
            // unchanged, so the caller sees the original error.
            logger?.error(
                "SpecialCallServerStub",
                "call server failed",
                e
            )
            throw e
        }
    }


    companion object {

    }
}
