// Stand-in for the network SDK's HttpDNS settings (not served): holds the values it is given.
package com.heytap.httpdns.env

class HttpDnsConfig(
    val enableHttpDns: Boolean,
    val region: String,
    val appVersion: String,
    val isEnableDnUnitSet: Boolean,
    private val augValue: String = ""
) {
    fun aug(): String = augValue
}
