/*
 * Interprets the response to a cancel-subscription request. Only a response with code 1 whose data
 * reports UNBOOKED counts as success. Every other outcome, including a null response or null data,
 * is logged and sent to the failure path.
 */
package com.heytap.distribution_game.viewmodel

import app.ipc.Response2
import app.log.AppLog
import app.model2.ExtraParams
import com.heytap.market.external.api.book.bean.ExtBookInfo
import com.heytap.market.external.api.book.bean.ExtBookStatus

internal fun UnifiedGameZoneViewModel.handleUnSubscribeResult(
    result: Response2<ExtBookInfo>?,
    appId: Long,
    isSubscribe: Boolean,
    successBlock: (() -> Unit)?,
    pkgName: String,
    ssoId: String,
    extraParams: ExtraParams,
    failureBlock: ((code: String) -> Unit)?,
) {
    if (result?.code == 1 &&
        result.data?.bookStatus == ExtBookStatus.UNBOOKED
    ) {
        forwardSubscribeSuccess(appId, isSubscribe, successBlock, pkgName, ssoId, extraParams)
    } else {
        AppLog.logWarning(
            "UnifiedGameZoneViewModel",
            "cancel subscribe fail: error code = ${result?.code}, error msg = ${result?.message}, bookStatus = ${result?.data?.bookStatus}"
        )
        // The raw, possibly null result is passed on so the failure handler can read its code and
        // message itself.
        forwardSubscribeFailure(result, appId, isSubscribe, failureBlock, pkgName, ssoId, extraParams)
    }
}
