package com.heytap.httpdns.env

/**
 * Names of the per-request options the http dns interceptors set for the later ones: whether the
 * host is forced to the system resolver, and whether it is on the http dns white list.
 */
object EnvFlags {
    private const val FORCE_LOCAL_DNS = "httpdns.force_local_dns"
    private const val WHITE_LIST = "httpdns.white_list"

    @JvmStatic
    fun forceLocalDnsKey(): String = FORCE_LOCAL_DNS

    @JvmStatic
    fun whiteListKey(): String = WHITE_LIST
}
