/*
 * Login callback that handleSubscribeResult gives to the login proxy after a -101 has already used
 * up the token refresh. It holds every argument of the original subscribe call, so a successful
 * login re-runs the request unchanged. A failed login reports -101 to the caller, then passes a
 * locally built error response to the view model's failure path.
 */
package com.heytap.distribution_game.viewmodel

import account.AccountService
import account.UserInfo
import ipc.Response
import app.log.AppLog
import app.model2.ExtraParams
import com.heytap.market.external.api.book.bean.ExtBookInfo
import com.heytap.market.external.api.book.bean.ExtBookRequest

/**
 * Login-retry callback that retries the subscription after re-authentication.
 */
class LoginRetryCallback(
    private val model: UnifiedGameZoneViewModel,
    private val request: ExtBookRequest,
    private val appId: Long,
    private val isSubscribe: Boolean,
    private val successBlock: () -> Unit,
    private val pkgName: String,
    private val ssoId: String,
    private val appDetailUrl: String,
    private val extraParams: ExtraParams,
    private val failureBlock: ((String?) -> Unit)?
) : AccountService.UserInfoCallback {
    override fun onSuccess(info: UserInfo?) {
        AppLog.logVerbose("UnifiedGameZoneViewModel", "runSubscribe code = -101, login success, runSubscribe continue")
        // This call does not touch state, which handleSubscribeResult lowered to 0 before starting
        // the login, so a further -101 from this retry takes the failure branch there instead of
        // asking for login again.
        model.forwardRunOldSubscribe(
            request,
            appId,
            isSubscribe,
            successBlock,
            pkgName,
            ssoId,
            appDetailUrl,
            extraParams,
            failureBlock
        )
    }

    override fun onFailed() {
        AppLog.logVerbose("UnifiedGameZoneViewModel", "runSubscribe code = -101, login failed!")
        // The caller hears -101 here, while forwardSubscribeFailure receives the separate -100002
        // response built on the next line.
        failureBlock?.invoke("-101")
        val failedEntity: Response<ExtBookInfo> = Response(-100002, "runSubscribe code = -101, login failed")
        model.forwardSubscribeFailure(
            failedEntity,
            appId,
            isSubscribe,
            failureBlock,
            pkgName,
            ssoId,
            extraParams
        )
    }
}
