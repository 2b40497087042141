/*
 * Declares one RxJava GET on /operation/getBrightScreenTips. The request is sent only when the
 * returned Single is subscribed, and it emits either one BaseResult or an error.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbBrightScreenTipRt
import com.heytap.pictorial.network.domain.KKUA
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

@KKUA
interface BrightScreenTipService {

    @GET("/operation/getBrightScreenTips")
    fun getBrightScreenTips(@QueryMap param: QueryParam): Single<BaseResult<PbBrightScreenTipRt.BrightScreenTipRt>>

}
