/*
 * Handles BRAND_AD_CONTENT reservations, with state kept in a BrandAdReserveRepo. requestReserve
 * accepts only BrandAdContentReserveData; any other type is dropped with a stat failure. It then
 * delegates to sendReserve, which logs a progress event through ReserveTracker, writes the local
 * status and calls successBlock. For UNRESERVED that work can wait behind CancelReserveDialog's
 * yes button. Reads go through getReserveStatus and resolveStatus, where a stored INVALID is
 * replaced by the caller's default. Unlike the activity sender, reserveContext may be null here,
 * and a null context skips confirmation.
 */
package com.heytap.pictorial.reserve.apiimpl

import androidx.annotation.CallSuper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveStatus.INVALID
import com.heytap.pictorial.reserve._pojo.ReserveStatus.RESERVED
import com.heytap.pictorial.reserve._pojo.ReserveStatus.UNRESERVED
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.utils.ReserveTracker
import reserve.BrandAdContentReserveSender
import reserve.CancelReserveDialog
import app.reserve.data.BrandAdContentReserveData
import app.reserve.data.ReserveData
import app.reserve.data.ReserveDialogParams
import app.reserve.repo.BrandAdReserveRepo
import reserve2.ReserveStatReporter

class BrandAdReserveServiceImpl : BrandAdContentReserveSender {

    companion object {
        private const val TAG = "BrandAdReserveServiceImpl"
    }

    override val reserveType = ReserveType.BRAND_AD_CONTENT

    override val reserveRepo = BrandAdReserveRepo()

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
        // This type check is the only gate; a null reserveContext is let through. On rejection
        // only a stat failure is reported and neither callback runs.
        if (reserveData !is BrandAdContentReserveData) {
            ReserveStatReporter.reportReserveFail(
                reserveTaskId,
                "reserveData !is BrandAdContentReserveData = ${reserveData !is BrandAdContentReserveData}}"
            )
            return
        }

        sendReserve(
            sceneId, targetStatus, reserveData, reserveContext,
            successBlock, failureBlock,reserveTaskId
        )
    }

    /**
     * sceneId is used only to tag the progress event, and failureBlock is accepted but never
     * called.
     */
    override fun sendReserve(
        sceneId: String,
        targetStatus: ReserveStatus,
        reserveData: BrandAdContentReserveData,
        reserveContext: ReserveDialogParams?,
        successBlock: (() -> Unit)?,
        failureBlock: ((String) -> Unit)?,
        reserveTaskId: String?
    ) {
        PictorialLog.logInfo(TAG, "[sendReserve] targetStatus: $targetStatus, reserveData: $reserveData")

        // One closure tracks progress, writes the repo and notifies success, so the immediate and
        // the deferred paths do exactly the same work.
        val dispatchReserve = {
            ReserveTracker.getInstance().run {
                // The boolean is true only when the target is RESERVED, so cancellations and every
                // other status are reported as false.
                reportReserveProgress(
                    reserveTaskId, "content_dispatch_continue", sceneId,
                    targetStatus == RESERVED
                )
            }
            reserveRepo.writeLocalStatus(reserveData, targetStatus)
            successBlock?.invoke()
        }

        // Only cancellation needs confirmation. The two null-safe calls below let a missing
        // reserveContext fall through to an immediate write.
        if (targetStatus == UNRESERVED) {
            // Cancelling asks for confirmation first; the reservation is written once the user agrees
            val cancelReserveIntent = reserveContext?.cancelReserveIntent?.apply {
                val clickYesCallback = yesCallBack

                // Keep the existing yes callback and chain it before the write, so confirming runs
                // both. Declining leaves the stored status untouched.
                yesCallBack = {
                    clickYesCallback?.invoke()
                    dispatchReserve.invoke()
                }
            }
            // A null intent means either no params or no confirmation is wanted; either way the
            // cancellation is written now.
            if (cancelReserveIntent == null) {
                dispatchReserve.invoke()
                return
            }
            val context = reserveContext?.context
            // With a context the write is deferred to the dialog. Without one it happens
            // immediately, even though the intent's callback was already wrapped.
            if (context != null) {
                CancelReserveDialog(context).showCancelReserveDialog(cancelReserveIntent, reserveTaskId)
            } else {
                dispatchReserve.invoke()
            }
        } else {
            // Reserve and every other non-cancel status skip the dialog entirely.
            dispatchReserve.invoke()
        }
    }

    override fun getReserveStatus(reserveData: ReserveData, defaultStatus: ReserveStatus): ReserveStatus {
        if (reserveData !is BrandAdContentReserveData) {
            return defaultStatus
        }
        return resolveStatus(reserveData, defaultStatus)
    }

    /**
     * Here the repo signals a missing record with INVALID instead of null. INVALID is swapped for
     * defaultStatus, so a stored INVALID can never be returned, while any other stored state wins
     * over the default.
     */
    override fun resolveStatus(reserveData: BrandAdContentReserveData, defaultStatus: ReserveStatus): ReserveStatus {
        var result = reserveRepo.readStatus(reserveData)

        if (result == INVALID) {
            result = defaultStatus
        }

        PictorialLog.logInfo(TAG, "[getReserveStatus] reserveData: $reserveData, result: $result, default: $defaultStatus")
        return result
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

}
