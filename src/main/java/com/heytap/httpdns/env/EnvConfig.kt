package com.heytap.httpdns.env

/**
 * The server environment the http dns talks to: release or test servers, in one region
 * (upper-case, e.g. "CN").
 */
class EnvConfig(val apiEnv: ApiEnv, private val region: String) {

    val isTestEnv: Boolean
        get() = apiEnv == ApiEnv.TEST

    fun isRelease(): Boolean = apiEnv == ApiEnv.RELEASE

    fun region(): String = region

    /** The environment's name as the stat records carry it: "release" or "test". */
    fun envName(): String = apiEnv.name.lowercase()

    /** Test servers are reached by their IP addresses, release ones by name. */
    fun isIpMode(): Boolean = isTestEnv

    /** Server host lists are kept per region, so a refresh needs one. */
    fun isRefreshEnabled(): Boolean = region.isNotEmpty()
}
