/*
 * Retrofit declaration of the batch image-group operation query: a JSON POST that puts the request
 * id in the t-ob-request-id header and the scene parameters in the query map. It returns
 * GroupOperationRtMix wrapped in a BaseResult.
 */
package com.heytap.pictorial.operation.net.webservice

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbGroupOperationRt
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * @desc 拉取运营资源（支持批量）
 */
interface ImageGroupOperationService {

    @Headers(value = ["Content-Type:application/json;charset=utf-8"])
    @POST("/magzine/queryImageGroupOperations")
    fun queryImageGroupOperations(
        @Header("t-ob-request-id") obRequestId: String,
        @Body body: RequestBody?,
        @QueryMap queryMap: QueryParam?
    ): Observable<BaseResult<PbGroupOperationRt.GroupOperationRtMix>>

}
