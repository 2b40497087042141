/*
 * Implements DomainRule: parse turns a URL string into a UrlInfo with its scheme, host, port,
 * credentials, path, query and fragment, and matches accepts a host only when SocketUtils sees an
 * IP address.
 */
package com.heytap.okhttp.extension.util

import app.bridge.DomainRule
import okhttp3.s_2
import socket.SocketUtils
import url.UrlInfo

/**
 * @Desc: 解析Url的域名及参数
 */
internal class DefaultUrlParser : DomainRule {

    override fun parse(url: String): UrlInfo? {
        val urlInfo: UrlInfo? = try {
            val httpUrl = s_2.a_2().j(null, url).c()
            UrlInfo(scheme = httpUrl.I(), host = httpUrl.L(), port = httpUrl.t(),
                    username = httpUrl.n(), password = httpUrl.B(), path = httpUrl.u(), query = httpUrl.C(),
                    fragment = httpUrl.l(), url = httpUrl.toString())
        } catch (e: Exception) {
            // Any exception while parsing or building the UrlInfo gives null instead of being
            // thrown.
            null
        }
        return urlInfo
    }

    override fun matches(host: String): Boolean {
        return SocketUtils.isIpAddress(host)
    }
}
