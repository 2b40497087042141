package api

import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The card, like and follow calls of the author (syrotro) service: each posts a prebuilt JSON body.
 * The paths are those of the first commit's lehualock CoreService, the older form of this API.
 */
interface FollowService {

    /** Deletes the user's own card (cardId in the body). */
    @POST("/v1/card/del")
    fun deleteCard(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.Status>>

    /** Likes or unlikes images of a card. */
    @POST("/v1/image/thumbup")
    fun like(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.Status>>

    /** Marks an image as not interesting to the user. */
    @POST("/v1/image/notInterested")
    fun unInterested(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.Status>>

    /** Follows (follow = 1) or unfollows (follow = 2) the author buuid. */
    @POST("v1/user/userFollow")
    fun follow(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.Status>>

    /** The recommended card groups of the home feed. */
    @POST("v1/card/recommendCard")
    fun getRecommendCards(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.CardGroupListRes>>

    /** The card groups of the authors the user follows (the home page's follow feed). */
    @POST("v1/card/followCards")
    fun getFollowCards(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.CardGroupListRes>>

    /** The choice card groups of the wallpaper tab. */
    @POST("v1/card/recommendFine")
    fun getRecommendWallpapers(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.CardGroupListRes>>
}
