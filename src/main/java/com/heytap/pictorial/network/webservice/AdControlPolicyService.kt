/*
 * Retrofit service with one suspend POST that reports ad-control data. It sends a raw request body
 * plus query parameters and returns a nullable result wrapping the protobuf
 * AdControlUpdateResponse.
 */
package com.heytap.pictorial.network.webservice

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbAdControlUpdateResponse
import com.heytap.struct.webservice.opb.BaseResult
import okhttp3.RequestBody as x_2
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AdControlPolicyService {

  @POST("magazine/adControl/report")
  suspend fun updateAdControlPolicy(@Body body: x_2, @QueryMap param: QueryParam): BaseResult<PbAdControlUpdateResponse.AdControlUpdateResponse>?
}
