/*
 * Handles reservations of the desktop widget type, accepting only DesktopWidgetReserveData and
 * storing status in one composite-key repository. Reads go through queryStatus, which prefers the
 * stored status over the caller's default. requestReserve passes matching data to sendReserve,
 * where an unreserve waits for the user to confirm a cancel dialog, while any other target status
 * is written at once. Listener registration, local writes and destroy defer to the
 * ReserveRequester defaults.
 */
package com.heytap.pictorial.reserve.apiimpl

import androidx.annotation.CallSuper

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType

import reserve.CancelReserveDialog
import reserve.ReserveRequester
import reserve.ReserveStatusListener

import app.reserve.data.DesktopWidgetReserveData
import app.reserve.data.ReserveData
import app.reserve.data.ReserveDialogParams

import app.reserve.repo.CompositeKeyReserveRepo

import reserve2.ReserveStatReporter

class DesktopWidgetReserveServiceImpl : ReserveRequester {

    @JvmField
    val reserveType: ReserveType = ReserveType.DESKTOP_WIDGET

    /**
     * The single store that sendReserve writes and queryStatus reads; reserveRepo exposes this
     * same instance to the inherited defaults.
     */
    @JvmField
    internal val reserveManager = CompositeKeyReserveRepo()

    /**
     * Data of any other ReserveData type gets defaultStatus straight back without touching the
     * repository.
     */
    override fun getReserveStatus(
        reserveData: ReserveData,
        defaultStatus: ReserveStatus
    ): ReserveStatus =
        (reserveData as? DesktopWidgetReserveData)?.let {
            queryStatus(it, defaultStatus)
        } ?: run {
            defaultStatus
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
        (reserveData as? DesktopWidgetReserveData)?.also {
            sendReserve(
                targetStatus, it, reserveContext, successBlock, failureBlock, reserveTaskId
            )
        } ?: run {
            // For mismatched data neither successBlock nor failureBlock is invoked; the failure
            // only reaches the stat reporter under reserveTaskId.
            ReserveStatReporter.reportReserveFail(
                reserveTaskId,
                "reserveData !is DesktopWidgetReserveData = ${true}}"
            )
        }

    }

    override fun registerStatusListener(
        listener: ReserveStatusListener,
        reserveData: ReserveData?
    ) {
        super.registerStatusListener(listener, reserveData)
    }

    override fun unregisterListener(listener: ReserveStatusListener) {
        super.unregisterListener(listener)
    }

    override fun writeLocalStatus(
        reserveData: ReserveData,
        status: ReserveStatus,
        needNotify: Boolean
    ) {
        super.writeLocalStatus(reserveData, status, needNotify)
    }

    override fun sendReserve(
        targetStatus: ReserveStatus,
        reserveData: DesktopWidgetReserveData,
        reserveContext: ReserveDialogParams?,
        successBlock: (() -> Unit)?,
        failureBlock: ((String) -> Unit)?,
        reserveTaskId: String?
    ) {
        PictorialLog.i(
            TAG,
            "[sendReserve] targetStatus: $targetStatus" + ", reserveData: $reserveData"
        )
        when (targetStatus) {
            ReserveStatus.UNRESERVED -> {
                // Re-wrap the confirm callback so the dialog always gets a non-null one
                val cancelReserveIntent = reserveContext?.cancelReserveIntent?.also { cancelParams ->
                    val clickYesCallback = cancelParams.yesCallBack
                    // The replacement is stored back into the shared cancelParams object, so the
                    // local UNRESERVED write happens before the caller's original yes callback
                    // runs and that callback already sees the new status.
                    cancelParams.yesCallBack = {
                        reserveManager.writeLocalStatus(reserveData, ReserveStatus.UNRESERVED)
                        clickYesCallback?.invoke()
                    }
                }
                // If either the context or the cancel intent is null, no dialog appears and
                // nothing is written, so the stored status stays as it was.
                reserveContext?.context?.apply {
                    cancelReserveIntent?.also {
                        CancelReserveDialog(this).showCancelReserveDialog(
                            it,
                            reserveTaskId
                        )
                    }
                }
                Unit
            }
            else -> {
                // Statuses other than UNRESERVED, such as a reserve, need no confirmation and are
                // written to the repository immediately.
                reserveManager.writeLocalStatus(reserveData, targetStatus)
            }
        }
    }

    override val reserveRepo: app.reserve.repo.ReserveRepo get() = reserveManager

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }


    companion object {

        private const val TAG = "DesktopWidgetReserveServiceImpl"
    }

    fun queryStatus(
        reserveData: DesktopWidgetReserveData,
        defaultStatus: ReserveStatus
    ): ReserveStatus {
        // A null read means no stored entry, e.g. a widget never reserved, so defaultStatus is
        // returned.
        return reserveManager.readStatus(reserveData) ?: defaultStatus
    }
}
