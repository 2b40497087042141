/*
 * Stands in for a signed-in account while the app runs in guest mode. Every login, id and token
 * request is answered with the ERROR_GUEST_MODE code and remark, and isTokenExist and switchEnv
 * just report false. Synchronous methods return that response. Callback methods call the callback
 * at once on the caller's thread, before they return, so there is never a later delivery. The
 * class keeps no state, so its methods can be called in any order and any number of times with the
 * same result.
 */
package com.calnotec

import android.content.Context
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.clients.IAcAccountClient
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.common.util.AcLogUtil

class GuestAccountClient : IAcAccountClient {

    companion object {
        /**
         * Log tag for every method here except switchEnv, which logs nothing.
         */
        private const val TAG = "AcGuestClient"
    }

    override fun login(
        context: Context, isPendentLogin: Boolean,
        callback: AcCallback<AcApiResponse<AcAccountToken>>
    ) {
        AcLogUtil.i(TAG, "login")
        // The response is built from the guest-mode code and remark alone, so no login flow
        // starts, whatever isPendentLogin says.
        callback.call(
            AcApiResponse<AcAccountToken>(
                ResponseEnum.ERROR_GUEST_MODE.code,
                ResponseEnum.ERROR_GUEST_MODE.remark
            )
        )
    }

    override fun getAccountInfo(callback: AcCallback<AcApiResponse<AcAccountInfo>>) {
        AcLogUtil.i(TAG, "getAccountInfo")
        callback.call(
            AcApiResponse<AcAccountInfo>(
                ResponseEnum.ERROR_GUEST_MODE.code,
                ResponseEnum.ERROR_GUEST_MODE.remark
            )
        )
    }

    /**
     * Always reports that no token exists, which matches the guest-mode errors the token getters
     * give.
     */
    override fun isTokenExist(): Boolean {
        AcLogUtil.i(TAG, "isTokenExist")
        return false
    }

    override fun getId(): AcApiResponse<String> {
        AcLogUtil.i(TAG, "getId")
        // This response is returned directly instead of through a callback, built from the same
        // code and remark as the others.
        return AcApiResponse<String>(
            ResponseEnum.ERROR_GUEST_MODE.code,
            ResponseEnum.ERROR_GUEST_MODE.remark
        )
    }

    override fun getAccountToken(): AcApiResponse<AcAccountToken> {
        AcLogUtil.i(TAG, "getAccountToken")
        return AcApiResponse<AcAccountToken>(
            ResponseEnum.ERROR_GUEST_MODE.code,
            ResponseEnum.ERROR_GUEST_MODE.remark
        )
    }

    override fun getH5Token(callback: AcCallback<AcApiResponse<AcAccountToken>>) {
        AcLogUtil.i(TAG, "getH5Token")
        callback.call(
            AcApiResponse<AcAccountToken>(
                ResponseEnum.ERROR_GUEST_MODE.code,
                ResponseEnum.ERROR_GUEST_MODE.remark
            )
        )
    }

    override fun getSdkToken(callback: AcCallback<AcApiResponse<AcAccountToken>>) {
        AcLogUtil.i(TAG, "getSdkToken")
        callback.call(
            AcApiResponse<AcAccountToken>(
                ResponseEnum.ERROR_GUEST_MODE.code,
                ResponseEnum.ERROR_GUEST_MODE.remark
            )
        )
    }

    override fun getAccountTokenAsync(callback: AcCallback<AcApiResponse<AcAccountToken>>) {
        AcLogUtil.i(TAG, "getAccountTokenAsync")
        callback.call(
            AcApiResponse<AcAccountToken>(
                ResponseEnum.ERROR_GUEST_MODE.code,
                ResponseEnum.ERROR_GUEST_MODE.remark
            )
        )
    }

    /**
     * Ignores both arguments and does not log. False is also what OldAccountClient.switchEnv
     * returns.
     */
    override fun switchEnv(env: Int, isOpOverSea: Boolean?): Boolean {
        return false
    }

    /**
     * Refreshing fails with the same guest-mode error, since there is no token to refresh.
     */
    override fun refreshToken(callback: AcCallback<AcApiResponse<AcAccountToken>>) {
        AcLogUtil.i(TAG, "refreshToken")
        callback.call(
            AcApiResponse<AcAccountToken>(
                ResponseEnum.ERROR_GUEST_MODE.code,
                ResponseEnum.ERROR_GUEST_MODE.remark
            )
        )
    }

}
