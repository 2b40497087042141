/*
 * Declares three endpoints: two POSTs that return RxJava Singles and one suspend GET that returns
 * a nullable result. Each POST takes a t-ob-request-id header value, a query map and a request
 * body on every call. A Single only sends its request when it is subscribed.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbAdRtGroupV2
import com.heytap.pictorial.data.model.protobuf.response.PbThirdPartyCardData
import com.heytap.pictorial.network.domain.Session
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

@Session
interface AdRtService {

    /**
     * Header, query and body shape and the response type all match getAdRtList, and only the path
     * differs, so a caller can switch routes without changing its parsing.
     */
    @POST("/magzine/adrtgroupListV2")
    fun getAdRtGroupListV2(@Header("t-ob-request-id") obRequestId: String, @QueryMap param: QueryParam,
                           @Body body:RequestBody): Single<BaseResult<PbAdRtGroupV2.AdRtGroupListV2>>

    @GET("/magazine/getSecondRequestCardData")
    suspend fun getSecondRequestCardData(@QueryMap param: QueryParam): BaseResult<PbThirdPartyCardData.SecondRequestCardData>?

    @POST("/magazine/v10/adrt/list")
    fun getAdRtList(@Header("t-ob-request-id") obRequestId: String, @QueryMap param: QueryParam,
                    @Body body: RequestBody): Single<BaseResult<PbAdRtGroupV2.AdRtGroupListV2>>

}
