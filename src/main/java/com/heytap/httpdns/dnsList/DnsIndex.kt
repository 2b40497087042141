package com.heytap.httpdns.dnsList

import com.heytap.common.bean.DnsType

/** What a lookup asks for: a host, the port it will connect to if one is known, and the dns type wanted. */
class DnsIndex(val host: String, private val port: Int? = null, val type: Int = DnsType.TYPE_HTTP.value()) {
    fun host(): String = host

    fun port(): Int? = port
}
