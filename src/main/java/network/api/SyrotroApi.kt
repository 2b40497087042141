/*
 * Declares Retrofit endpoints for thumb-ups and the lock-screen config. The two POST calls take a
 * raw RequestBody and return RxJava Observables, while getMyLockscreenConfig is a suspend call
 * that takes a QueryParam map and returns a nullable BaseResult directly.
 */
package network.api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.heytap.pictorial.data.model.protobuf.response.PbMyLockscreenConfigInfo
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * thumbUp's leading slash makes its path resolve from the base URL's host root, while the other
 * two paths resolve relative to the base URL.
 */
interface SyrotroApi {
    /**
     * 点赞
     */
    @POST("/v1/image/thumbup")
    fun thumbUp(@Body requestBody: RequestBody?): Observable<BaseResult<PbSyrotroResponse.Status>>

    /**
     * 点赞列表
     */
    @POST("v1/image/thumbupList")
    fun thumbUpList(@Body requestBody: RequestBody?): Observable<BaseResult<PbSyrotroResponse.ImageList>>

    /**
     * 获取我的锁屏配置
     *
     * @param params queryMap
     * @return resp
     */
    @GET("magazine/myLockscreen/config")
    suspend fun getMyLockscreenConfig(
        @QueryMap params: QueryParam
    ): BaseResult<PbMyLockscreenConfigInfo.MyLockscreenConfigInfo>?

}
