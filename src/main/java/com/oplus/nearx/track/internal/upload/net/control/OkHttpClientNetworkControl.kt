/*
 * Sends a TrackRequest through a single OkHttpClient shared by all instances. The client is built
 * once in the companion, with optional HTTP DNS, a TLS config or fallback socket factory,
 * 10-second timeouts and a cloud-config interceptor. sendRequest builds the URL, adds headers and
 * the sign to the instance's requestBuilder, runs a blocking call and converts the reply into a
 * TrackResponse. Any exception becomes a TrackResponse with code 400 and the exception message.
 */
package com.oplus.nearx.track.internal.upload.net.control

import android.net.SSLSessionCache
import com.oplus.nearx.track.internal.common.content.GlobalConfigHelper
import com.oplus.nearx.track.internal.common.content.TrackDebugHelper
import com.oplus.nearx.track.internal.utils.LogConfigHelper
import app.httpdns.HttpDnsResolver
import app.httpdns.TlsConfigHelper
import app.cloudconfig.CloudCtrlUpdateInterceptor
import dnsprobe.DnsProbe
import trackmodel.TrackRequest
import trackmodel.TrackResponse
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class OkHttpClientNetworkControl(appId: Long, trackRequest: TrackRequest) :
        BaseNetworkControl(appId, trackRequest) {
    /**
     * Belongs to this instance and is never recreated by sendRequest, so every call adds to the
     * same builder.
     */
    val requestBuilder = Request.Builder()

    companion object {
        var dnsEnabled = true

        // True only if DnsProbe.probe() does not throw. It is evaluated once, during companion
        // initialization.
        var  heyTapAvailable = try {
            DnsProbe.probe()
            true
        }catch (e: Throwable) {
            false
        }

        // dnsEnabled and heyTapAvailable are read only here, at first use of the companion, so
        // assigning them later leaves the built client unchanged.
        val httpClient: OkHttpClient = run {
            val build = OkHttpClient.Builder()

            if (dnsEnabled && heyTapAvailable) {
                build.dns(HttpDnsResolver())
            }
            try {
                build.config(TlsConfigHelper.buildConfig(GlobalConfigHelper.context))
            } catch (e: Throwable) {
                LogConfigHelper.getLogger().warn("OkHttpClientNetwork", "HeyConfig exception", e)
                // Without HeyConfig, build the socket factory from the helper's trust manager
                val trustManager: X509TrustManager? = TlsConfigHelper.getTrustManager()
                // A helper socket factory is built only when a trust manager exists; the session
                // cache may be null.
                val sslSocketFactory: SSLSocketFactory? = trustManager?.let {
                    TlsConfigHelper.createSslSocketFactory(it, createSslSessionCache())
                }
                val sslContext = SSLContext.getInstance("TLS")?.apply { init(null, null, null) }
                // Without a trust manager, no custom socket factory is set. With one, the helper
                // factory is preferred, and otherwise the factory of a default-initialised TLS
                // context is used.
                if (trustManager != null) {
                    (sslSocketFactory ?: sslContext?.socketFactory)?.let {
                        build.sslSocketFactory(it, trustManager)
                    }
                }
            }

            // Each of these timeouts is 10000 ms.
            build.writeTimeout(10 * 1000L, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000L, TimeUnit.MILLISECONDS)
                .connectTimeout(10 * 1000L, TimeUnit.MILLISECONDS)
                .addInterceptor(CloudCtrlUpdateInterceptor()).build()
        }

        // Returns null if the cache directory cannot be created, instead of failing client setup.
        private fun createSslSessionCache(): SSLSessionCache? = runCatching {
            SSLSessionCache(GlobalConfigHelper.context.getDir("track_sslcache", 0))
        }.getOrNull()
    }

    override fun sendRequest(): TrackResponse {
        try {
            val url = buildUrl()
            TrackDebugHelper.printLog {
                LogConfigHelper.getLogger().debug("RequestNet_OKHttp", "requestUrl=[${url}]")
            }
            applyHeaders()

            // The comparison is exact and case-sensitive. Any method other than "POST" takes the
            // else branch, and a null body sends nothing extra.
            val request: Request = if ("POST" == getTrackRequest().method()) {
                val requestBuilderPost = requestBuilder.url(url)
                getTrackRequest().body()?.let {
                    requestBuilderPost.m(RequestBody.create(null, it))
                }
                requestBuilderPost.b()
            } else {
                requestBuilder.url(url).f().b()
            }

            val call = httpClient.newCall(request)
            val response = call.execute()

            val responseBody = response.c()?.k()
            val responseSize = response.c()?.D()
            val responseHeaders = response.b0().k()

            // Drops headers whose value list is null or empty. Each remaining value list is joined
            // with ", ", so ["a","b"] becomes "a, b".
            val filteredHeaders = responseHeaders.filterValues { !it.isNullOrEmpty() }
            val keyValueHeaders = filteredHeaders.entries.map { (key, value) ->
                key to value.joinToString()
            }.toMap(mutableMapOf())

            return TrackResponse(
                    response.r(),
                    response.d0(),
                    keyValueHeaders,
                    responseBody ?: byteArrayOf(),
                    responseSize ?: 0L,
                    getTrackRequest().extraData()
            )
        } catch (e: Exception) {
            TrackDebugHelper.printLog {
                LogConfigHelper.getLogger().error("OkHttpClientNetwork", "Request error ${e}, url = ${getTrackRequest().url()}")
            }
            val error = e.message ?: ""
            // Every failure, including a malformed URL, is reported as code 400 and keeps the
            // request's extraData.
            return TrackResponse(400, error, mutableMapOf(), byteArrayOf(), 0, getTrackRequest().extraData())
        }
    }

    fun applyHeaders() {
        val headersReq = getTrackRequest().headers()
        headersReq.entries.forEach { (key, value) ->
            requestBuilder.a(key, value)
        }
        val sign = getTrackRequest().sign()
        // A sign entry is always passed, with an empty string when the request has no sign.
        requestBuilder.a("sign", sign ?: "")
    }
}
