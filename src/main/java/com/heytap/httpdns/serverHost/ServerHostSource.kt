package com.heytap.httpdns.serverHost

import com.heytap.httpdns.env.EnvConfig

/**
 * Where the httpdns servers are: the gateway host per environment and region (the same hosts
 * httpdns.HttpDnsConstants names), the paths asked there and the fixed headers sent along.
 */
internal object ServerHostSource {

    private const val HOST_CN = "https://gslb-cn.example"
    private const val HOST_TEST = "https://cn-store-test.example"
    private const val HOST_GLOBAL = "https://gslb-gl.example"

    /** The gateway host: the test host for test servers, else the China or the global one by region. */
    fun defaultHost(env: EnvConfig): String = when {
        env.isTestEnv -> HOST_TEST
        env.region().isEmpty() || env.region().equals("CN", true) -> HOST_CN
        else -> HOST_GLOBAL
    }

    /** The server-host list is served by the gateway host itself. */
    fun serverUrl(env: EnvConfig): String = defaultHost(env)

    /** The extended (all-net) lookups go to the gateway by name. */
    fun extDomainHost(env: EnvConfig): String = defaultHost(env)

    /** No IP of the extended server is known, so the IP fallback is skipped (empty). */
    fun extIpHost(): String = ""

    /** No retry IPs of the extended server are known. */
    fun extRetryIpList(env: EnvConfig): List<String> = emptyList()

    /** The all-net (extended) lookup of a host, answered in json. */
    fun allnet(): String = "/v2/d"

    object MsgItem {
        /** The server-host list, one "host,seconds,httpsFlag" line per server. */
        fun path(): String = "/gslb/d/v2/host"

        /** The lookup of a host: its unit set line, then one "ip,ttl,weight" line per address. */
        fun dnsUrlPath(): String = "/gslb/d/v2"
    }

    object Default {
        /** The white list of hosts the http dns serves, one comma-separated text. */
        fun source(): String = "/gslb/d/v2/dnlist"
    }

    /** The gateway command versions the request carries: none executed for the host list request. */
    object GslbHeader {
        fun headerName(): String = "TAP-GSLB"
        fun headerValue(): String = "0,0"
    }

    /** The server replies in plain text lines. */
    object AttiHeader {
        fun headerName(): String = "Accept"
        fun headerValue(): String = "text/plain"
    }
}
