/*
 * Declares one Retrofit GET call for the bright-screen text. Each QueryParam entry is sent as a
 * query parameter, and the protobuf reply wrapped in BaseResult arrives through an RxJava
 * Observable.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbBrightScreenTextRt
import com.heytap.pictorial.network.domain.KKUA
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

@KKUA
interface BrightScreenTextApi {
    /**
     * 获取亮屏文案
     */
    @GET("/magazine/getBrightScreenText")
    fun getBrightScreenText(@QueryMap param: QueryParam): Observable<BaseResult<PbBrightScreenTextRt.BrightScreenTextRt>>


}
