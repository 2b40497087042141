/*
 * Declares mixed-list endpoints in both RxJava and coroutine forms. Calls that take
 * t-ob-request-id get its value on every call. The POST routes that declare no @Body send their
 * parameters only through the query map. The relative paths resolve against the base URL's path,
 * not the host root.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbFollowStreamRt
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.pictorial.data.model.protobuf.response.PbMixList
import com.heytap.pictorial.data.model.protobuf.response.PbRealtimeMixList
import com.heytap.pictorial.data.model.protobuf.response.PbUpglideDoubleStream
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface MixListService {

    /**
     * getMixList and getMixListSuspend call the same /v6/reallist route with the same inputs;
     * choose one by whether the caller uses Rx or coroutines.
     */
    @GET("/v6/reallist")
    fun getMixList(@Header("t-ob-request-id") obRequestId: String,
                   @QueryMap param: QueryParam): Single<BaseResult<PbMixList.MagzineMixList>>

    @GET("/v6/reallist")
    suspend fun getMixListSuspend(@Header("t-ob-request-id") obRequestId: String,
                                  @QueryMap param: QueryParam): BaseResult<PbMixList.MagzineMixList>?

    @POST("magzine/groupImage/getList")
    fun getImageGroupListRx(@Body body: RequestBody) : Observable<BaseResult<PbImageGroupQuery.ImageGroupQuery>>

    @GET("/magazine/v10/native/doubleStream")
    suspend fun getDoubleStream(@Header("t-ob-request-id") obRequestId: String,
                                @QueryMap param: QueryParam): BaseResult<PbUpglideDoubleStream.UpglideDoubleStream>?

    @POST("/magazine/v10/realtime/list")
    fun getRealtimeMixList(@Header("t-ob-request-id") obRequestId: String,
                           @QueryMap param: QueryParam, @Body body: RequestBody):Single<BaseResult<PbRealtimeMixList.RealtimeMixList>>

    /**
     * getChannelMixList and getWallPaperChannelList share the MagzineMixList response type with
     * /v6/reallist, so their results can go through the same handling code.
     */
    @POST("magazine/v10/channel/list")
    fun getChannelMixList(@QueryMap param: QueryParam) : Single<BaseResult<PbMixList.MagzineMixList>>

    @GET("/operation/followStream")
    fun getFollowStream(@QueryMap param: QueryParam) : Single<BaseResult<PbFollowStreamRt.FollowStreamRt>>

    @POST("magazine/wallPaperChannel")
    fun getWallPaperChannelList(@QueryMap param: QueryParam) : Single<BaseResult<PbMixList.MagzineMixList>>


}
