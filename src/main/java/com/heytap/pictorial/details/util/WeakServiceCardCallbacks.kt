/*
 * Holds the listeners and button callbacks that a weak service card wires into Glide, its button
 * outline and its multi-function buttons. The download, game reserve and video follow buttons take
 * their behaviour from BaseDownloadFunction or ReserveFunction. On each override the base class
 * acts first, and then the card's own request, report or jump runs. Every button callback receives
 * the same WeakServiceCardManager. It uses the manager to reach the card's stat reporter, whose
 * getStat() can be null, to start or cancel a reservation, and to close its dialog.
 */
package com.heytap.pictorial.details.util

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import app.bridge2.UnlockCallback
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams
import app.reserve.data.VideoReserveData
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.AppInfoBean
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.HyperlinksInfoBean
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.ResourceContentBean
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details.ui.multifuncbutton.download.BaseDownloadFunction
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFunction
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewStat
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.StatKeyConstants
import reserve.GameReserveSender

/** Logs a failed card image load; Glide still shows the request's error image. */
class ImageRequestListener : RequestListener<Drawable> {
    /**
     * Only the model and the exception message are logged; e can be null, in which case the
     * message prints as null. Returning false leaves the failure to Glide.
     */
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        PictorialLog.logInfo("WeakServiceCardManager", "[loadBackgroundImage] failed: $model, ${e?.message}")
        return false
    }

    /**
     * Returning false lets Glide put the drawable on the target itself; this listener adds nothing
     * on success.
     */
    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean = false
}

/** Clips a weak service card's button to a rounded rectangle of the given corner radius (px). */
class WeakServiceCardOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The rectangle is read from the view's current size each time the outline is asked for,
        // so it follows resizes. For example, radius 24 on a 200x80 button rounds each corner by
        // 24 px.
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}

/** A weak service card's download button: each state change is reported as a card download click. */
class DownloadButtonCallback(
    activity: Activity,
    private val manager: WeakServiceCardManager,
    private val appInfo: AppInfoBean?,
    private val source: Int,
    downloadBean: DownloadBean
) : BaseDownloadFunction(activity, downloadBean) {

    /**
     * Nothing is reported when getStat() returns null. Progress is passed through as given, and
     * interactType 1 separates these reports from the reserve button's 3.
     */
    override fun onStateChange(changeState: SelraTorButtonChangeState, progress: Float, clickTaskId: String?) {
        manager.getStat()?.statDownloadClick(
            buttonChangeState = changeState, progress = progress, gameData = appInfo, interactType = 1, source = source
        )
    }
}

/**
 * A weak service card's game reserve button: reserving and cancelling go to the game reserve
 * service, and each state change is reported as a card click and may ask a member to log in.
 */
class ReserveButtonCallback(
    activity: Activity,
    initButtonState: SelraTorButtonState,
    private val gameData: GameReserveData,
    private val manager: WeakServiceCardManager,
    private val appInfo: AppInfoBean?,
    private val sourceType: Int?,
    private val fragment: PictorialDetailFragment,
    private val reserveDialogParams: ReserveDialogParams,
    reserveType: ReserveType,
    packageName: String?,
    appName: String?,
    appId: String?
) : ReserveFunction(activity, initButtonState, reserveType, packageName, appName, appId, gameData) {

    /**
     * Resolved on the first request rather than at construction. If the router returns a service
     * of another type, the cast throws a ClassCastException at that first use.
     */
    private val gameReserveService: GameReserveSender by lazy {
        (ReadyGate.awaitInstance().build("/reserve/reserve_repo").navigation() as IReserveRepoService)
            .getSpecificReserveService(ReserveType.GAME) as GameReserveSender
    }

    /**
     * The base class handles the tap first; the reserve request goes out after it, with the same
     * success callback.
     */
    override fun reserve(view: View?, successCallback: (() -> Unit)?) {
        super.reserve(view, successCallback)
        request(ReserveStatus.RESERVED, successCallback)
    }

    override fun unreserve(view: View?, successCallback: (() -> Unit)?) {
        super.unreserve(view, successCallback)
        request(ReserveStatus.UNRESERVED, successCallback)
    }

    /**
     * A fragment that is no longer added sends nothing, so the callback is never reached. Each
     * request gets a new click sequence id.
     */
    private fun request(target: ReserveStatus, successCallback: (() -> Unit)?) {
        if (!fragment.isAdded) {
            return
        }
        gameReserveService.requestReserve(
            StatKeyConstants.getReportCode264(), target, gameData, reserveDialogParams,
            successCallback, null, ClickSceneSeq.createSequenceId()
        )
    }

    /**
     * doOrCancelReserve runs on every state change, not only on taps. A null sourceType is
     * reported as source 0.
     */
    override fun onStateChange(changeState: SelraTorButtonChangeState, fromClick: Boolean, clickTaskId: String?) {
        super.onStateChange(changeState, fromClick, clickTaskId)
        manager.doOrCancelReserve()
        manager.getStat()?.statDownloadClick(
            buttonChangeState = changeState, gameData = appInfo, interactType = 3, source = sourceType ?: 0
        )
    }
}

