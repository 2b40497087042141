/*
 * Adapts OkHttp URL parsing to the UrlParser interface: parse builds a URL object through okhttp3
 * calls and copies nine of its values into a ParsedUrl, while IP-literal checks go to OkHttp's
 * Util.
 */
package com.heytap.okhttp.extension.util

import model.ParsedUrl
import parser.UrlParser
import okhttp3.internal.Util
import okhttp3.s

class HttpUrlParse : UrlParser {
    override fun parse(url: String): ParsedUrl? {
        return try {
            val httpUrl = s.a_2().h(null, url).a()
            ParsedUrl(
                httpUrl.F(),
                httpUrl.I(),
                httpUrl.s(),
                httpUrl.m(),
                httpUrl.A(),
                httpUrl.t(),
                httpUrl.B(),
                httpUrl.k(),
                httpUrl.toString()
            )
        } catch (ignore: Exception) {
            // Any parse error gives null rather than an exception.
            null
        }
    }

    override fun verifyAsIpAddress(host: String): Boolean {
        return Util.verifyAsIpAddress(host)
    }
}
