/*
 * Holds the ad exposure rules and related settings as shared mutable state. Each update method
 * parses a comma-separated server string into an ExposureConfig or AdExposureConfig and stores it
 * in a field. Each getter returns the stored value, or a fresh default when nothing has been
 * stored. Parsing never throws: malformed input yields a default config. The download-ad flag is
 * read from server config on its first query and cached, unless updateDownloadAdBehavior has
 * already set it.
 */
package com.heytap.pictorial.core.vm

import app.ads.AdExposureConfig
import app.ads.ExposureConfig
import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.utils.BuildTypeUtils
import kotlin.jvm.JvmStatic

object AdRuleManager {

    private const val TAG = "AdRuleManager"

    /**
     * Default and fallback start time; updateScreenOnCounterStartTime restores this same literal
     * when given a badly shaped string.
     */
    @JvmField
    var screenOnCounterStartTime: String = "05:00:00"
    @JvmField
    var slideGroupRule: AdExposureConfig? = null
    /**
     * This field and the two undecouple rules stay null until their update methods run. Until then
     * their getters return a new default object on each call, and that default is never stored
     * back.
     */
    @JvmField
    var lightRule: ExposureConfig? = null
    @JvmField
    var undecoupleSlideRule: ExposureConfig? = null
    @JvmField
    var undecoupleLightRule: ExposureConfig? = null
    /**
     * Null means not yet known. isDownloadAdBehavior fills it from server config on its first
     * call, and updateDownloadAdBehavior can overwrite it at any time.
     */
    @JvmField
    var downloadAdBehavior: Boolean? = null

    /**
     * Checks shape only: one or two digits per part with colons between. "5:0:0" matches and
     * "05:00" does not, and values are not range-checked.
     */
    @JvmStatic
    fun isValidTime(timeStr: String): Boolean {
        return Regex("^[0-9]{1,2}\\:[0-9]{1,2}\\:[0-9]{1,2}\$").matches(timeStr)
    }

    /**
     * 滑屏广告曝光规则，逗号分隔，至少8项
     */
    @JvmStatic
    fun parseSlideGroupRule(str: String): AdExposureConfig {
        // Items 0–6 map in order to the integer fields. Fewer than eight items, or any item that
        // fails toInt or substring, returns an untouched default config instead.
        return try {
            val items = str.split(",")
            if (items.size < 8) {
                AdExposureConfig()
            } else {
                AdExposureConfig().apply {
                    startPosition = items[0].toInt()
                    frequency = items[1].toInt()
                    maxShowTimes = items[2].toInt()
                    minInterval = items[3].toInt()
                    adRtIntervalNum = items[4].toInt()
                    timeout = items[5].toInt()
                    totalCntPerDay = items[6].toInt()
                    // Item 7 loses its first and last characters and is then split on '&'.
                    // "[30&10]" gives adPercent 30 and softAdPercent 10, while "[30]" sets only
                    // adPercent.
                    val adPercentRateStr = items[7].substring(1, items[7].length -1)
                    val adPercentRate = adPercentRateStr.split("&")
                    if (adPercentRate.isNotEmpty()) {
                        adPercent = adPercentRate[0].toInt()
                    }
                    if (adPercentRate.size >= 2) {
                        softAdPercent = adPercentRate[1].toInt()
                    }
                }
            }
        }catch (throwable: Exception) {
            AdExposureConfig()
        }
    }

    /**
     * 亮屏广告曝光规则，逗号分隔
     */
    @JvmStatic
    fun parseLightRule(str: String): ExposureConfig {
        // Reads items 0–6 into the same fields as the slide rule, without the percent item. A
        // short list or any parse exception returns a plain default ExposureConfig.
        return try {
            val items = str.split(",")
            if (items.size < 6) {
                ExposureConfig()
            } else {
                ExposureConfig().apply {
                    startPosition = items[0].toInt()
                    frequency = items[1].toInt()
                    maxShowTimes = items[2].toInt()
                    minInterval = items[3].toInt()
                    adRtIntervalNum = items[4].toInt()
                    timeout = items[5].toInt()
                    totalCntPerDay = items[6].toInt()
                }
            }
        }catch (throwable: Exception) {
            ExposureConfig()
        }
    }

    fun getLightRule(): ExposureConfig {
        return lightRule ?: ExposureConfig()
    }

    fun getScreenOnCounterStartTime(): String {
        return screenOnCounterStartTime
    }

    fun getSlideGroupRule(): AdExposureConfig {
        return this.slideGroupRule ?: AdExposureConfig()
    }

    fun getUndecoupleLightRule(): ExposureConfig {
        return this.undecoupleLightRule ?: ExposureConfig()
    }

    fun getUndecoupleSlideRule(): ExposureConfig {
        return this.undecoupleSlideRule ?: ExposureConfig()
    }

    fun isDownloadAdBehavior(): Boolean {
        // A cached value wins. Otherwise release builds read UIServerConfig and other builds read
        // ServerConfigManager, with a stored 1 meaning true. The result is cached via also, so
        // later calls skip the lookup.
        return this.downloadAdBehavior ?: if (BuildTypeUtils.isReleaseBuild()) {
            UIServerConfig.getIntValue2("download_ad_report_behavior", 0) == 1
        } else {
            ServerConfigManager.getInstance().getIntConfig("download_ad_report_behavior", 0) == 1
        }.also {
            this.downloadAdBehavior = it
        }
    }

    fun updateDownloadAdBehavior(downloadBehavior: String) {
        PictorialLog.logDebug(TAG, "[updateDownloadAdBehavior] $downloadBehavior")
        // Only "1" yields true and any other number yields false. A non-numeric string throws from
        // toInt, since nothing here catches it.
        this.downloadAdBehavior = downloadBehavior.toInt() == 1
    }

    fun updateLightRule(lightRule: String) {
        // The parsed rule replaces the old one even when parsing failed, so bad input resets the
        // rule to defaults rather than keeping the previous rule.
        val rule = parseLightRule(lightRule)
        PictorialLog.logDebug(TAG, "[updateLightRule] $lightRule")
        this.lightRule = rule
    }

    fun updateScreenOnCounterStartTime(timeStr: String) {
        PictorialLog.logDebug(TAG, "[updateScreenOnCounterStartTime] $timeStr")
        screenOnCounterStartTime = if (isValidTime(timeStr))  {
            timeStr
        }else {
            "05:00:00"
        }
    }

    fun updateSlideGroupRule(groupRule: String) {
        val rule = parseSlideGroupRule(groupRule)
        PictorialLog.logDebug(TAG, "[updateSlideGroupRule] $groupRule")
        this.slideGroupRule = rule
    }

    fun updateUndecoupleLightRule(lightRule: String) {
        val rule = parseLightRule(lightRule)
        PictorialLog.logDebug(TAG, "[updateUndecoupleLightRule] $lightRule")
        this.undecoupleLightRule = rule
    }

    fun updateUndecoupleSlideRule(slideRule: String) {
        val rule = parseLightRule(slideRule)
        // Uses the same format as the light rule but shifts the start position by one: a string
        // beginning "2," stores startPosition 3.
        rule.startPosition = rule.startPosition + 1
        PictorialLog.logDebug(TAG, "[updateUndecoupleSlideRule] $slideRule")
        this.undecoupleSlideRule = rule
    }

}
