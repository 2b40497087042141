/*
 * Holds ad behaviour flags read as JSON from the server config and cached in the companion object.
 * Reading data parses on first access, and updateData re-reads and replaces the cache; failures
 * keep the old value or fall back to constructor defaults.
 */
package com.heytap.pictorial.core.bean

import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.JsonUtils

data class AdControlOptions(
        var allowAdRepeatInsert: Boolean = true,
        var forcePullAd: Boolean = true,
        var lightFirstWhenSlide: Boolean = false,
        var allowRequestLightWhenSlide: Boolean = false,
        var keepAd: Boolean = true,
        var slideGetAd: Boolean = true,
        var allowMobileData: Boolean = false) {
    companion object {
        const val KEY_AD_CONTROL_OPTIONS = "adControlOptions"

        /**
         * Used when the server has no value for the key; it sets both slide-light flags true,
         * unlike the constructor defaults of false.
         */
        private const val DEFAULT_AD_CONTROL_OPTIONS =
                "{\"allowAdRepeatInsert\":true,\"forcePullAd\":true,\"lightFirstWhenSlide\":true," +
                "\"allowRequestLightWhenSlide\":true,\"keepAd\":true,\"slideGetAd\":true,\"allowMobileData\":false}"

        private const val TAG = "AdControlOptions"

        private var cachedData: AdControlOptions? = null

        /**
         * If updateData throws, cachedData stays null, so each read retries parsing and returns a
         * fresh default instance meanwhile.
         */
        val data: AdControlOptions get() = if (cachedData == null) {
            updateData()
            cachedData
        } else {
            cachedData
        } ?: AdControlOptions()

        fun updateData() {
            // Exceptions are swallowed, leaving any earlier cachedData in place.
            kotlin.runCatching {
                val config = ServerConfigManager.getInstance().getConfigOrDefault(KEY_AD_CONTROL_OPTIONS, DEFAULT_AD_CONTROL_OPTIONS)
                PictorialLog.debug(TAG, "updateData config: $config")
                cachedData = createDataFromStr(config)
                PictorialLog.i(TAG, "updateData data: $cachedData")
            }
        }

        private fun createDataFromStr(config: String): AdControlOptions {
            return JsonUtils.jsonToObject(config, AdControlOptions::class.java) ?: AdControlOptions()
        }

        /**
         * 配置为非0时跳过；否则不跳过
         */
        fun skipRequestAdrt(): Boolean {
            // Any exception while reading the setting counts as 0, so the request is not skipped.
            val skipRequest = kotlin.runCatching {
                ServerConfigManager.getInstance().getIntConfig("skipRequestAdrt", 0)
            }.getOrDefault(0)

            return skipRequest != 0
        }
    }
}
