/*
 * Declares two suspend POSTs that send a JSON body plus optional query parameters. Each sets a
 * static Content-Type header of application/json with utf-8. Both return types are non-null, so an
 * empty response body surfaces as an exception rather than as null.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbOfflineResources
import com.heytap.pictorial.data.model.protobuf.response.PbQuickOfflineResource
import com.heytap.struct.webservice.opb.BaseResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface OfflineResourceService {

    /**
     * param defaults to QueryParam.build(), so callers may pass only the body.
     */
    @POST("/operation/offlineResource")
    @Headers("Content-Type:application/json;charset=utf-8")
    suspend fun pollOffImages(
        @Body body: RequestBody,
        @QueryMap param: QueryParam = QueryParam.build()
    ): BaseResult<PbOfflineResources.OfflineResources>

    @POST("/operation/quickOfflineResource")
    @Headers("Content-Type:application/json;charset=utf-8")
    suspend fun quickOfflineResource(
        @Body body: RequestBody,
        @QueryMap param: QueryParam = QueryParam.build()
    ): BaseResult<PbQuickOfflineResource.OfflineResources>
}
