/*
 * Declares the Retrofit GET endpoint for the instant-app link white list. It takes query
 * parameters as a map and wraps the protobuf response in BaseResult.
 */
package com.heytap.pictorial.instant

import com.heytap.login.webservice.Login
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbInstantAppLinkWhiteListRt
import com.heytap.struct.webservice.opb.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

@Login(false)
interface WhiteListApi {

    @GET("/magazine/v3/queryInstantAppLinkWhiteList")
    suspend fun queryWhiteList(@QueryMap param: QueryParam): BaseResult<PbInstantAppLinkWhiteListRt.InstantAppLinkWhiteListRt>
}
