package api

import com.heytap.distribution_game.response.BaseResult
import com.heytap.distribution_game.response.GameCenterResponse
import com.heytap.distribution_game.response.ReceiveGiftInfo
import com.heytap.distribution_game.response.RecommendGameInfo
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The game center's game zone endpoints (subscribe, cancel, gift, recommended games), on the host
 * NetRequestManager picks for the environment. The subscribe paths are the ones UnifiedGameZoneRepo
 * names; the first commit names no path for the gift and recommend calls, so theirs follow the
 * method names.
 */
interface GameZoneApi {

    @POST("/subscription/app/apply")
    fun applySubscription(@Body requestBody: RequestBody): Deferred<BaseResult<GameCenterResponse>>

    @POST("/subscription/app/cancel")
    fun cancelSubscription(@Body requestBody: RequestBody): Deferred<BaseResult<GameCenterResponse>>

    /** Same calls as above with the path chosen by the caller and the business type sent along. */
    @POST
    fun subscribeApp(
        @Body requestBody: RequestBody,
        @Header("bizType") bizType: String,
        @Url url: String
    ): Deferred<BaseResult<GameCenterResponse>>

    @GET("/gift/receive")
    fun receiveGift(
        @Query("locale") locale: String,
        @Query("giftId") giftId: Long
    ): Deferred<BaseResult<ReceiveGiftInfo>>

    @GET("/game/recommend/list")
    fun recommendGameList(
        @Query("giftType") giftType: String,
        @Query("modelId") modelId: String
    ): Deferred<BaseResult<List<RecommendGameInfo>>>
}
