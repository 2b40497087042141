package com.heytap.httpdns.dnsList

/** What a lookup asks for: a host, and the port it will connect to if one is known. */
class DnsIndex(private val host: String, private val port: Int? = null) {
    fun host(): String = host

    fun port(): Int? = port
}
