/*
 * Holds an immutable description of one HTTP call: URL, method, headers, body bytes, gzip and
 * HTTP-DNS flags, optional timeouts and TLS overrides. The constructor is private, so instances
 * come only from the nested Builder. The Builder starts with POST, no headers, an empty body, both
 * flags off, and null timeouts and TLS objects. Each instance gets a random requestId when it is
 * constructed, and toString shows that ID along with the body length instead of the bytes.
 */
package com.ixtavio.ad.net.api

import java.util.UUID
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory

data class HttpRequest private constructor(

    val url: String,

    val method: HttpMethod,

    val headers: Map<String, String>,

    val body: ByteArray,

    val needGzipCompress: Boolean,

    val openHttpDns: Boolean,

    val connectTimeout: Int? = null,

    val readTimeout: Int? = null,

    val writeTimeout: Int? = null,

    val sslSocketFactory: SSLSocketFactory?,

    val hostnameVerifier: HostnameVerifier?) {

    /**
     * requestId is declared in the class body rather than the constructor, so the data-class
     * equals and hashCode ignore it. Two requests with the same fields compare equal even though
     * their IDs differ.
     */
    val requestId: String = UUID.randomUUID().toString()

    class Builder(private val url: String) {

        private var method: HttpMethod = HttpMethod.METHOD_POST

        private var headers: MutableMap<String, String> = mutableMapOf()

        private var body: ByteArray = byteArrayOf()

        private var needGzipCompress = false

        private var openHttpDns = false

        private var connectTimeout: Int? = null

        private var readTimeout: Int? = null

        private var sslSocketFactory: SSLSocketFactory? = null

        private var hostnameVerifier: HostnameVerifier? = null

        fun method(method: HttpMethod): Builder {
            this.method = method
            return this
        }

        // This replaces the whole header map rather than merging into it, so a second call
        // discards the headers from the first.
        fun addHeader(map: MutableMap<String, String>): Builder {
            this.headers = map
            return this
        }

        fun body(body: ByteArray): Builder {
            this.body = body
            return this
        }

        fun needGzipCompress(needGzipCompress: Boolean): Builder {
            this.needGzipCompress = needGzipCompress
            return this
        }

        fun openHttpDns(openHttpDns: Boolean): Builder {
            this.openHttpDns = openHttpDns
            return this
        }

        // Null leaves the timeout unset on the request; it is not treated as zero.
        fun connectTimeout(connectTimeout: Int?): Builder {
            this.connectTimeout = connectTimeout
            return this
        }

        fun readTimeout(readTimeout: Int?): Builder {
            this.readTimeout = readTimeout
            return this
        }

        fun sslSocketFactory(sslSocketFactory: SSLSocketFactory?): Builder {
            this.sslSocketFactory = sslSocketFactory
            return this
        }

        fun hostnameVerifier(hostnameVerifier: HostnameVerifier?): Builder {
            this.hostnameVerifier = hostnameVerifier
            return this
        }

        fun build(): HttpRequest {
            // headers.toMap() takes a read-only snapshot, so later changes to the map given to
            // addHeader do not reach a built request.
            return HttpRequest(
                url,
                method,
                headers.toMap(),
                body,
                needGzipCompress,
                openHttpDns,
                connectTimeout,
                readTimeout,
                null,
                sslSocketFactory,
                hostnameVerifier
            )
        }
    }

    override fun toString(): String {
        // Only the body size is printed, so logging a request never dumps its payload.
        return "HttpRequest(requestId=$requestId, url=$url, method=$method,openHttpDns =$openHttpDns," + "needGzipCompress= $needGzipCompress, headers=$headers, bodyLength=${body.size}, connectTimeout=$connectTimeout, readTimeout=$readTimeout, sslSocketFactory=$sslSocketFactory, hostnameVerifier=$hostnameVerifier)"
    }


}
