/*
 * Retrofit endpoints marked @Login(value = false) for interest-area configuration, user interest
 * selection, record cleanup and statistics logging. GET calls pass QueryParam as URL query
 * parameters. The two @FormUrlEncoded posts send it as form fields, and the tantan config call
 * posts a raw body. Every path begins with "/", so Retrofit resolves it against the host root, not
 * the base URL's path.
 */
package com.heytap.pictorial.network.webservice

import com.heytap.login.webservice.Login
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog
import com.heytap.pictorial.data.model.protobuf.response.PbInteractCardInfo
import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfig
import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfigListV2
import com.heytap.pictorial.data.model.protobuf.response.PbInterestTantanResponse
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.RequestBody as x_2
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

@Login(value = false)
interface NoProxyService {

  /**
   * Despite the name, this calls cleanRecord with whatever parameters the caller supplies.
   */
  @GET("/magzine/ucenter/cleanRecord")
  fun clearUserName(@QueryMap param: QueryParam?): Observable<BaseResult<PbResult.Result>>

  /**
   * v5 interest config as an Rx stream. The v6 variant below returns the separate
   * InteractConfigListV2 message instead.
   */
  @GET("/interact/v5/config")
  fun getInterestAreaInfo(
    @QueryMap param: QueryParam?
  ): Observable<BaseResult<PbInteractConfig.InteractConfigList>>

  /**
   * Same endpoint as getInterestAreaInfo, for coroutine callers. It returns the result directly,
   * typed as nullable.
   */
  @GET("/interact/v5/config")
  suspend fun getInterestAreaInfoSuspend(
    @QueryMap param: QueryParam?
  ): BaseResult<PbInteractConfig.InteractConfigList>?

  @GET("/interact/v6/config")
  fun getInterestAreaInfoCircle(
    @QueryMap param: QueryParam?
  ): Observable<BaseResult<PbInteractConfigListV2.InteractConfigListV2>>

  @FormUrlEncoded
  @POST("/magzineStatistic/adLog")
  fun postAdLog(@FieldMap param: QueryParam?): Observable<BaseResult<PbFeedsLog.FeedsLog>>

  /**
   * Coroutine-only fetch of interact card configuration.
   */
  @GET("/interact/card/config")
  suspend fun getInteractCardInfo(
    @QueryMap param: QueryParam?
  ): BaseResult<PbInteractCardInfo.InteractCardInfo>?

  @GET("/interact/v5/userSelect")
  fun pushInterestAreaInfo(
    @QueryMap param: QueryParam?
  ): Observable<BaseResult<PbResult.Result>>

  /**
   * Same userSelect GET as pushInterestAreaInfo, but suspending. Selections are sent as query
   * parameters even though the call pushes data.
   */
  @GET("/interact/v5/userSelect")
  suspend fun pushInterestCard(
    @QueryMap param: QueryParam?
  ): BaseResult<PbResult.Result>?

  @FormUrlEncoded
  @POST("/magzineStatistic/log")
  fun postEventTracking(@FieldMap param: QueryParam?): Observable<BaseResult<PbFeedsLog.FeedsLog>>

  /**
   * The only call here with no query map. The caller must build the whole request body, including
   * its content type.
   */
  @POST("/interact/tantan/config")
  suspend fun getInterestTanTanConfig(@Body body: x_2): BaseResult<PbInterestTantanResponse.InterestTantanResponse>?
}
