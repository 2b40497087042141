/*
 * Declares two suspend POSTs, each taking a t-ob-request-id header, a query map and a request
 * body, and both parsing into CombinedResourceListResp. Because the shapes match, a caller can
 * switch routes without changing its response handling. Either result may be null.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbCombinedResourceListResp
import com.heytap.pictorial.network.domain.KKUA
import com.heytap.struct.webservice.opb.BaseResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

@KKUA
interface PollingService {
    @POST("/magazine/v10/polling/list")
    suspend fun getPollingList(
        @Header("t-ob-request-id") obRequestId: String,
        @QueryMap param: QueryParam,
        @Body body: RequestBody
    ): BaseResult<PbCombinedResourceListResp.CombinedResourceListResp>?

    @POST("/magazine/polling/combinedResourceList")
    suspend fun getCombinedResourceList(
        @Header("t-ob-request-id") obRequestId: String,
        @QueryMap param: QueryParam,
        @Body body: RequestBody
    ): BaseResult<PbCombinedResourceListResp.CombinedResourceListResp>?
}
