package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbSubscribeContentWrapper
import com.heytap.pictorial.data.model.protobuf.response.PbSubscribeInfoWrapper
import com.heytap.pictorial.data.model.protobuf.response.PbUserSubscribeResult
import com.heytap.pictorial.network.domain.KKUA
import com.heytap.struct.webservice.opb.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 关于订阅专栏相关接口
 */
@KKUA
interface SubscribeColumnApi {

    /**
     * 订阅接口
     */
    @GET("/magazine/subscribeColumn/sub")
    suspend fun subscribe(@QueryMap param: QueryParam): BaseResult<PbUserSubscribeResult.UserSubscribeResult>?

    /**
     * 获取可订阅的专栏配置
     */
    @GET("/magazine/subscribeColumn/getInfo")
    suspend fun getSubscribeInfo(@QueryMap param: QueryParam): BaseResult<PbSubscribeInfoWrapper.SubscribeInfoWrapper>?

    /**
     * 获取专栏往期内容
     */
    @GET("/magazine/subscribeColumn/getPreviousContent")
    suspend fun getPreviousSubscribeContent(@QueryMap param: QueryParam): BaseResult<PbSubscribeContentWrapper.SubscribeContentWrapper>?

}
