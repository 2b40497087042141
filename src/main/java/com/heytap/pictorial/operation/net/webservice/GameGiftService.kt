/*
 * Retrofit declaration of the gift exchange endpoint: a JSON POST that returns GiftExchangeInfo
 * wrapped in a BaseResult.
 */
package com.heytap.pictorial.operation.net.webservice

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbGiftExchangeInfo
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface GameGiftService {

    /**
     * GameGiftLoader passes only the body, so the query uses a freshly built QueryParam.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/game/gift/exchange")
    fun getGameGiftCode(
        @Body body: RequestBody,
        @QueryMap queryMap: QueryParam? = QueryParam.build()
    ): Observable<BaseResult<PbGiftExchangeInfo.GiftExchangeInfo>>

}
