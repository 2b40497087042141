/*
 * Works out the device's region code once and answers region questions from it. isoRegionCode is
 * computed lazily by detectRegion. On ColorOS that goes through getUserRegionCode; otherwise it
 * reads region system properties with fallbacks. Each public check then passes the cached code to
 * RegionChecker or compares it directly. Property reads go through getSystemProperty, which turns
 * any thrown error into null, so a failed read never escapes detection.
 */
package com.heytap.pictorial.core.utils

import app.sysprop.SystemPropertyUtils
import com.heytap.pictorial.common.CommonConstants
import com.nearme.common.util.AppUtil
import java.util.Locale

object RegionManager {

    private fun detectRegion(): String {
        logDebug("isCoOS:" + AppUtil.isColorOS())
        // Off ColorOS, a null or blank first read (a failed read included) falls back to
        // ro.boot.regionmark, and the literal string "NULL" is turned into an empty code.
        var region = if (!AppUtil.isColorOS()) {
            var regionCode = getSystemProperty("persist.sys.oppo.region", Locale.getDefault().country)
            logDebug("isoRegionCode:$regionCode")
            if (regionCode.isNullOrBlank()) {
                regionCode = getSystemProperty("ro.boot.regionmark", Locale.getDefault().country)
            }
            if ("NULL" == regionCode) {
                regionCode = ""
            }
            regionCode
        } else {
            getUserRegionCode()
        }
        logDebug("region:$region")
        // Only the non-ColorOS path can yield null here, when the fallback read also throws; the
        // elvis keeps the result non-null.
        return region ?: ""
    }

    private fun getSystemProperty(key: String, defaultValue: String): String? {
        return try {
            SystemPropertyUtils.getSystemProperty(key, defaultValue)
        } catch (e: Throwable) {
            logDebug("getSystemProperties error:" + e.message)
            null
        }
    }

    private fun getUserRegionCode(): String? {
        // Versions at or above ValbeRen_11_3 read the oplus key and older ones read the oppo key.
        // Both default to the locale country.
        var regionCode = if (CommonConstants.getCurrentOsVersion() >= CommonConstants.getOsVersionByName("ValbeRen_11_3")) {
            getSystemProperty("persist.sys.oplus.region", Locale.getDefault().country)
        } else {
            getSystemProperty("persist.sys.oppo.region", Locale.getDefault().country)
        }

        logDebug("getUserRegionCode:$regionCode")

        // A blank or failed read falls back to the locale country. PER and CHL are mapped to the
        // two-letter codes PE and CL, and any other value passes through unchanged.
        return when {
            regionCode.isNullOrBlank() -> Locale.getDefault().country
            regionCode == "PER" -> "PE"
            regionCode == "CHL" -> "CL"
            else -> regionCode
        }
    }

    private fun logDebug(msg: String) {
    }

    fun isRegionEnabled(): Boolean {
        return RegionChecker.isRegionEnabled(AppUtil.getAppContext(), isoRegionCode)
    }

    fun isKnownRegion(): Boolean {
        return RegionChecker.isKnownRegion(isoRegionCode)
    }

    /**
     * Detected on first access and kept for the life of the process. The default lazy mode is
     * synchronized, so concurrent first readers run detectRegion only once, and later property
     * changes are never seen.
     */
    val isoRegionCode: String by lazy { detectRegion() }

    fun isSupportedRegion(): Boolean {
        return RegionChecker.isSupportedRegion(isoRegionCode)
    }

    fun isRegionAvailable(): Boolean {
        return RegionChecker.isRegionAvailable(AppUtil.getAppContext(), isoRegionCode)
    }

    fun isListedRegion(): Boolean {
        return RegionChecker.isListedRegion(isoRegionCode)
    }

    /** Whether the region is one where EU consent rules apply (EU/EEA, UK, Switzerland). */
    fun checkRegionWithContext(): Boolean {
        return RegionChecker.isEuRegion(isoRegionCode)
    }

    fun isUsRegion(): Boolean {
        // The comparison ignores case, so a code of "us" also counts.
        return "US".equals(isoRegionCode, ignoreCase = true)
    }

    /** Whether the region is in South Asia, the cloud config's SA area. */
    fun isSaRegion(): Boolean {
        return RegionChecker.isSouthAsiaRegion(isoRegionCode)
    }
}
