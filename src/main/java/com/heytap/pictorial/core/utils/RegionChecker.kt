package com.heytap.pictorial.core.utils

import android.content.Context
import com.nearme.utils.SettingsManager
import java.util.Locale

/**
 * Region checks behind RegionManager, on an ISO 3166 region code.
 * Known: a real ISO country. Listed: a region some content provider is configured for (the server's
 * cp_support_region_map, values of comma-separated codes). Supported: both. Enabled: supported.
 * Available: enabled and the server gave the region a service id. EU: the EU/EEA, UK and
 * Switzerland; South Asia: the UN's South Asia less Iran.
 */
object RegionChecker {

    fun isKnownRegion(regionCode: String?): Boolean {
        return !regionCode.isNullOrBlank() && Locale.getISOCountries().contains(regionCode.uppercase(Locale.ROOT))
    }

    fun isListedRegion(regionCode: String?): Boolean {
        if (regionCode.isNullOrBlank()) return false
        val code = regionCode.uppercase(Locale.ROOT)
        return SettingsManager.getInstance().cpSupportRegionMap.values.any { regions ->
            regions.split(",").any { it.trim().uppercase(Locale.ROOT) == code }
        }
    }

    fun isSupportedRegion(regionCode: String?): Boolean {
        return isKnownRegion(regionCode) && isListedRegion(regionCode)
    }

    fun isRegionEnabled(context: Context, regionCode: String?): Boolean {
        return isSupportedRegion(regionCode)
    }

    private val EU_REGIONS = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
        "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH"
    )

    private val SOUTH_ASIA_REGIONS = setOf("AF", "BD", "BT", "IN", "LK", "MV", "NP", "PK")

    fun isEuRegion(regionCode: String?): Boolean {
        return regionCode != null && EU_REGIONS.contains(regionCode.uppercase(Locale.ROOT))
    }

    fun isSouthAsiaRegion(regionCode: String?): Boolean {
        return regionCode != null && SOUTH_ASIA_REGIONS.contains(regionCode.uppercase(Locale.ROOT))
    }

    fun isRegionAvailable(context: Context, regionCode: String?): Boolean {
        return isRegionEnabled(context, regionCode) && SettingsManager.getInstance().getServiceId(regionCode) != -1
    }
}
