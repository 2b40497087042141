package com.heytap.distribution_game.viewmodel

import ipc.Response
import app.log.AppLog
import app.model2.ExtraParams
import com.heytap.market.external.api.book.bean.ExtBookInfo
import com.heytap.market.external.api.book.bean.ExtBookRequest
import com.heytap.market.external.api.book.bean.ExtBookStatus
import login.proxy.LoginProxy

/**
 * Routes the subscribe/unsubscribe result to success/failure handling and retries on token expiry.
 */
internal fun handleSubscribeResult(
    entity: Response<ExtBookInfo>?,
    model: UnifiedGameZoneViewModel,
    appId: Long,
    isSubscribe: Boolean,
    successBlock: () -> Unit,
    pkgName: String,
    ssoId: String,
    extraParams: ExtraParams,
    request: ExtBookRequest,
    appDetailUrl: String,
    failureBlock: ((String?) -> Unit)?
) {
    // Subscribe success requires both code 1 and a BOOKED status; code 1 with any other status is
    // treated as a failure. Unsubscribe success requires code 1 only.
    if (entity?.code == 1) {
        val bookInfo = entity.data
        if (!isSubscribe || bookInfo?.getBookStatus() == ExtBookStatus.BOOKED) {
            // The appointment was successful.
            model.forwardSubscribeSuccess(appId, isSubscribe, successBlock, pkgName, ssoId, extraParams)
            return
        }
    }
    // State counts retries left: at 2 the token is refreshed and the request is sent again,
    // dropping state to 1.
    if (entity?.code == -101 && model.state == 2) {
        // When the error code returned is -101, refresh the token and retry again.
        model.state -= 1
        AppLog.logVerbose("UnifiedGameZoneViewModel", "runSubscribe code = -101, so we refresh token")
        model.forwardSubscribeRequest(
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
    } else if (entity?.code == -101 && model.state == 1) {
        // When the error code returned is -101, jump to the login interface and log in again.
        model.state -= 1
        AppLog.logVerbose("UnifiedGameZoneViewModel", "runSubscribe code = -101, then we jump to the login page")
        val loginProxy = LoginProxy.instance
        loginProxy.loginWithCallback(
            LoginRetryCallback(
                model,
                request,
                appId,
                isSubscribe,
                successBlock,
                pkgName,
                ssoId,
                appDetailUrl,
                extraParams,
                failureBlock
            ),
            true
        )
    } else {
        // A null entity also ends here, logging null for code, message and status.
        AppLog.logWarning(
            "UnifiedGameZoneViewModel",
            "start subscribe fail: error code = ${entity?.code}, error msg = ${entity?.message}, bookStatus = ${entity?.data?.getBookStatus()}"
        )
        model.forwardSubscribeFailure(entity, appId, isSubscribe, failureBlock, pkgName, ssoId, extraParams)
    }
}
