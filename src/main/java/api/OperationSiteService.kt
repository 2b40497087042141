/*
 * Declares four RxJava endpoints for operation sites, slide pits and a semi-realtime mix list.
 * getOperationSiteList takes only a query map. The other three also take a t-ob-request-id header
 * value on each call. The two POSTs carry a RequestBody as well.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbNewOperationSiteList
import com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult
import com.heytap.pictorial.data.model.protobuf.response.PbOperationSlidePitResult
import com.heytap.pictorial.data.model.protobuf.response.PbSemiRealtimeMixList
import com.heytap.pictorial.network.domain.KKUA
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

@KKUA
interface OperationSiteService {

    /**
     * Returns OperationSiteNewList, a different type from the OperationSiteResult of
     * getOperationSiteV2, so results from the two calls cannot be swapped.
     */
    @GET("/operation/operationSiteList")
    fun getOperationSiteList(@QueryMap param: QueryParam): Single<BaseResult<PbNewOperationSiteList.OperationSiteNewList>>

    @GET("/operation/v2list")
    fun getOperationSiteV2(@Header("t-ob-request-id") obRequestId: String,
                           @QueryMap param: QueryParam): Single<BaseResult<PbOperationSiteResult.OperationSiteResult>>

    /**
     * Takes the same header, query and body inputs as MixListService.getRealtimeMixList but parses
     * into a different response type.
     */
    @POST("/magazine/v10/semirealtime/list")
    fun getSemiRealtimeMixList(@Header("t-ob-request-id") obRequestId: String,
                               @QueryMap param: QueryParam, @Body body: RequestBody):Single<BaseResult<PbSemiRealtimeMixList.SemiRealtimeMixList>>

    @POST("/operation/slide/list")
    fun getSlidePitList(@Header("t-ob-request-id") obRequestId: String,
                        @QueryMap param: QueryParam, @Body body: RequestBody):Single<BaseResult<PbOperationSlidePitResult.OperationSlidePitResult>>

}
