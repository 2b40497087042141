/*
 * Declares Retrofit endpoints that fetch content, ads, notification data and service-space
 * modules, each decoded into a protobuf response wrapped in BaseResult. Every key in a passed
 * QueryParam is sent as a URL query parameter through QueryMap.
 */
package app.api2

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent
import com.heytap.pictorial.data.model.protobuf.response.PbDownspaceAds
import com.heytap.pictorial.data.model.protobuf.response.PbNotificationInform
import com.heytap.pictorial.data.model.protobuf.response.PbServiceSpaceResponse
import com.heytap.struct.webservice.opb.BaseResult

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ContentService {


    /**
     * The Observable endpoints are cold: the request runs only when the Observable is subscribed,
     * and failures reach the subscriber through onError.
     */
    @GET("/downSpace/ads")
    fun getDownSpaceAds(@QueryMap param: QueryParam): Observable<BaseResult<PbDownspaceAds.DownSpaceAds>>

    @GET("/operation/notificationInform")
    fun getNotificationInform(@QueryMap param: QueryParam): Observable<BaseResult<PbNotificationInform.NotificationInform>>


    /**
     * The suspend endpoints return a nullable BaseResult, so callers must handle null as well as
     * failures thrown by the suspending call.
     */
    @GET("/magazine/downSpace/getConfig")
    suspend fun getDownSpaceConfig(@QueryMap param: QueryParam): BaseResult<PbDownSpaceContent.DownSpaceContent>?


    @POST("/magazine/serviceSpace/modules")
    suspend fun getServiceSpaceModules(
        @Header("t-ob-request-id") obRequestId: String,
        @QueryMap param: QueryParam,
        @Body body: RequestBody
    ): BaseResult<PbServiceSpaceResponse.ServiceSpaceResponse>?

    @GET
    suspend fun fetchUrl(@Url url: String): ResponseBody


    @GET("/magazine/downSpace/getContentsByColumn")
    suspend fun getColumnContents(@QueryMap param: QueryParam): BaseResult<PbDownSpaceContent.ColumnContents>?
}
