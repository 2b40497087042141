/*
 * Adds the call's DNS, connect and SSL timings to a trace segment, and sets a method name built
 * from the URL at the request's trace level. HOST gives scheme, host and non-default port, plus a
 * separate uri attachment. URI drops the query string, and FULL keeps the whole URL. When the URL
 * host is a dotted IPv4 address and a Host header is present, the host text is replaced by the
 * header value, so traces show the domain. DEFAULT level leaves the segment unchanged.
 */
package com.heytap.okhttp.trace

import com.heytap.okhttp.extension.util.CallExtFunc.getTimeStat
import com.heytap.okhttp.extension.util.RequestExtFunc.getTraceLevel
import com.heytap.trace.TraceLevel
import com.heytap.trace.TraceSegment
import okhttp3.Call
import okhttp3.HttpUrl
import kotlin.text.Regex
import java.util.Locale

object TraceAttachment {
    val IP_MATH_REGEX = "^((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}\$"
    val HEADER_DOMAIN = "Host"
    /**
     * 上下文信息
     * @param traceSegment TraceSegment
     * @param call Call
     * @return TraceSegment
     */
    fun contextAttachment(traceSegment: TraceSegment, call: Call): TraceSegment {

        val timeStat = call.getTimeStat()
        val request = call.request()
        val traceLevel = request.getTraceLevel()

        if (traceLevel == TraceLevel.DEFAULT) {
            return traceSegment
        }

        // With a null timeStat the template writes the text "null".
        traceSegment.addAttachment("dnsEndTime", "${timeStat?.dnsEnd}")
        traceSegment.addAttachment("dnsStartTime", "${timeStat?.dnsStart}")
        // A zero networkStart falls back to connectStart; a null timeStat gives "0".
        traceSegment.addAttachment("networkRequestStartTime", "${timeStat?.let { if (it.networkStart == 0L) it.connectStart else it.networkStart } ?: 0}")
        traceSegment.addAttachment("sslStartTime", "${timeStat?.sslStart}")
        traceSegment.addAttachment("sslEndTime", "${timeStat?.sslEnd}")

        //替换掉ip
        val domain = request.headers()[HEADER_DOMAIN]

        val requestUrl = request.url()

        //如果Host为空，但是如果url的host是ip，要看看有没有配置Host
        val replaceDecode = Regex(IP_MATH_REGEX).matches(requestUrl.host()) && !domain.isNullOrEmpty()

        when (traceLevel) {
            TraceLevel.HOST -> {
                traceSegment.methodName = getHostWithScheme(requestUrl)
                val fullPath = fullPath(requestUrl)
                // The replacement here is applied only to the path, since the host prefix is
                // appended unchanged.
                traceSegment.addAttachment("uri", requestUrl.host() + if (replaceDecode) requestUrl.host().toRegex().replace(fullPath, domain
                        ?: "") else fullPath)
            }
            TraceLevel.URI -> {
                traceSegment.methodName = if (replaceDecode) requestUrl.host().toRegex().replace(getBaseUrl(requestUrl.toString()), domain
                        ?: "") else getBaseUrl(requestUrl.toString())
            }
            TraceLevel.FULL -> {
                traceSegment.methodName = if (replaceDecode) requestUrl.host().toRegex().replace(requestUrl.toString(), domain
                        ?: "") else requestUrl.toString()
            }
        }

        return traceSegment
    }

    fun fullPath(url: HttpUrl): String {
        val urlString = url.toString()
        var index = urlString.indexOf('/', url.scheme().length + 3)
        return if (index > 0) {
            url.toString().substring(index)
        } else {
            ""
        }
    }

    fun getBaseUrl(url: String): String {
        val index = url.indexOf("?")
        return if (index >= 0) {
            url.substring(0, index)
        } else {
            url
        }
    }

    fun getHostWithScheme(url: HttpUrl): String =
            String.format(Locale.US, "%s://%s%s",
                    url.scheme(), url.host(), if (url.port() != -1 && url.port() != HttpUrl.defaultPort(url.scheme())) ":${url.port()}" else ""
            )
}
