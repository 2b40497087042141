/*
 * Handles a failed verification. It passes the message to the optional failureBlock, then reports
 * a failed reserve result with a fixed verification-failure reason.
 */
package com.heytap.pictorial.reserve.apiimpl

import com.heytap.pictorial.reserve._pojo.ReserveStatus
import app.reserve.data.GameReserveData
import reserve2.ReserveStatReporter

class VerifyFailAction(
    private val failureBlock: ((String) -> Unit)?,
    private val reserveData: GameReserveData,
    private val sceneId: String,
    private val targetStatus: ReserveStatus,
    private val reserveTaskId: String
) : (String) -> Unit {
    override fun invoke(msg: String) {
        failureBlock?.invoke(msg)
        // The reason reported is always "1008", never msg, and sceneId falls back to the
        // constructor value when the data's sceneId is null.
        ReserveStatReporter.reportReserveResult(
            appId = reserveData.appId.toString(),
            pkg = reserveData.pkgName.orEmpty(), // named as the reporter names them: pkg, success, reason, reserveTaskId
            sceneId = reserveData.sceneId ?: sceneId,
            targetStatus = targetStatus,
            success = false,
            reason = "1008", // 校验失败
            reserveTaskId = reserveTaskId
        )
    }
}
