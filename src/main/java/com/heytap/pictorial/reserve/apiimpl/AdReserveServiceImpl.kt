/*
 * Tracks which ad images have a reserved game and runs game reservation and cancellation from
 * those ads, restyling a COUIInstallLoadProgress button as the state changes. reserve and
 * unReserve first check that the context is alive and the network is up. They then build
 * GameReserveData and ReserveDialogParams from the ad's download info and pass them to a lazily
 * resolved GameReserveSender, along with success and failure lambdas built in this class. Those
 * lambdas update reserveSet, the button style, snackbars and click tracking. Status listeners are
 * forwarded to the same sender.
 */
package com.heytap.pictorial.reserve.apiimpl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.reserve.R
import com.heytap.pictorial.reserve._api.IAdReserveService
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.AdUnReserveDialogClickUnit
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.ReserveTracker
import com.heytap.pictorial.utils.StatKeyConstants
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams
import reserve.CancelReserveStat
import reserve.GameReserveSender
import reserve.ReserveStatusListener
import reserve.StatDialogCallbacks
import support.isContextAlive

@Route(path = "/reserve/ad_reserve_service", name = "AdReserveServiceImpl")
class AdReserveServiceImpl : IAdReserveService {
    /**
     * In-memory reservation state keyed by imageId, so two images promoting the same app are
     * tracked separately. It changes only through addReserve, removeReserve, a successful request
     * callback, or onDestroy.
     */
    internal val reserveSet = HashSet<String>()

    /**
     * Resolved on first use, which is the first request or listener call, not at construction. The
     * cast throws if the GAME entry is not a GameReserveSender.
     */
    private val reserveRepoService: GameReserveSender by lazy {
        ReadyGate.awaitInstance().getService(IReserveRepoService::class.java)
            .getSpecificReserveService(ReserveType.GAME) as GameReserveSender
    }

    /**
     * Nothing to set up here, because all state lives in reserveSet and the lazy sender.
     */
    override fun init(context: Context?) {
    }

    /**
     * Answers only from the local set; it never queries the sender or a server.
     */
    override fun isReserved(info: BasePictorialData): Boolean {
        return reserveSet.contains(info.imageId)
    }

    /**
     * Adding an id that is already present leaves the set unchanged.
     */
    override fun addReserve(info: BasePictorialData) {
        if (!isReserved(info)) {
            reserveSet.add(info.imageId)
        }
    }

    /**
     * Removing an absent id is a no-op.
     */
    override fun removeReserve(info: BasePictorialData) {
        if (isReserved(info)) {
            reserveSet.remove(info.imageId)
        }
    }

    /**
     * Drops all local reservation state, so every image reads as unreserved afterwards.
     */
    override fun onDestroy() {
        reserveSet.clear()
    }

    /**
     * Like the other style setters, it does nothing when the button or context is null or the
     * context is no longer alive.
     */
    override fun setReservedStyle(button: COUIInstallLoadProgress?, context: Context?) {
        if (button != null && context != null && context.isContextAlive()) {
            button.setThemeSecondaryColor(context.getColor(R.color.media_atlas_ad_reserved_button_bg_color))
            button.setBtnTextColor(context.getColor(R.color.media_atlas_ad_reserved_text_color))
            button.setTextId(com.heytap.pictorial.reserve.R.string.reserve_func_reserved)
            button.setTextSize(context.resources.getDimension(R.dimen.dimen_12).toInt())
        }
    }

    /**
     * Changes only the text and its size and keeps whatever colors the previous style set.
     */
    private fun setReservingStyle(button: COUIInstallLoadProgress?, context: Context?) {
        if (button != null && context != null && context.isContextAlive()) {
            button.setTextId(com.heytap.pictorial.reserve.R.string.reserving)
            button.setTextSize(context.resources.getDimension(R.dimen.new_content_padding_11).toInt())
        }
    }

