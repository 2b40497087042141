/*
 * Fetches an interest configuration from the online service by sending a JSON body built from the
 * locally recorded viewing history. buildParams reads the record from RecentTanTanManager,
 * buildRequestBody turns it into a JSON request body, and getInterestTanTanConfig posts that body
 * and converts the protobuf response into an InterestTanTanConfig.
 */
package com.heytap.pictorial.slidepicture.interest.tantan.mode

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.getOrThrow
import com.heytap.pictorial.common_ui.repo.OnlineRepo
import com.heytap.pictorial.data.model.protobuf.response.PbInterestTantanResponse
import com.heytap.pictorial.utils.JsonUtil2
import okhttp3.RequestBody

class InterestTanTanRepo {
    companion object {
        private const val TAG = "InterestTanTanRepo"
    }

    val onlineRepo by lazy {
        OnlineRepo()
    }

    fun buildParams(): Map<String, Any?> {
        val recentTanTanManager = RecentTanTanManager.getViewedRecord()

        // Each viewed image is cut down to a map with just its groupId and imageId before
        // serialization.
        val viewedImages = recentTanTanManager.viewedImages.map {
            mapOf(
                "groupId" to it.groupId,
                "imageId" to it.imageId
            )
        }

        return mapOf(
            "viewedInterests" to recentTanTanManager.viewedInterests,
            "previousViewedInterests" to recentTanTanManager.previousViewedInterests,
            "viewedImages" to viewedImages
        )
    }

    fun buildRequestBody(): RequestBody = JsonUtil2.createJsonRequestBody(buildParams())

    // Returns null when the request or the response handling fails.
    suspend fun getInterestTanTanConfig(): InterestTanTanConfig? = kotlin.runCatching {
        // Any exception thrown in this block, whether by the call, getOrThrow or fromResponse, is
        // caught by runCatching and handled in getOrElse.
        onlineRepo.getInterestTanTanConfig(buildRequestBody()).getOrThrow<PbInterestTantanResponse.InterestTantanResponse>().let {
            val config = InterestTanTanConfig.fromResponse(it)
            UiNetLogger.logResponse(
                "getInterestTanTanConfig",
                it
            )
            config
        }
    }.getOrElse {
        // The failure is logged at verbose level and not rethrown.
        PictorialLog.logVerbose(TAG, "getInterestTanTanConfig error ${it.message}")
        null
    }
}
