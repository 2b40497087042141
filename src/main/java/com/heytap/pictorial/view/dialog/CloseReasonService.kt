/*
 * Declares the two GET requests of the close-reason feature as Retrofit endpoints. One returns a
 * CloseReasonConfigList and the other a plain Result, each wrapped in BaseResult and delivered as
 * an RxJava Observable, with query parameters taken from a nullable QueryParam map.
 */
package com.heytap.pictorial.view.dialog

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbCloseReasonConfigList
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CloseReasonService {

    @GET(value = "/magzine/closeReasonConfig")
    fun fetchCloseReasonConfig(@QueryMap param: QueryParam?): Observable<BaseResult<PbCloseReasonConfigList.CloseReasonConfigList>>

    @GET(value = "/magzine/closeReasonSelect")
    fun selectCloseReason(@QueryMap param: QueryParam?): Observable<BaseResult<PbResult.Result>>
}
