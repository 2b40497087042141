/*
 * Stores a self-detail page configuration as JSON inside an image record's jumpUrl field and reads
 * it back. setSelfDetailPageConfig copies pageId, component and advertise from a server config,
 * serializes the result with Gson and writes it to jumpUrl. getSelfDetailPageConfig parses jumpUrl
 * back into an instance and falls back to a default one when parsing fails.
 */
package com.nearme.pictorialview.bean

import com.google.gson.Gson
import com.heytap.cdo.theme.domain.dto.SelfDetailPageConfig
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.LogUtil2

data class LocalSelfDetailPageConfig(
    var pageId: String = "",
    var component: String? = "",
    var advertise: String? = "",
) {
    companion object {
        const val TAG: String = "LocalSelfDetailPageConfig"

        fun getSelfDetailPageConfig(imageInfo: LocalImageInfo3): LocalSelfDetailPageConfig {
            // Gson returns null for null or empty input and throws on malformed JSON, and both
            // cases end as null here.
            val selfDetailPageConfig: LocalSelfDetailPageConfig? = try {
                Gson().fromJson(imageInfo.jumpUrl, LocalSelfDetailPageConfig::class.java)
            } catch (e: Exception) {
                null
            }
            val finalSelfDetailPageConfig: LocalSelfDetailPageConfig =
                selfDetailPageConfig ?: LocalSelfDetailPageConfig()
            LogUtil2.d(TAG, "getSelfDetailPageConfig, selfDetailPageConfig = $finalSelfDetailPageConfig")
            return finalSelfDetailPageConfig
        }

        fun setSelfDetailPageConfig(
            imageInfo: LocalImageInfo3,
            serverSelfDetailPageConfig: SelfDetailPageConfig?
        ) {
            LogUtil2.d(TAG, "setSelfDetailPageConfig, serverSelfDetailPageConfig = $serverSelfDetailPageConfig")
            val selfDetailPageConfig = LocalSelfDetailPageConfig()
            // When the server config is null, the defaults are still serialized and overwrite any
            // earlier jumpUrl.
            if (serverSelfDetailPageConfig != null) {
                selfDetailPageConfig.pageId = serverSelfDetailPageConfig.pageId.toString()
                selfDetailPageConfig.component = serverSelfDetailPageConfig.component
                selfDetailPageConfig.advertise = serverSelfDetailPageConfig.advertise
            }
            val selfDetailPageConfigJson: String? = try {
                Gson().toJson(selfDetailPageConfig)
            } catch (e: Exception) {
                null
            }
            LogUtil2.d(TAG, "setSelfDetailPageConfig, selfDetailPageConfigJson = $selfDetailPageConfigJson")
            // jumpUrl is set to null if serialization threw.
            imageInfo.jumpUrl = selfDetailPageConfigJson
        }
    }
}
