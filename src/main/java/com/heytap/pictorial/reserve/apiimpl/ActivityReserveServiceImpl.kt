/*
 * Handles OPERATION_ACTIVITY reservations, with state kept in an ActivityReserveRepo. Reads pass
 * through getReserveStatus to resolveStatus, which falls back to the caller's default when the
 * repo has nothing. Writes enter through requestReserve, which drops anything that is not
 * ActivityOperationReserveData or lacks dialog params and reports a stat failure. sendReserve then
 * writes the local status at once, unless the target is UNRESERVED. In that case it may first show
 * CancelReserveDialog and defer the write into that dialog's yes callback.
 */
package com.heytap.pictorial.reserve.apiimpl

import androidx.annotation.CallSuper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveStatus.UNRESERVED
import com.heytap.pictorial.reserve._pojo.ReserveType
import reserve.ActivityReserveSender
import reserve.CancelReserveDialog
import app.reserve.data.ActivityOperationReserveData
import app.reserve.data.ReserveData
import app.reserve.data.ReserveDialogParams
import app.reserve.repo.ActivityReserveRepo
import reserve2.ReserveStatReporter

class ActivityReserveServiceImpl : ActivityReserveSender {

    companion object {
        private const val TAG = "ActivityReserveServiceImpl"
    }

    override val reserveType: ReserveType = ReserveType.OPERATION_ACTIVITY

    override val reserveRepo = ActivityReserveRepo()

    /**
     * Other ReserveData subtypes are not read from the repo; they simply get defaultStatus back.
     */
    override fun getReserveStatus(reserveData: ReserveData, defaultStatus: ReserveStatus): ReserveStatus {
        if (reserveData !is ActivityOperationReserveData) {
            return defaultStatus
        }

        return resolveStatus(reserveData, defaultStatus)
    }

    /**
     * The repo result is nullable here, and null means nothing is stored, so the caller's default
     * is used. A stored value, including INVALID, is returned as is.
     */
    override fun resolveStatus(reserveData: ActivityOperationReserveData, defaultStatus: ReserveStatus): ReserveStatus {
        val status = reserveRepo.readStatus(reserveData)

        val result = status ?: defaultStatus

        return result
    }

    override fun requestReserve(
        sceneId: String,
        targetStatus: ReserveStatus,
        reserveData: ReserveData,
        reserveContext: ReserveDialogParams?,
        successBlock: (() -> Unit)?,
        failureBlock: ((String) -> Unit)?,
        reserveTaskId: String?,
        oppoVideo: Boolean
    ) {
        // This check runs before the cast-dependent call, so the smart cast to
        // ActivityOperationReserveData holds in sendReserve. On rejection only a stat failure is
        // reported; neither callback runs.
        val notActivityOperationReserveData = reserveData !is ActivityOperationReserveData
        if (notActivityOperationReserveData || reserveContext == null) {
            ReserveStatReporter.reportReserveFail(
                reserveTaskId,
                "notActivityOperationReserveData = $notActivityOperationReserveData" +
                        ",reserveContext == null = ${reserveContext == null}"
            )
            return
        }
        sendReserve(
            targetStatus,
            reserveData,
            reserveContext,
            successBlock,
            failureBlock,
            reserveTaskId
        )
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only cancellation is gated by a confirmation. Every other target status, such as RESERVED or
     * FOLLOW_VIDEO, is written straight away.
     */
    fun sendReserve(
        targetStatus: ReserveStatus,
        reserveData: ActivityOperationReserveData,
        reserveContext: ReserveDialogParams,
        successBlock: (() -> Unit)?,
        failureBlock: ((String) -> Unit)?,
        reserveTaskId: String?
    ) {
        PictorialLog.logInfo(TAG, "[sendReserve] targetStatus: $targetStatus, reserveData: $reserveData")

        // The write and the success callback are bundled so the same step can run now or later
        // from the dialog's yes button. failureBlock is never invoked on this path.
        val doReserve = {
            reserveRepo.writeLocalStatus(reserveData, targetStatus)
            successBlock?.invoke()
        }

        if (targetStatus != UNRESERVED) {
            doReserve.invoke()
            return
        }

        // Cancelling asks for confirmation first; the reservation is written once the user agrees
        val cancelReserveIntent = reserveContext.cancelReserveIntent?.apply {
            // Capture the existing yes callback before replacing it, so the wrapper still runs it
            // and the caller's own handling is not lost.
            val clickYesCallback = yesCallBack

            // The reservation is written only after the user confirms. If the dialog is dismissed
            // any other way, the status stays unchanged.
            yesCallBack = {
                clickYesCallback?.invoke()
                doReserve.invoke()
            }
        }
        // Without a cancel intent there is nothing to confirm, so the cancellation is written
        // immediately.
        if (cancelReserveIntent == null) {
            doReserve.invoke()
            return
        }
        val context = reserveContext.context
        // A dialog needs a Context. When it is missing, the cancellation goes through without
        // confirmation, but the intent's yes callback has already been wrapped and is not shown.
        if (context != null) {
            CancelReserveDialog(context).showCancelReserveDialog(cancelReserveIntent, reserveTaskId)
        } else {
            doReserve.invoke()
        }
    }

}
