/*
 * Drives the reserve button for a game that can be reserved. bind turns an AppDetail into a
 * GameReserveData, keeps the row's download button in progressBar, labels it from the resolved
 * reservation state, wires its click and reports an exposure. A click checks the network, flips
 * the target state, shows the in-progress label, reports the click and hands the request to the
 * game reserve service. The success and failure blocks show a toast and relabel the button.
 * progressBar is the only mutable state, and each bind overwrites it. Every later label change,
 * including those from pending callbacks, lands on the most recently bound button.
 */
package com.heytap.pictorial.cyvirix.search.material

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.StatKeyConstants
import app.model.store.AppDetail
import reserve.CancelReserveStat
import reserve.GameReserveSender
import reserve.StatDialogCallbacks
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams

class GameReserveService(
    ctx: Context,
    owner: GameUIController
) : ServiceMaterialBinder(ctx, owner) {

    companion object {
        private const val TAG = "GameReserveService"
    }

    /**
     * Fetched once when the binder is constructed and cast with as, so a game-type service that is
     * not a GameReserveSender makes construction throw ClassCastException.
     */
    private val reserveApi: GameReserveSender =
        ReadyGate.awaitInstance().getService(IReserveRepoService::class.java)
            .getSpecificReserveService(ReserveType.GAME) as GameReserveSender

    var progressBar: COUIInstallLoadProgress? = null

    override fun bind(
        holder: ServiceMaterialViewHolder,
        data: AppDetail
    ) {
        PictorialLog.logDebug(
            TAG,
            "[bindView] data: ${data.toShortString()}"
        )

        // sceneId is fixed to reportCode267 here and in every report and request below, so all
        // events from this binder share one scene.
        val reserveData = GameReserveData(
            appId = data.id,
            pkgName = data.pkgName,
            sceneId = StatKeyConstants.reportCode267,
            trackId = data.trackId,
            trackContent = data.trackContent,
            dpUrl = data.marketDp,
            appName = data.appName
        )

        progressBar = holder.downloadButton

        // 根据状态设置初始文字
        progressBar?.setTextId(
            if (isReserved(data.status, reserveData)) R.string.reserve_func_reserved
            else R.string.reserve_func_unreserved_simple
        )

        progressBar?.setOnClickListener {
            handleReserveClick(data, reserveData)
        }

        // The exposure condition is 5 when the item resolves as reserved and 4 otherwise.
        uiController.reportExposure(
            pkgName = data.pkgName,
            jumpUrl = data.marketDp,
            condition = if (isReserved(data.status, reserveData)) 5 else 4,
            sceneId = StatKeyConstants.reportCode267,
            query = uiController.query,
            interactType = uiController.getButtonState(data)
        )
    }

    /**
     * Status 1 maps to RESERVED, and every other value, including 0 and null, maps to UNRESERVED.
     * resolveStatus has the final say, so a status of 0 still counts as reserved if the service
     * resolves it that way.
     */
    fun isReserved(status: Int?, reserveData: GameReserveData): Boolean {
        val mapStatus = when (status) {
            1 -> ReserveStatus.RESERVED
            else -> ReserveStatus.UNRESERVED
        }
        return reserveApi.resolveStatus(
            reserveData,
            mapStatus
        ) == ReserveStatus.RESERVED
    }

    private fun handleReserveClick(data: AppDetail, reserveData: GameReserveData) {
        // With no network nothing is reported or sent, and the label stays unchanged.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            SystemToast.showToast(context, R.string.page_view_no_network)
            return
        }

        // One millisecond timestamp is the task id for the click report, both dialog callbacks and
        // the request, which ties them together.
        val reserveTaskId = System.currentTimeMillis().toString()
        // The target is the opposite of the resolved state: an item resolved as reserved yields
        // UNRESERVED, a cancel, and anything else yields RESERVED.
        val targetStatus = if (isReserved(data.status, reserveData)) {
            ReserveStatus.UNRESERVED
        } else {
            ReserveStatus.RESERVED
        }

        progressBar?.setTextId(R.string.reserve_func_reserving)

        PictorialLog.logDebug(TAG, "[onButtonClick] targetStatus=$targetStatus")

        requestReserve(reserveTaskId, data, reserveData)

        // The as? casts leave the owner fields null when the context is not a ViewModelStoreOwner
        // or LifecycleOwner.
        val dialogParams = ReserveDialogParams(
            context = context,
            viewModelStoreOwner = context as? ViewModelStoreOwner,
            lifecycleOwner = context as? LifecycleOwner,
            cancelReserveIntent = StatDialogCallbacks(
                statData = CancelReserveStat.StatData(
                    showFrom = -1,
                    info = null,
                    appName = data.appName,
                    apkName = data.pkgName,
                    reserveType = ReserveType.GAME
                )
            )
        )
        // The yes callback only repeats the click report under the same task id and sends no new
        // reserve request.
        dialogParams.cancelReserveIntent?.yesCallBack = {
            retryReserve(reserveTaskId, data, reserveData)
        }
        // The no callback puts back the reserved label, because the reserving label was already
        // shown, and reports the click again.
        dialogParams.cancelReserveIntent?.noCallBack = {
            progressBar?.setTextId(R.string.reserve_func_reserved)
            submitReserve(reserveTaskId, data, reserveData)
        }

        // Both blocks capture targetStatus, so the toast and label follow the direction that was
        // requested, not the state when the callback runs.
        reserveApi.requestReserve(
            sceneId = StatKeyConstants.reportCode267,
            targetStatus = targetStatus,
            reserveData = reserveData,
            reserveContext = dialogParams,
            successBlock = { showReserveResult(targetStatus) },
            failureBlock = { showReserveFailure(targetStatus) },
            reserveTaskId = reserveTaskId
        )
    }

    /**
     * Sends only a click statistic. Its status is "try_reserve_cancel" when the item resolves as
     * reserved and "reserve_start" otherwise, recomputed from data.status on each call.
     */
    private fun requestReserve(
        reserveTaskId: String,
        data: AppDetail,
        reserveData: GameReserveData
    ) {
        uiController.reportClick(
            pkgName = data.pkgName,
            linkItem = LinkItem(LinkType.DEEPLINK, data.marketDp),
            clickArea = 1,
            taskId = reserveTaskId,
            status = if (isReserved(data.status, reserveData)) "try_reserve_cancel" else "reserve_start",
            progress = 0F,
            interactType = uiController.getButtonState(data),
            sceneId = StatKeyConstants.reportCode267,
            query = uiController.query
        )
    }

    private fun submitReserve(reserveTaskId: String, data: AppDetail, reserveData: GameReserveData) {
        requestReserve(reserveTaskId, data, reserveData)
    }

    private fun showReserveResult(status: ReserveStatus) {
        if (status == ReserveStatus.RESERVED) {
            SystemToast.showToast(context, R.string.reserve_success)
            progressBar?.setTextId(R.string.reserve_func_reserved)
        } else {
            SystemToast.showToast(context, R.string.reserve_func_toast_cancel)
            progressBar?.setTextId(R.string.reserve_func_unreserved_simple)
        }
    }

    /**
     * For example, when a RESERVED request fails, the button goes back to the unreserved label the
     * user saw before clicking.
     */
    private fun showReserveFailure(status: ReserveStatus) {
        SystemToast.showToast(context, R.string.reserve_fail_and_retry)
        // 失败时根据目标状态恢复对应的按钮文字
        if (status == ReserveStatus.RESERVED) {
            progressBar?.setTextId(R.string.reserve_func_unreserved_simple)
        } else {
            progressBar?.setTextId(R.string.reserve_func_reserved)
        }
    }

    /**
     * Like submitReserve, this only reports the click again, using the task id from the original
     * click.
     */
    private fun retryReserve(reserveTaskId: String, data: AppDetail, reserveData: GameReserveData) {
        requestReserve(reserveTaskId, data, reserveData)
    }
}
