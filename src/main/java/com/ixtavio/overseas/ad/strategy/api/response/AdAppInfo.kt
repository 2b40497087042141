package com.ixtavio.overseas.ad.strategy.api.response

/**
 * The advertised app of an ad (its id, package and version).
 */
data class AdAppInfo(
    val appId: String? = null,
    val pkgName: String? = null,
    val versionName: String? = null,
    val versionCode: Long = 0
)
