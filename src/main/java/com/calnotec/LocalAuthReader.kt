/*
 * Turns the cached authorization for an app into an API response: a cached AuthResponse becomes a
 * SUCCESS response carrying it, and no cache becomes ERROR_NOT_AUTH.
 */
package com.calnotec

import android.content.Context
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.AuthResponse
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcRequestHelper

class LocalAuthReader {

    /**
     * 读取本地缓存的授权信息
     * @param context Context
     * @param appId String
     * @return AcApiResponse<AuthResponse>
     */
    fun getLocalAuthResponse(context: Context, appId: String): AcApiResponse<AuthResponse> {
        // Looks up the value kept under the "AuthLocal" tag and appId, typed as AuthResponse; a
        // null result falls through to the not-authorized response, which has a code and remark
        // but no data.
        val cacheInfo = AcRequestHelper.a(context, "AuthLocal", appId, AuthResponse::class.java)
        AcLogUtil.i("AcAuthApi", "getLocalAuthResponse cache is null ? ${cacheInfo == null}")
        val response: AcApiResponse<AuthResponse>? = cacheInfo?.let {
            AcApiResponse<AuthResponse>(ResponseEnum.SUCCESS.code, data = it)
        }
        response?.let {
            return it
        }
        return ResponseEnum.ERROR_NOT_AUTH.let {
            AcApiResponse<AuthResponse>(it.code, it.remark)
        }
    }
}
