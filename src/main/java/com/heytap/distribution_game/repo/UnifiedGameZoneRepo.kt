/*
 * Wraps GameZoneApi calls for game subscriptions, gift receiving and recommended games. Each
 * suspend function switches to Dispatchers.IO with withContext and awaits the call's result there.
 * The API service is built lazily by NetRequestManager on first use and then shared by all
 * methods.
 */
package com.heytap.distribution_game.repo

import com.heytap.distribution_game.net.NetRequestManager
import com.heytap.distribution_game.response.BaseResult
import com.heytap.distribution_game.response.GameCenterResponse
import com.heytap.distribution_game.response.ReceiveGiftInfo
import com.heytap.distribution_game.response.RecommendGameInfo
import com.heytap.unified_distribution.core.DistributionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import api.GameZoneApi

class UnifiedGameZoneRepo {
    private val gameZoneApi by lazy {
        NetRequestManager.INSTANCE.createService(GameZoneApi::class.java)
    }

    suspend fun gameSubscribeV2(
        isSubscribe: Boolean,
        requestBody: RequestBody
    ): BaseResult<GameCenterResponse> {
        return withContext(Dispatchers.IO) {
            // A true value sends the body to applySubscription and a false value sends it to
            // cancelSubscription.
            if (isSubscribe) {
                gameZoneApi.applySubscription(requestBody).await()
            } else {
                gameZoneApi.cancelSubscription(requestBody).await()
            }
        }
    }


    suspend fun receiveGiftAsync(
        locale: String,
        giftId: Long
    ): BaseResult<ReceiveGiftInfo> = withContext(Dispatchers.IO) {
        gameZoneApi.receiveGift(locale, giftId).await()
    }

    internal suspend fun gameSubscribe(
        isSubscribe: Boolean,
        requestBody: RequestBody
    ): BaseResult<GameCenterResponse> = withContext(Dispatchers.IO) {
        // bizType is read from DistributionManager on each call, so a changed value is picked up
        // by the next request.
        val bizType = DistributionManager.instance.bizType
        // Unlike gameSubscribeV2, this picks a path string and passes it to the single
        // subscribeApp call.
        val url = if (isSubscribe) {
            "/subscription/app/apply"
        } else {
            "/subscription/app/cancel"
        }
        gameZoneApi.subscribeApp(requestBody, bizType, url).await()
    }

    internal suspend fun getRecommendGameList(
        giftType: String,
        modelId: String
    ) : List<RecommendGameInfo>? = withContext(Dispatchers.IO) {
        // Only the data field of the result is returned, so a result without data yields null.
        gameZoneApi.recommendGameList(
            giftType, modelId
        ).await().data
    }
}
