/*
 * Declares a Retrofit endpoint that sends a GET to the pull-notification path with caller-supplied
 * query parameters and emits the wrapped protobuf response as an RxJava Observable.
 */
package app.data.remote

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbPullNotificationRt
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface PullNotificationApi {

    @GET("/operation/pullNotification")
    @Headers("Content-Type:application/json")
    fun pullNotification(@QueryMap map: QueryParam?): Observable<BaseResult<PbPullNotificationRt.PullNotificationRt>>
}
