/*
 * Pairs an app version name with an enable flag, compared by value.
 */
package com.ixtavio.ad.net.api

data class HttpDnsConfig(val appVersionName: String, val enable: Boolean)
