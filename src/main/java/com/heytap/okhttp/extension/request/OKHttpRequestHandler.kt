/*
 * Runs an IRequest synchronously through a lazily built OkHttp client and wraps the outcome as an
 * IResponse. The request's params are merged into the URL, its header map becomes OkHttp headers,
 * and the Host header decides whether the raw URL is also parsed. After the call the body is read
 * fully, and the target IP taken from the built request is written into the request's configs map,
 * which goes back inside the response.
 */
package com.heytap.okhttp.extension.request

import app.bridge.HttpExecutor
import com.heytap.common.util.toNonNullString
import com.heytap.httpdns.dns.DnsTimeConfig
import com.heytap.nearx.tangramconfig.net.IRequest
import com.heytap.nearx.tangramconfig.net.IResponse
import com.heytap.okhttp.extension.util.RequestConfigUtils
import com.heytap.okhttp.extension.util.toHeaders
import com.heytap.okhttp.extension.util.toMap
import net.norvilor.UrlBuilder
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import socket.SocketUtils
import java.io.IOException
import java.util.concurrent.TimeUnit

class OKHttpRequestHandler(private val dnsTimeConfig: DnsTimeConfig?) : HttpExecutor {

    /**
     * Built on first use; each timeout falls back to 3000 ms when dnsTimeConfig or its value is
     * null.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(dnsTimeConfig?.connectTimeOut ?: 3000, TimeUnit.MILLISECONDS)
            .readTimeout(dnsTimeConfig?.readTimeOut ?: 3000, TimeUnit.MILLISECONDS)
            .writeTimeout(dnsTimeConfig?.writeTimeOut ?: 3000, TimeUnit.MILLISECONDS)
            .build()
    }

    @Throws(IOException::class)
    override fun doRequest(request: IRequest): IResponse {
        var bytes: ByteArray? = null
        val req = Request.Builder()
        var totalLength: Long? = null
        val client = this.client
        val host = request.header.get("Host")
        val isIp = SocketUtils.isIp(host)
        // The URL is parsed only when the Host header is not an IP literal; otherwise null reaches
        // the builder chain below.
        val hostUrl = if (!isIp) HttpUrl.s(request.url) else null
        val urlWithParams = UrlBuilder(request.url).addParams(request.params).build()
        val okHttpRequest = req.url(urlWithParams)
                .headers(request.header.toHeaders())
                .e(host)
                .k(hostUrl?.n())
                .build()
        val response = client.newCall(okHttpRequest).execute()
        val headers = response.headers()
        val headerRealResponse = headers.toMap()
        val body = response.body()
        if (body != null) {
            // The whole body is read into memory here, so the response lambdas below just return
            // these captured values.
            bytes = body.bytes()
            totalLength = body.contentLength()
        }
        val targetIp = RequestConfigUtils.getTargetIp(okHttpRequest)
        request.configs.put("targetIp", toNonNullString(targetIp))
        // The message is always empty; bytes and totalLength stay null when the response has no
        // body.
        return IResponse(response.code(), "", headerRealResponse, { bytes }, { totalLength }, request.configs)
    }
}
