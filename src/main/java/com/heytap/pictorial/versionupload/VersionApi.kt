/*
 * Declares the Retrofit GET endpoint /client/detect. It sends version details as a query map and
 * returns an RxJava Observable of a wrapped, nullable protobuf Result.
 */
package com.heytap.pictorial.versionupload

import com.heytap.login.webservice.Login
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.pictorial.network.domain.Session
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

@Session(false)
@Login(false)
interface VersionApi {
    @GET("/client/detect")
    fun queryVersionInfo(@QueryMap param: QueryParam): Observable<BaseResult<PbResult.Result?>?>
}
