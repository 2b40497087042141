/*
 * Declares a Retrofit GET endpoint for share details, sending QueryParam entries as query
 * parameters and emitting the ShareUrl result as an RxJava Observable.
 */
package share.api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbShareUrl
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ShareService {

    @GET("magzine/shareDetail")
    fun getShareDetail(@QueryMap param: QueryParam): Observable<BaseResult<PbShareUrl.ShareUrl>>
}
