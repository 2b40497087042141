/*
 * Handles a successful reserve change. It records download-callback progress and a successful
 * result, stores targetStatus in the repository and tells the server, then runs the original
 * callback.
 */
package com.heytap.pictorial.reserve.apiimpl

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.utils.ReserveTracker
import app.reserve.data.GameReserveData
import reserve2.ReserveStatReporter

class ResetReserveSuccessCallback(
    private val reserveTaskId: String,
    private val sceneId: String,
    private val targetStatus: ReserveStatus,
    private val reserveData: GameReserveData,
    private val impl: GameReserveServiceImpl,
    private val originCallback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // isTargetReserve is true only when targetStatus is RESERVED, so a cancel reports false.
        ReserveTracker.getInstance().reportReserveProgress(
            reserveTaskId = reserveTaskId,
            progressStatus = "app_download_callback_success",
            sceneId = sceneId,
            isTargetReserve = (targetStatus == ReserveStatus.RESERVED)
        )

        PictorialLog.logInfo(
            GameReserveServiceImpl.TAG,
            "[resetReserveSuccessCallback] reserveData: $reserveData, targetStatus: $targetStatus, reserveTaskId: $reserveTaskId"
        )
        // The data's own sceneId is reported when present; the constructor's sceneId is used only
        // when it is null.
        ReserveStatReporter.reportReserveResult(
            appId = reserveData.appId.toString(),
            pkg = reserveData.pkgName.orEmpty(),
            sceneId = reserveData.sceneId ?: sceneId,
            targetStatus = targetStatus,
            success = true,
            reserveTaskId = reserveTaskId
        )

        // The repository is written before notifyServer is called, and originCallback runs only
        // after both calls return.
        impl.reserveRepo.writeStatus(reserveData, targetStatus)
        impl.notifyServer(reserveData, targetStatus)
        originCallback?.invoke()
    }
}
