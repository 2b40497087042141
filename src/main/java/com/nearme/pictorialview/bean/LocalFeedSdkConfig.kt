/*
 * Records, per feed card kind, the region and time at which the server last delivered such a card.
 * setConfigIfNeeded scans server images and, for each one whose button and card types match,
 * stamps the current uppercased region and time as JSON into SettingsManager under the info-card
 * or video-card key. The get methods parse that stored JSON and discard it when its region no
 * longer matches the device's current region. In this way a region change invalidates earlier
 * records.
 */
package com.nearme.pictorialview.bean

import com.google.gson.Gson
import com.heytap.cdo.theme.domain.dto.ImageInfoDto
import com.heytap.pictorial.core.utils.RegionManager
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import java.util.Locale

data class LocalFeedSdkConfig constructor(
    var region: String? = "",
    var timestamp: Long = 0,
) {
    companion object {
        const val TAG = "LocalFeedSdkConfig"

        /**
         * Seven days in milliseconds: 1000*60*60*24 = 86,400,000 still fits in an Int, and the
         * trailing 7L widens the product to Long, giving 604,800,000.
         */
        const val CONFIG_TIMEOUT = 1000 * 60 * 60 * 24 * 7L

        private fun getCardType(serverImageInfo: ImageInfoDto): Int {
            return serverImageInfo.feedSdkInfo.cardType
        }

        /**
         * Never returns null. Null or unparsable JSON yields a default config with region "" and
         * timestamp 0.
         */
        private fun getConfig(configJson: String?): LocalFeedSdkConfig {
            var config: LocalFeedSdkConfig? = null
            try {
                config = Gson().fromJson(configJson, LocalFeedSdkConfig::class.java)
            } catch (e: Exception) {
                // ignore
            }
            return config ?: LocalFeedSdkConfig()
        }

        /**
         * Both card checks below require buttonType 5 first. They then split on cardType, with 21
         * for info cards and 20 for video cards.
         */
        private fun isServerIFlowCardsImage(serverImageInfo: ImageInfoDto): Boolean {
            return serverImageInfo.buttonType == 5
        }

        @Suppress("SpellCheckingInspection")
        private fun isServerIFlowInfoCardsImage(serverImageInfo: ImageInfoDto): Boolean {
            return isServerIFlowCardsImage(serverImageInfo) && getCardType(serverImageInfo) == 21
        }

        @Suppress("SpellCheckingInspection")
        private fun isServerIFlowVideoCardsImage(serverImageInfo: ImageInfoDto): Boolean {
            return isServerIFlowCardsImage(serverImageInfo) && getCardType(serverImageInfo) == 20
        }

        /**
         * Returns null only if Gson fails to serialize. Callers then skip the write, so the
         * previously stored JSON is kept.
         */
        private fun setConfig(): String? {
            val config = LocalFeedSdkConfig().apply {
                region = RegionManager.isoRegionCode.uppercase(Locale.ROOT)
                timestamp = System.currentTimeMillis()
            }
            var configJson: String? = null
            try {
                configJson = Gson().toJson(config)
            } catch (e: Exception) {
                // ignore
            }
            LogUtil2.d(TAG, "setConfig, configJson = $configJson")
            return configJson
        }

        private fun setInfoCardsConfig() {
            LogUtil2.d(TAG, "setInfoCardsConfig")
            setConfig()?.let {
                SettingsManager.getInstance().setInfoCardsConfigJson(it)
            }
        }

        @Suppress("SpellCheckingInspection")
        private fun setVideoCardsConfig() {
            LogUtil2.d(TAG, "setVideoCardsConfig")
            setConfig()?.let {
                SettingsManager.getInstance().setVideoCardsConfigJson(it)
            }
        }

        /**
         * Region example: stored region "IN" while the device now reports "id", which uppercases
         * to "ID". The values differ, so the method returns null even though a record exists. The
         * timestamp is passed through unchecked here.
         */
        fun getInfoCardsConfig(): LocalFeedSdkConfig? {
            val configJson = SettingsManager.getInstance().getInfoCardsConfigJson()
            var config: LocalFeedSdkConfig? = getConfig(configJson)
            config = config
                ?.takeIf {
                    it.region == RegionManager.isoRegionCode.uppercase(Locale.ROOT)
                }
            LogUtil2.d(TAG, "getInfoCardsConfig, config = $config")
            return config
        }

        /**
         * Same region filtering as getInfoCardsConfig, applied to the video-card record.
         */
        fun getVideoCardsConfig(): LocalFeedSdkConfig? {
            val configJson = SettingsManager.getInstance().getVideoCardsConfigJson()
            var config: LocalFeedSdkConfig? = getConfig(configJson)
            config = config
                ?.takeIf {
                    it.region == RegionManager.isoRegionCode.uppercase(Locale.ROOT)
                }
            LogUtil2.d(TAG, "getVideoCardsConfig, config = $config")
            return config
        }

        /**
         * Each matching image rewrites its record, so several matching images in one list just
         * refresh the timestamp repeatedly. An image that matches both branches is treated as an
         * info card. An empty list, or one with no matches, leaves storage unchanged.
         */
        fun setConfigIfNeeded(serverImageList: List<ImageInfoDto>) {
            serverImageList.forEach {
                if (isServerIFlowInfoCardsImage(it)) {
                    setInfoCardsConfig()
                } else if (isServerIFlowVideoCardsImage(it)) {
                    setVideoCardsConfig()
                }
            }
        }
    }
}
