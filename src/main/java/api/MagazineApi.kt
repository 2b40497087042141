/*
 * Declares the Retrofit calls for the magazine mix feed, hotspot lists, preload lists, comment and
 * like counts, and festival config. The feed, hotspot and preload calls also send a
 * t-ob-request-id header. Most list calls return an RxJava Single and the interaction call returns
 * an Observable. The coroutine and festival calls are suspend functions whose result may be null.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbCommentAndLikeInfos
import com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig
import com.heytap.pictorial.data.model.protobuf.response.PbHotSpotList
import com.heytap.pictorial.data.model.protobuf.response.PbHotspotMixList
import com.heytap.pictorial.data.model.protobuf.response.PbMixList
import com.heytap.pictorial.data.model.protobuf.response.PbPreloadMixList
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface MagazineApi {

    /**
     * 杂志混合流
     */
    @GET("/magazine/v6/list")
    fun getMagazineMixList(
        @Header("t-ob-request-id") obRequestId: String,
        @QueryMap param: QueryParam
    ): Single<BaseResult<PbMixList.MagzineMixList>>

    /**
     * Hits the same endpoint as getMagazineMixList but as a suspend call, so coroutine callers get
     * the BaseResult directly, or null, instead of subscribing to a Single.
     */
    @GET("/magazine/v6/list")
    suspend fun getMagazineMixListCoroutine(
        @Header("t-ob-request-id") obRequestId: String,
        @QueryMap param: QueryParam
    ): BaseResult<PbMixList.MagzineMixList>?

    /**
     * 热点资讯
     */
    @GET("/operation/hotSpot")
    fun getHotSpotList(@Header("t-ob-request-id") obRequestId: String, @QueryMap param: QueryParam): Single<BaseResult<PbHotSpotList.HotSpotList>>

    /**
     * The POST carries the query map and the RequestBody together, and unlike the list calls it
     * returns an Observable rather than a Single.
     */
    @POST("/interact/commentAndLikeInfos")
    fun getCommentAndLikeInfos(@QueryMap queryParam: QueryParam, @Body body: RequestBody)
        : Observable<BaseResult<PbCommentAndLikeInfos.CommentAndLikeInfos>>

    /**
     * 请求接口获取热点资讯混合流数据
     */
    @POST("/magazine/v10/hotspot/list")
    fun getHotSpotMixList(
        @Header("t-ob-request-id") obRequestId: String,
        @QueryMap param: QueryParam,
        @Body body: RequestBody
    ): Single<BaseResult<PbHotspotMixList.HotSpotMixList>>

    /**
     * 预拉取混合流数据
     */
    @POST("/magazine/v10/preload/list")
    fun getPreloadMixList(
        @Header("t-ob-request-id") obRequestId: String,
        @QueryMap param: QueryParam,
        @Body body: RequestBody
    ): Single<BaseResult<PbPreloadMixList.PreloadMixList>>

    /**
     * A suspend call with a nullable result, so callers must handle null as well as a failed
     * BaseResult.
     */
    @GET("/magazine/getFestivalConfig")
    suspend fun getFestivalConfig(@QueryMap param: QueryParam): BaseResult<PbFestivalConfig.FestivalConfig>?
}
