package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbActivityUserRecord
import com.heytap.pictorial.network.domain.KKUA
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Activity card calls.
 */
@KKUA
interface UserActivityCardApi {
    /**
     * 活动卡片上报服务端
     */
    @POST("/magazine/userActivityCardReport")
    fun reportUserActivityCard(
        @QueryMap param: QueryParam,
        @Body body: RequestBody
    ): Observable<BaseResult<PbActivityUserRecord.UserActivityRecordList>>
    /**
     * 查询用户活动卡片记录
     */
    @GET("/magazine/queryUserActivityCardRecord")
    suspend fun queryUserActivityCardRecord(@QueryMap param: QueryParam): BaseResult<PbActivityUserRecord.UserActivityRecordList>?

}
