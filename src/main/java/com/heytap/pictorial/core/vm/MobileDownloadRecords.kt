/*
 * Limits ad-resource downloads over the mobile network using a counter kept in DailyCache and a
 * JSON config fetched from ServerConfigManager. addDownloadTimes is the only code here that raises
 * the counter. isMobileConfigAllowed refuses once the counter reaches the config's "times" value.
 * Otherwise it reads the switch for the given request type from the comma-separated "config"
 * string.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.DailyCache
import com.heytap.pictorial.common.PictorialLog
import org.json.JSONObject
import app.poll.ServerConfigManager

object MobileDownloadRecords {
    private const val TAG = "MobileDownloadRecords"

    private const val TIMES_CONFIG_KEY = "allow_mobile_network_for_ad_times"
    private const val MAX_TIMES_CONFIG_KEY = "allow_mobile_network_config_for_ad"

    /**
     * Passed as the fallback to getConfigOrDefault; its switches "0,0,0,0" make every request type
     * 0 to 3 return false.
     */
    private const val DEFAULT_MAX_TIMES_CONFIG = "{\"times\":6,\"config\":\"0,0,0,0\"}"

    fun isDownloadReqValid(downloadReq: Int): Boolean = downloadReq >= 0

    /**
     * Used only for logging; the name is appended right after the number with no separator, so 2
     * gives "2AD_LINK_AD_AFTER_NIGHT_PULL".
     */
    private fun describeDownloadReq(downloadReq: Int): String {
        return StringBuilder().append(downloadReq)
            .append(
                when (downloadReq) {
                    0 -> "AD_LINK_AD_SCREEN_OFF"
                    1 -> "AD_LINK_AD_FIRST_LIGHT"
                    2 -> "AD_LINK_AD_AFTER_NIGHT_PULL"
                    3 -> "CONTENT_LINK_AD_PULL"
                    else -> "unknown"
                }
            )
            .toString()
    }

    /**
     * 添加移动网络下载的广告资源的次数
     */
    fun addDownloadTimes() {
        val cache = DailyCache
        // A missing count reads as 0, so the first call stores 1.
        val times = cache.getInt(TIMES_CONFIG_KEY, 0) + 1
        cache.putInt(TIMES_CONFIG_KEY, times)
        PictorialLog.logInfo(TAG, "[addDownloadTimes] times=$times")
    }


    /**
     * 当前允许移动网络下载广告资源
     *
     * @param downloadReq 下载资源的类型
     */
    fun isMobileConfigAllowed(downloadReq: Int): Boolean {
        // Negative request types are refused before any config is read.
        if (!isDownloadReqValid(downloadReq)) {
            return false
        }

        val maxTimesConfig = ServerConfigManager.getInstance().getConfigOrDefault(MAX_TIMES_CONFIG_KEY, DEFAULT_MAX_TIMES_CONFIG)
        PictorialLog.logInfo(TAG, "[isMobileConfigAllowed] req: ${describeDownloadReq(downloadReq)} value: ${maxTimesConfig}")
        if (maxTimesConfig.isNullOrEmpty()) {
            return false
        }
        try {
            val json = JSONObject(maxTimesConfig)
            val maxTimes = json.getInt("times")
            val times = DailyCache.getInt(TIMES_CONFIG_KEY, 0)
            // The limit is inclusive; for example, times=6 with maxTimes=6 refuses.
            if (times >= maxTimes) {
                PictorialLog.logInfo(TAG, "[isMobileConfigAllowed] max limit, times=$times maxTimes=$maxTimes")
                return false
            }
            val config = json.getString("config")
            // downloadReq indexes the switch list, and only an exact "1" enables it. With config
            // "0,1,0,0", request 1 gives true, while request 5 falls past the end, yields null and
            // gives false.
            val isEnabled = config.split(',').getOrNull(downloadReq) == "1"
            PictorialLog.logDebug(TAG, "[isMobileConfigAllowed] isEnabled=$isEnabled times=$times maxTimes=$maxTimes")
            return isEnabled
        } catch (e: Throwable) {
            return false
        }
    }
}
