/*
 * Retrofit service that posts interaction reports to /magazine/interact/report with query
 * parameters and a raw request body, returning a nullable protobuf-backed BaseResult from a
 * suspend call.
 */
package report2

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.struct.webservice.opb.BaseResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ReportApi {
    /** 上报互动行为 */
    @POST("/magazine/interact/report")
    suspend fun reportInteraction(
        @QueryMap queryParam: QueryParam,
        @Body body: RequestBody,
    ): BaseResult<PbResult.Result?>?
}
