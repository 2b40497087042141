/*
 * Declares the account capabilities a client exposes. Token fetching comes both as a blocking call
 * and in callback form, alongside H5 and SDK tokens, profile info, login, refresh, environment
 * switching and a token-presence check. Asynchronous results arrive as AcApiResponse through
 * AcCallback.
 */
package com.platform.usercenter.account.ams.clients

import android.content.Context

import androidx.annotation.Keep
import androidx.annotation.WorkerThread

import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.AcAccountInfo

/**
 * 客户端能力接口
 */
@Keep
interface IAcAccountClient {

    @WorkerThread
    fun getAccountToken(): AcApiResponse<AcAccountToken>
    fun getAccountTokenAsync(callback: AcCallback<AcApiResponse<AcAccountToken>>)

    /**
     * 请求webToken
     */
    fun getH5Token(callback: AcCallback<AcApiResponse<AcAccountToken>>)

    /**
     * 请求sdkToken
     */
    fun getSdkToken(callback: AcCallback<AcApiResponse<AcAccountToken>>)

    /**
     * 请求用户信息
     *
     */
    fun getAccountInfo(callback: AcCallback<AcApiResponse<AcAccountInfo>>)

    /**
     * @param context current app context
     * @param isShowPage whether to show the login page
     *
     */
    fun login(
        context: Context,
        isShowPage: Boolean,
        callback: AcCallback<AcApiResponse<AcAccountToken>>
    )

    fun refreshToken(callback: AcCallback<AcApiResponse<AcAccountToken>>)

    fun switchEnv(env: Int, isOpOverSea: Boolean?): Boolean

    /**
     * Marked deprecated, so callers get a compiler warning.
     */
    @Deprecated(message = "should be used with caution")
    fun getId(): AcApiResponse<String>
    fun isTokenExist(): Boolean
}