/** Run when a reserved card button is tapped in the panel: the panel closes so the cancel dialog shows. */
class ReserveCallbackHandler(private val manager: WeakServiceCardManager) : () -> Unit {
    /**
     * Invoked as a plain function; its only effect is closing the manager's dialog.
     */
    override fun invoke() {
        manager.dismissDialog()
    }
}

/** The login asked for before a reservation; its outcome is only logged. */
class ReserveLoginCallback : UnlockCallback {
    /**
     * The state code is logged as it is, and nothing is retried.
     */
    override fun onFailed(state: Int) {
        PictorialLog.logInfo("WeakServiceCardManager", "[doOrCancelReserve] login failed: $state")
    }

    override fun onSucceeded() {
        PictorialLog.logInfo("WeakServiceCardManager", "[doOrCancelReserve] login succeeded")
    }
}

/**
 * A weak service video card's follow button: following and unfollowing go to the video's detail
 * status, a followed video that can be visited jumps to its link, and tapped changes are reported.
 */
class VideoReserveFunction(
    private val videoInfo: HyperlinksInfoBean,
    context: Context,
    initButtonState: SelraTorButtonState,
    videoResourceId: String?,
    videoData: VideoReserveData,
    private val manager: WeakServiceCardManager,
    private val videoContentBean: ResourceContentBean,
    private val data: BasePictorialData?,
    private val statData: DetailBottomViewStat.StatData,
    reserveType: ReserveType
) : ReserveFunction(context, initButtonState, reserveType, videoResourceId, videoResourceId, "", videoData) {

    /**
     * Mapped once, on the first reserve or unreserve, and reused afterwards. Later changes to
     * videoContentBean are not picked up.
     */
    private val detailInfo by lazy { ResourceContentMapper().toDetailResourceContentInfo(videoContentBean) }

    /**
     * The first field is empty; only the video resource id identifies the operation.
     */
    override val operation: OperationInfo = OperationInfo("", videoResourceId)

    /**
     * The base class runs first; the follow is then sent with the mapped detail and the caller's
     * success callback.
     */
    override fun reserve(view: View?, successCallback: (() -> Unit)?) {
        super.reserve(view, successCallback)
        VideoOperationBean.reserveDetail(detailInfo, successCallback)
    }

    override fun unreserve(view: View?, successCallback: (() -> Unit)?) {
        super.unreserve(view, successCallback)
        // Mirrors reserve(): the base class runs first, then the unfollow request.
        VideoOperationBean.unreserveDetail(detailInfo, successCallback)
    }

    /**
     * With no link item, type INVALID and a null url are both reported and handed to openLink. The
     * click is reported before the link opens, so it is counted even if opening fails.
     */
    override fun jump(clickTaskId: String?) {
        super.jump(clickTaskId)
        val linkItem = videoInfo.linkItem
        val jumpIntent = JumpIntent().apply {
            basePictorialData = data
            // The task id is set only when non-null; otherwise DelayOpenData keeps its own
            // default.
            delayOpenData = DelayOpenData().apply { clickTaskId?.let { this.clickTaskId = it } }
        }
        DetailBottomViewStat.statClick(
            statData, SelraTorButtonChangeState.JUMP_TO_JUMP, 0f,
            jumpUrl = linkItem?.url, jumpType = linkItem?.type ?: LinkType.INVALID, clickTaskId = clickTaskId
        )
        JumpLinkApiUtil.openLink(context, LinkItem(linkItem?.type ?: LinkType.INVALID, linkItem?.url), jumpIntent)
    }

    override fun onStateChange(changeState: SelraTorButtonChangeState, fromClick: Boolean, clickTaskId: String?) {
        super.onStateChange(changeState, fromClick, clickTaskId)
        // Only tapped changes are reported, always with progress 0. RESERVE_JUMP_TO_RESERVE_JUMP
        // is skipped here, and jump() reports its own JUMP_TO_JUMP click.
        if (fromClick && changeState != SelraTorButtonChangeState.RESERVE_JUMP_TO_RESERVE_JUMP) {
            DetailBottomViewStat.statClick(statData, changeState, 0f, clickTaskId = clickTaskId)
        }
    }
}
