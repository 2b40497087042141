/*
 * Fills a trace segment with connect timings and a method name taken from an OkHttp call. The
 * request's trace level decides how much of the URL is reported. extractPath, stripQuery and
 * buildOrigin cut the URL into the pieces each level needs. When the URL host is a literal IPv4
 * address and the request has a non-empty Host header, the header value replaces the address text.
 */
package com.heytap.okhttp.trace

import com.heytap.okhttp.extension.util.ConnectEventLogger
import com.heytap.okhttp.extension.util.RequestConfigUtils
import com.heytap.trace.TraceLevel
import com.heytap.trace.TraceSegment
import url.BallAdapter
import okhttp3.Call
import okhttp3.HttpUrl
import kotlin.text.Regex
import java.util.Locale

object TraceAttachmentHelper {
    /**
     * Matches four dot-separated decimal groups of 0 to 255, with leading zeros allowed, so only
     * literal IPv4 hosts enable the Host-header substitution.
     */
    val ipv4Regex =
        "^((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}$"
    private val hostHeader = "Host"

    /**
     * Mutates and returns the same segment, and the DEFAULT level leaves it untouched. With no
     * connect event, each time attachment becomes the text "null", while networkRequestStartTime
     * becomes "0".
     */
    fun addCallAttachments(traceSegment: TraceSegment, call: Call): TraceSegment {
        val dnsEvent: BallAdapter? = ConnectEventLogger.eventOf(call)
        val request = call.request()
        val traceLevel = RequestConfigUtils.getTraceLevel(request)
        if (traceLevel === TraceLevel.DEFAULT) {
            return traceSegment
        }
        traceSegment.addAttachment(
            "dnsEndTime",
            "" + dnsEvent?.dnsEndTime()
        )
        traceSegment.addAttachment(
            "dnsStartTime",
            "" + dnsEvent?.dnsStartTime()
        )

        var reqStartTime: Long = 0
        if (dnsEvent != null) {
            // Uses the request start time, and falls back to the call start when the request start
            // was never set (0).
            reqStartTime =
                if (dnsEvent.requestStartTime() != 0L) dnsEvent.requestStartTime() else dnsEvent.callStartTime()
        }
        traceSegment.addAttachment(
            "networkRequestStartTime",
            "" + reqStartTime
        )
        traceSegment.addAttachment(
            "sslStartTime",
            "" + dnsEvent?.sslStartTime()
        )
        traceSegment.addAttachment(
            "sslEndTime",
            "" + dnsEvent?.sslEndTime()
        )
        val host = call.request().headers().get(hostHeader)
        val url: HttpUrl = call.request().url()
        // A literal IPv4 host is reported under the name from the Host header
        val isIpv4Host =
            Regex(ipv4Regex).matches(url.host()) && host != null && !host.isEmpty()

        when (traceLevel) {
            TraceLevel.HOST -> {
                traceSegment.setMethodName(buildOrigin(url))
                var path: String = extractPath(url)
                if (isIpv4Host && host != null) {
                    path = Regex(url.host()).replace(path, host)
                }
                traceSegment.addAttachment("uri", url.host() + path)
            }

            TraceLevel.URI -> {
                // Keeps everything before the first '?', so scheme, host, port and path are
                // reported without the query.
                val endPointWithPath: String =
                    if (isIpv4Host && host != null) Regex(url.host()).replace(
                        stripQuery(url.toString()),
                        host
                    ) else stripQuery(url.toString())
                traceSegment.setMethodName(endPointWithPath)
            }

            TraceLevel.FULL -> {
                // Reports the whole URL, query included.
                val stringUrl: String =
                    if (isIpv4Host && host != null) Regex(url.host()).replace(
                        url.toString(),
                        host
                    ) else url.toString()
                traceSegment.setMethodName(stringUrl)
            }

            else -> {}
        }
        return traceSegment
    }

    fun extractPath(url: HttpUrl): String {
        val pathStart = url.toString().indexOf('/', url.scheme().length + 3)
        if (pathStart > 0) {
            return url.toString().substring(pathStart)
        }
        return ""
    }

    fun stripQuery(url: String): String {
        val queryStart: Int = url.indexOf("?", 0)
        if (queryStart >= 0) {
            return url.substring(0, queryStart)
        }
        return url
    }

    fun buildOrigin(url: HttpUrl): String {
        val port =
            if (url.port() == -1 || url.port() == HttpUrl.defaultPort(url.scheme())) "" else ":" + url.port()
        return String.format(Locale.US, "%s://%s%s", url.scheme(), url.host(), port)
    }
}
