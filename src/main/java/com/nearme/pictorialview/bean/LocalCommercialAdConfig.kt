/*
 * Stores commercial ad settings as JSON in a LocalImageInfo3's extraJson and reads them back.
 * setCommercialAdConfig copies the refresh flag and pull interval from a server response into this
 * class and serializes it. getCommercialAdConfig parses the same field back. In both directions,
 * missing or failing data collapses to the defaults false and -1.
 */
package com.nearme.pictorialview.bean

import com.google.gson.Gson
import com.heytap.cdo.theme.domain.dto.response.CommercialAdConfig
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.LogUtil2

data class LocalCommercialAdConfig constructor(
    var isRefreshWhenScreenOn: Boolean = false,
    var pullInterval: Int = -1
) {
    companion object {
        const val TAG = "LocalCommercialAdConfig"

        /**
         * Convert the json stored in [LocalImageInfo3] to [LocalCommercialAdConfig],
         * falling back to the defaults.
         */
        fun getCommercialAdConfig(
            imageInfo: LocalImageInfo3
        ): LocalCommercialAdConfig {
            // A null extraJson makes Gson return null, and malformed JSON throws and is swallowed.
            // Either way, execution falls through to the default instance below.
            var adConfig: LocalCommercialAdConfig? = null
            try {
                adConfig = Gson().fromJson(
                    imageInfo.extraJson,
                    LocalCommercialAdConfig::class.java
                )
            } catch (t: Throwable) {
                // ignored
            }
            if (adConfig == null) {
                adConfig = LocalCommercialAdConfig()
            }
            LogUtil2.d(TAG, "getCommercialAdConfig, adConfig = $adConfig")
            return adConfig
        }

        /**
         * Convert [CommercialAdConfig] from response to json and store it in [LocalImageInfo3].
         */
        fun setCommercialAdConfig(
            imageInfo: LocalImageInfo3,
            commercialAdConfig: CommercialAdConfig?
        ) {
            LogUtil2.d(TAG, "setCommercialAdConfig, commercialAdConfig = $commercialAdConfig")
            // A null response, or null fields inside it, produce false and -1, the same values a
            // later get returns when nothing could be parsed.
            val adConfig = LocalCommercialAdConfig().apply {
                isRefreshWhenScreenOn = commercialAdConfig?.isRefreshWhenScreenOn ?: false
                pullInterval = commercialAdConfig?.pullInterval ?: -1
            }
            // If serialization throws, extraJson is overwritten with null. The next
            // getCommercialAdConfig then returns the defaults.
            var adConfigJson: String? = null
            try {
                adConfigJson = Gson().toJson(adConfig)
            } catch (t: Throwable) {
                // ignored
            }
            LogUtil2.d("LocalHotNewsInfo", "setCommercialAdConfig, adConfigJson = $adConfigJson")
            imageInfo.extraJson = adConfigJson
        }
    }
}
