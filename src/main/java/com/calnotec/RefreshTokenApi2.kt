/*
 * Declares the Retrofit call that posts a RefreshTokenRequest to api/token/refresh. The id SDK
 * version goes in the X-ID-SDK-VERSION header, and the refreshed token comes back inside a
 * CoreResponse.
 */
package com.calnotec

import com.platform.account.net.netrequest.annotation.NoDynamicHost
import com.platform.account.net.netrequest.uc.CoreResponse
import com.platform.usercenter.account.ams.apis.beans.AcRefreshTokenResponse
import com.platform.usercenter.account.ams.apis.beans.RefreshTokenRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 刷新token接口
 */
interface RefreshTokenApi2 {
    @NoDynamicHost
    @POST("api/token/refresh")
    fun refreshToken(
        @Header("X-ID-SDK-VERSION") idSdkVersion: String,
        @Body request: RefreshTokenRequest
    ): Call<CoreResponse<AcRefreshTokenResponse>>
}
