/*
 * Declares a Retrofit POST endpoint that sends a JSON body plus query parameters and emits the
 * promote info wrapped in BaseResult as an RxJava Observable.
 */
package app.promote

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbPromoteInfo
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PromoteApi {
    /**
     * The header fixes the request content type, whatever RequestBody carries.
     */
    @POST("/magzine/perfAdV2")
    @Headers("Content-Type:application/json")
    fun fetchPromoteInfo(
        @Body body: RequestBody,
        @QueryMap param: QueryParam
    ): Observable<BaseResult<PbPromoteInfo.PromoteInfo>>
}
