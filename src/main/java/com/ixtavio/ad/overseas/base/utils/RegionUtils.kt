package com.ixtavio.ad.overseas.base.utils

import env.AppEnvInfo

/** Region rules of the overseas ad SDK. */
object RegionUtils {
    /** European Economic Area, the UK and Switzerland, where device ids are not read without consent. */
    private val restricted = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
        "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "UK", "CH"
    )

    @JvmStatic
    fun isRestricted(envInfo: AppEnvInfo.EnvInfo?): Boolean =
        envInfo != null && envInfo.region.uppercase() in restricted

    /** Western Europe and the other restricted regions. */
    @JvmStatic
    fun isOccident(region: String?): Boolean = region != null && region.uppercase() in restricted
    /** Regions the stat SDK must not start in; none is named anywhere in the SDK, so none is blocked. */
    @JvmStatic
    fun isBlockedRegion(region: String?): Boolean = false
}
