// Stand-in for the network SDK's HttpDNS settings (not served): holds the values it is given (the
// product tag "aug" and the built-in white list default to none).
package com.heytap.httpdns.env

class HttpDnsConfig(
    val enableHttpDns: Boolean,
    val region: String,
    val appVersion: String,
    val isEnableDnUnitSet: Boolean,
    private val augValue: String = "",
    val innerWhiteList: List<String>? = null
) {
    fun aug(): String = augValue
}