    /**
     * Also sets the progress back to 0, so a button left mid-progress looks fresh again.
     */
    override fun setUnReserveStyle(button: COUIInstallLoadProgress?, context: Context?) {
        if (button != null && context != null && context.isContextAlive()) {
            button.setThemeSecondaryColor(context.getColor(R.color.media_atlas_ad_reserved_bg_color))
            button.setBtnTextColor(context.getColor(R.color.media_atlas_ad_download_text_color))
            button.setTextId(com.heytap.pictorial.reserve.R.string.reserve)
            button.setTextSize(context.resources.getDimension(R.dimen.dimen_14).toInt())
            button.setProgress(0, false)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun reserve(info: BasePictorialData, context: Context, button: COUIInstallLoadProgress) {
        if (context.isContextAlive()) {
            val sceneId = getSceneId(context)
            // The same id goes to the tracker reports and to reserveTaskId, which ties the tracker
            // steps to this request.
            val sequenceId = ClickSceneSeq.createSequenceId()
            ReserveTracker.getInstance().reportReserveProgress(
                sequenceId,
                "app_click_start", sceneId, true
            )
            // When offline, the flow stops after the "app_click_start" report, so the tracker
            // records a start with no "app_network_ok_continue".
            if (!NetWorkController.getInstanceUsing().ensureNetworkConnected()) {
                SnackBarUtils.showSnackBarRes(
                    context,
                    R.string.not_network
                )
                return
            }
            ReserveTracker.getInstance().reportReserveProgress(
                sequenceId,
                "app_network_ok_continue", sceneId, true
            )
            // If the image is already reserved locally, nothing more happens and the button is
            // left as it is.
            if (!isReserved(info)) {
                // The button shows the reserving text before the request starts. If appPkg turns
                // out to be null below, no request is sent and the unreserved style is restored.
                setReservingStyle(button, context)
                // A missing link anywhere in the download-info chain gives appId 0.
                val appId = info.jsonData?.imagePromoteInfo?.downloadInfo?.appid ?: 0L
                val appPkg = info.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
                val details = GameReserveData(
                    appId,
                    appPkg,
                    getSceneId(context),
                    info.jsonData?.imagePromoteInfo?.downloadInfo?.trackId,
                    info.jsonData?.imagePromoteInfo?.downloadInfo?.trackContent,
                    null,
                    appName = info.jsonData?.imagePromoteInfo?.downloadInfo?.appName
                )
                // Contexts that are not view-model or lifecycle owners pass null for those slots.
                // The last null means no cancel-dialog callbacks for a reserve.
                val dialogParams = ReserveDialogParams(
                    context,
                    context as? ViewModelStoreOwner,
                    context as? LifecycleOwner,
                    null
                )
                PictorialLog.logDebug(
                    "TAG",
                    "reserve,appId:$appId" + "pkg:$appPkg" +",trackId：${info.jsonData?.imagePromoteInfo?.downloadInfo?.trackId}"+ ", trackcontent,"+info.jsonData?.imagePromoteInfo?.downloadInfo?.trackContent
                )
                // The callbacks are built with isReserve = true, so success marks the image
                // reserved and failure restores the unreserved style.
                if (appPkg != null) {
                    reserveRepoService.requestReserve(
                        getSceneId(context),
                        ReserveStatus.RESERVED,
                        details,
                        dialogParams,
                        successBlock = getSuccessCallback(true, button, context, info),
                        failureBlock = getFailCallback(true, button, context),
                        reserveTaskId = sequenceId
                    )
                } else {
                    setUnReserveStyle(button, context)
                }
            }
        }
    }

    /**
     * Unlike reserve, this sends no tracker progress reports and shows no in-progress style before
     * the request.
     */
    override fun unReserve(
        info: BasePictorialData,
        context: Context,
        button: COUIInstallLoadProgress
    ) {
        if (context.isContextAlive()) {
            val sequenceId = ClickSceneSeq.createSequenceId()
            if (!NetWorkController.getInstanceUsing().ensureNetworkConnected()) {
                SnackBarUtils.showSnackBarRes(
                    context,
                    R.string.not_network
                )
                return
            }
            // Cancellation is attempted only for images the local set lists as reserved.
            if (isReserved(info)) {
                val appId = info.jsonData?.imagePromoteInfo?.downloadInfo?.appid ?: 0L
                val appPkg = info.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
                // Statistics data for the cancel-confirmation dialog, with adClass fixed to 2.
                val cancelDialogStat = CancelReserveStat.StatData(
                    CancelReserveStat.getShowFromNone(), info,
                    info.jsonData?.imagePromoteInfo?.downloadInfo?.appName, appPkg,
                    ReserveType.GAME,
                    adClass = 2,
                    adId = info.jsonData?.imagePromoteInfo?.id
                )
                // Click statistics for the cancel dialog, filled from the image and its ad.
                val adUnReservePririNex = AdUnReserveDialogClickUnit.StatData()
                adUnReservePririNex.imageId = info.imageId
                adUnReservePririNex.groupId = info.groupId
                adUnReservePririNex.adId = info.jsonData?.imagePromoteInfo?.id
                adUnReservePririNex.pgkName = info.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
                adUnReservePririNex.sceneId = getSceneId(context)
                val clickUnit = AdUnReserveDialogClickUnit()
                val details = GameReserveData(
                    appId,
                    appPkg,
                    getSceneId(context),
                    info.jsonData?.imagePromoteInfo?.downloadInfo?.trackId,
                    info.jsonData?.imagePromoteInfo?.downloadInfo?.trackContent,
                    null,
                    appName = info.jsonData?.imagePromoteInfo?.downloadInfo?.appName
                )
                // The confirm and dismiss callbacks report the dialog click with true and false
                // respectively.
                val dialogParams = ReserveDialogParams(
                    context,
                    context as? ViewModelStoreOwner,
                    context as? LifecycleOwner,
                    cancelReserveIntent = StatDialogCallbacks(
                        statData = cancelDialogStat,
                        yesCallBack = {
                            clickUnit.statClick(adUnReservePririNex, true)
                        },
                        noCallBack = {
                            clickUnit.statClick(adUnReservePririNex,false)
                        }

                    )
                )
                PictorialLog.logDebug(
                    "TAG",
                    "unReserve: appId:$appId" + ",pkg:$appPkg" +",trackId：${info.jsonData?.imagePromoteInfo?.downloadInfo?.trackId}"+ ", trackcontent,"+info.jsonData?.imagePromoteInfo?.downloadInfo?.trackContent
                )
                // With no package, no request is made and the button keeps its reserved style.
                if (appPkg != null) {
                    reserveRepoService.requestReserve(
                        getSceneId(context),
                        ReserveStatus.UNRESERVED,
                        details,
                        dialogParams,
                        successBlock = getSuccessCallback(false, button, context, info),
                        failureBlock = getFailCallback(false, button, context),
                        reserveTaskId = sequenceId
                    )
                }
            }
        }
    }

    /**
     * Null listeners are ignored. A non-null one forces the lazy sender to resolve.
     */
    override fun registerStatusListener(listener: ReserveStatusListener?) {
        if (listener != null) {
            reserveRepoService.registerStatusListener(listener)
        }
    }

    /**
     * Mirrors registerStatusListener and removes the listener from the same sender.
     */
    override fun unRegisterStatusListener(listener: ReserveStatusListener?) {
        if (listener != null) {
            reserveRepoService.unregisterListener(listener)
        }
    }

    /**
     * The media-activity check runs first, so an activity that also counts as an atlas activity
     * gets the infeed code. Non-activity contexts, such as an application context, always get the
     * invalid code.
     */
    private fun getSceneId(context: Context) : String{
        return if ((context is Activity)
            && PictorialActivityManager.getInstance()
                .isPictorialMediaActivity(context as Activity?)
        ) {
            StatKeyConstants.REPORT_CODE_INFEED_RESERVE
        } else if ((context is Activity)
            && PictorialActivityManager.getInstance().isAtlasActivity(context as Activity?)) {
            StatKeyConstants.REPORT_CODE_ATLAS_RESERVE
        } else {
            StatKeyConstants.REPORT_CODE_INVALID
        }
    }

    /**
     * Failure restores the style opposite to the requested change: a failed reserve goes back to
     * unreserved, and a failed cancel goes back to reserved. reserveSet is not touched.
     */
    private fun getFailCallback(
        isReserve: Boolean,
        button: COUIInstallLoadProgress,
        context: Context
    ): (String) -> Unit {
        return { errorCode: String ->
            PictorialLog.logInfo(
                "AdReserveServiceImpl",
                "reserve:$isReserve fail,errorCode:$errorCode"
            )
            if (isReserve) {
                setUnReserveStyle(button, context)
            } else {
                setReservedStyle(button, context)
            }
        }
    }

    /**
     * isReserved changes only here, after the sender confirms success, not when the request is
     * sent.
     */
    private fun getSuccessCallback(
        isReserve: Boolean,
        button: COUIInstallLoadProgress,
        context: Context,
        info: BasePictorialData
    ): () -> Unit {
        return {
            // For a reserve, the button turns reserved, the imageId is added, and the click is
            // tracked with OPEN_RESERVE. For a cancel, the opposite happens and the click is
            // tracked with OPEN_UNRESERVE.
            if (isReserve) {
                PictorialLog.logDebug(
                    "AdReserveServiceImpl", "getSuccessCallback: 预约成功",
                    "appid:${info.jsonData?.imagePromoteInfo?.downloadInfo?.appid},pkg:${info.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage}"
                )
                SnackBarUtils.showSnackBarRes(
                    context,
                    R.string.reserve_func_toast_game
                )
                setReservedStyle(button, context)
                // Recording the id makes later reserve calls for this image skip and unReserve
                // calls proceed.
                reserveSet.add(info.imageId)
                TrackingEvents.postClickTracking(
                    info,
                    2,
                    TrackingEvents.ClickPosition.CLICK_TYPE_RESERVE,
                    TrackingEvents.ClickResult.OPEN_RESERVE
                )
            } else {
                PictorialLog.logDebug("AdReserveServiceImpl", "getSuccessCallback: 取消预约成功" )
                setUnReserveStyle(button, context)
                // Removing the id makes the next reserve call for this image send a new request.
                reserveSet.remove(info.imageId)
                SnackBarUtils.showSnackBarRes(
                    context,
                    R.string.reserve_func_toast_cancel
                )
                TrackingEvents.postClickTracking(
                    info,
                    2,
                    TrackingEvents.ClickPosition.CLICK_TYPE_RESERVE,
                    TrackingEvents.ClickResult.OPEN_UNRESERVE
                )
            }
        }
    }

    companion object {
        private const val TAG = "AdReserveServiceImpl"
    }

}
