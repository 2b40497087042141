/*
 * Handles a failed reserve change. It logs the error, reports a failed result with the error text
 * as the reason, and shows a snackbar when the error maps to a message. For one error code it
 * marks the stored entry removed, then passes the error on to the original callback.
 */
package com.heytap.pictorial.reserve.apiimpl

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import app.reserve.data.GameReserveData
import reserve2.ReserveErrorCodeConverter
import reserve2.ReserveStatReporter

class ResetReserveFailureCallback(
    private val reserveData: GameReserveData,
    private val targetStatus: ReserveStatus,
    private val reserveTaskId: String,
    private val impl: GameReserveServiceImpl,
    private val originCallback: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(error: String) {
        PictorialLog.logInfo(
            GameReserveServiceImpl.TAG,
            "[resetReserveFailureCallback] error: $error, reserveData: $reserveData, targetStatus: $targetStatus"
        )
        ReserveStatReporter.reportReserveResult(
            appId = reserveData.appId.toString(),
            pkg = reserveData.pkgName.orEmpty(),
            sceneId = reserveData.sceneId,
            targetStatus = targetStatus,
            success = false,
            reason = error,
            reserveTaskId = reserveTaskId
        )

        // show error tip
        val msgId = ReserveErrorCodeConverter.getErrorMessageResId(error, targetStatus)
        // No snackbar appears when the converter returns null for this error and target status.
        msgId?.let {
            SnackBarUtils.showSnackBarRes(PictorialActivityManager.instance.topActivity, it)
        }

        // handle special error code
        if (error == "-104") {
            // Only the "-104" error string changes stored state, and the status written is
            // GAME_RESERVE_REMOVED whatever targetStatus was.
            impl.reserveRepo.writeStatus(
                reserveData = reserveData,
                status = ReserveStatus.GAME_RESERVE_REMOVED
            )
        }

        // originCallback may be null and runs last, after reporting and any repository write.
        originCallback?.invoke(error)
        return
    }
}
