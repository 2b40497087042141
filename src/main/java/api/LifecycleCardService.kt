/*
 * Declares one GET for a guide card. The caller passes a t-ob-request-id header value with the
 * query map on each call, and the request runs when the Single is subscribed.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbLifecycleCardRt
import com.heytap.pictorial.network.domain.KKUA
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

@KKUA
interface LifecycleCardService {

    @GET("/magazine/lifecycle/getGuideCard")
    fun getGuideCard(@Header("t-ob-request-id") obRequestId: String,
                     @QueryMap param: QueryParam): Single<BaseResult<PbLifecycleCardRt.LifecycleCardRt>>

}
