/*
 * Turns an HttpRequest into an OkHttp call and the reply into an HttpResponse. One client is built
 * lazily from NetManager's init parameters, so init must come before the first request;
 * per-request overrides derive a client from it. Running calls are kept by request id so that
 * cancelRequest, from another thread, can stop them.
 */
package com.ixtavio.ad.net.impl

import android.content.Context
import com.ixtavio.ad.net.api.HttpMethod
import com.ixtavio.ad.net.api.HttpRequest
import com.ixtavio.ad.net.api.HttpResponse
import com.ixtavio.ad.net.impl.util.NetLogger
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import javax.net.ssl.X509TrustManager
import tls.SocketUtils

/** Sends the ad SDK's requests with OkHttp, with the timeouts and TLS settings of NetManager's init. */
class OkHttpNetImpl : AbstractNetImpl() {

    private val calls = ConcurrentHashMap<String, Call>()

    private val client: OkHttpClient by lazy {
        // Throws before init; a lazy initializer that throws is not cached, so a later request
        // retries.
        val param = NetManager.getInitParam()
        val builder = OkHttpClient.Builder()
            .connectTimeout(param.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(param.readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(param.writeTimeout, TimeUnit.MILLISECONDS)
        val ssl = param.sslSocketFactory
        val cert = param.x509Certificate
        // The custom trust manager is used only when both the socket factory and the certificate
        // are set.
        if (ssl != null && cert != null) {
            builder.sslSocketFactory(ssl, object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<java.security.cert.X509Certificate>?, authType: String?) {}
                override fun checkServerTrusted(chain: Array<java.security.cert.X509Certificate>?, authType: String?) {
                    // Rejects by throwing when the leaf certificate was not signed by the
                    // configured certificate's key.
                    chain?.firstOrNull()?.verify(cert.publicKey)
                }
                override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> = arrayOf(cert)
            })
        }
        param.hostnameVerifier?.let { builder.hostnameVerifier(it) }
        builder.build()
    }

    override fun execSync(context: Context, request: HttpRequest): HttpResponse {
        var callClient = client
        // E.g. a readTimeout of 5000 gives a derived client that reads for up to 5 s while connect
        // and write keep the init values.
        if (request.connectTimeout != null || request.readTimeout != null || request.sslSocketFactory != null ||
            request.hostnameVerifier != null
        ) {
            val b = client.newBuilder()
            request.connectTimeout?.let { b.connectTimeout(it.toLong(), TimeUnit.MILLISECONDS) }
            request.readTimeout?.let { b.readTimeout(it.toLong(), TimeUnit.MILLISECONDS) }
            request.sslSocketFactory?.let { b.sslSocketFactory(it, SocketUtils.getTrustManager()) }
            request.hostnameVerifier?.let { b.hostnameVerifier(it) }
            callClient = b.build()
        }
        val rb = Request.Builder().url(request.url)
        request.headers.forEach { (k, v) -> rb.addHeader(k, v) }
        if (request.method == HttpMethod.METHOD_POST) {
            var body = request.body
            if (request.needGzipCompress) {
                val out = ByteArrayOutputStream()
                // use closes the gzip stream, which writes its trailer before toByteArray.
                GZIPOutputStream(out).use { it.write(body) }
                body = out.toByteArray()
                rb.header("Content-Encoding", "gzip")
            }
            // Without a Content-Type header the body is sent with no media type.
            rb.post(RequestBody.create(request.headers["Content-Type"]?.let { MediaType.parse(it) }, body))
        } else {
            rb.get()
        }
        val call = callClient.newCall(rb.build())
        // Registered before execute so a concurrent cancelRequest finds it; a reused request id
        // overwrites the entry.
        calls[request.requestId] = call
        return try {
            // Any status, 404 included, becomes errCode with its body read; contentLength is the
            // number of bytes read.
            call.execute().use { response ->
                val bytes = response.body()?.bytes()
                HttpResponse.Builder()
                    .errCode(response.code())
                    .responseBody(bytes)
                    .headers(response.headers().toMultimap())
                    .errorMessage(response.message())
                    .contentLength((bytes?.size ?: 0).toLong())
                    .build()
            }
        } catch (e: Exception) {
            NetLogger.e(TAG, "execSync fail ${request.url}", e)
            // Network errors, cancellation and body read failures become errCode -1.
            HttpResponse.Builder().errCode(-1).errorMessage(e.message).build()
        } finally {
            calls.remove(request.requestId)
        }
    }

    override fun cancelRequest(request: HttpRequest) {
        calls.remove(request.requestId)?.cancel()
    }

    companion object {
        private const val TAG = "OVERSEAS:NET:OkHttpNetImpl"
    }
}
