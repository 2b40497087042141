/*
 * Retrofit service with one GET call: it sends the query map to the event-notify path and emits
 * the wrapped protobuf result as an RxJava Observable.
 */
package app.api.interact

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 请在此类中添加你要扩展的接口
 */
interface InteractApi {

    @GET("/magazine/interact/eventNotify")
    fun fetchEventNotify(@QueryMap param: QueryParam?): Observable<BaseResult<PbResult.Result?>?>
}
