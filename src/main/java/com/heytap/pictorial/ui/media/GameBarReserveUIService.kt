/*
 * Runs a game-reservation bar on a media list item in one of two styles, fixed when the object is
 * built. The weight style applies when the server config flag is "1" and the subscription status
 * is 0. It adds a bar with a reserve/cancel button to the item root. In every other case, the
 * light style adds a smaller bar to the thumbnail that only opens details. A button tap checks the
 * context and the network, reports progress and click stats, and sends the request through the
 * game reserve sender, whose callbacks reset the button text. One barView is reused across binds:
 * bindItem attaches it and unbindHolder detaches it.
 */
package com.heytap.pictorial.ui.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BarInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.MediaStatReporter
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.ReserveTracker
import com.heytap.pictorial.utils.StatKeyConstants
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams
import reserve.CancelReserveStat
import reserve.GameReserveSender
import reserve.StatDialogCallbacks
import support.isContextAlive
import java.lang.ref.WeakReference

/**
 * The context is held only weakly, and every use goes through contextRef.get(), so any call may
 * see null once the context has been released.
 */
class GameBarReserveUIService(
    override val pictorialData: BasePictorialData,
    private val contextRef: WeakReference<out Context?> // Out, so the controller's WeakReference<Context> is taken
) : IGameBarUIService() {

    // View
    var barView: View? = null
    /**
     * Looked up again from the holder's item root on every bind, so it always points at the
     * currently bound item.
     */
    var container: ViewGroup? = null
    var titleText: TextView? = null
    var downloadInfoText: TextView? = null
    /**
     * Only assigned in the weight style; an instance in light style keeps it null, so every
     * progress?.setTextId call there does nothing.
     */
    var progress: COUIInstallLoadProgress? = null
    /**
     * Hidden by the weight bind and shown again in unbindHolder, so a recycled holder gets its
     * bottom view back.
     */
    var bottomView: View? = null

    /**
     * Computed once in init and never reassigned, so the chosen style stays fixed for this
     * instance's lifetime.
     */
    private val weightStyle: Boolean

    private val reserveService: GameReserveSender
    private val reserveParams: GameReserveData
    /**
     * Built once in init from the context as it is at construction; the ViewModelStoreOwner and
     * LifecycleOwner casts give null if that context does not implement them.
     */
    private val reserveController: ReserveDialogParams

    override val context: Context?
        get() = contextRef.get()

    override val barInfo: BarInfo?
        get() = pictorialData.group?.barInfo

    override val mediaBarView: View?
        get() = barView

    override val contentView: TextView?
        get() = downloadInfoText

    override val logTag: String
        get() = "GameBarReserveService"

    override val isEnabled: Boolean
        get() = weightStyle

    init {
        // For example, config "1" with status 0 gives true; config "0", status 1, or a missing
        // barInfo (null is not 0) all give false.
        weightStyle =
            "1" == UIServerConfig.getConfigValueWithDefault(
                "media_bar_weight_style",
                "0"
            ) && pictorialData.group?.barInfo?.subscriptionInfo?.status == 0

        // The unchecked-style cast throws ClassCastException if the repo service returns a sender
        // of another type.
        reserveService =
            ReadyGate.awaitInstance().getService(IReserveRepoService::class.java).getSpecificReserveService(
                ReserveType.GAME
            ) as GameReserveSender
        // appId falls back to 0 when subscription info is missing, while the other fields stay
        // null; trackContent takes the entry keyed by the report code, or "" if none.
        reserveParams = GameReserveData(
            appId = pictorialData.group?.barInfo?.subscriptionInfo?.appId ?: 0,
            pkgName = pictorialData.group?.barInfo?.subscriptionInfo?.appPkg, // GameReserveData names it pkgName
            sceneId = StatKeyConstants.getReportCode254(),
            trackId = pictorialData.group?.barInfo?.subscriptionInfo?.trackId,
            trackContent = pictorialData.group?.barInfo?.subscriptionInfo?.trackContent?.getOrDefault(
                StatKeyConstants.getReportCode254(), ""
            ),
            dpUrl = pictorialData.group?.barInfo?.subscriptionInfo?.dpUrl,
            appName = pictorialData.group?.barInfo?.subscriptionInfo?.appName,
        )
        reserveController = ReserveDialogParams(context,
            context as? ViewModelStoreOwner,
            context as? LifecycleOwner,
            StatDialogCallbacks(
                CancelReserveStat.StatData(
                    -1,
                    info = pictorialData,
                    appName = pictorialData.group?.barInfo?.subscriptionInfo?.appName,
                    apkName = pictorialData.group?.barInfo?.subscriptionInfo?.appPkg, // StatData names it apkName
                    reserveType = ReserveType.GAME
                )
            )
        )
    }

    /**
     * 点击预约按钮
     */
    fun onClickReserveButton(
        holder: RecyclerView.ViewHolder,
        basePictorialData: BasePictorialData?
    ) {
        // Returns before any stat is reported, so a dead context leaves no trace beyond this log.
        if (!context.isContextAlive()) {
            PictorialLog.logVerbose(logTag, "[onClickReserveButton] mContext is not available")
            return
        }

        // One id ties together both progress reports, the click stat and the sender request for
        // this tap.
        val reserveTaskId: String = ClickSceneSeq.createSequenceId()
        val sceneId: String = StatKeyConstants.getReportCode254()
        // The target is the opposite of the resolved current state: already reserved gives
        // UNRESERVED (a cancel), otherwise RESERVED.
        val targetStatus = if (isReserved) {
            ReserveStatus.UNRESERVED
        } else {
            ReserveStatus.RESERVED
        }
        ReserveTracker.getInstance().reportReserveProgress(
            reserveTaskId,
            "app_click_start",
            sceneId,
            targetStatus == ReserveStatus.RESERVED
        )
        // Without a network, a snackbar is shown and the method returns after "app_click_start"
        // but before the click stat and request; the button text is left as it was.
        if (!NetWorkController.getInstance().ensureNetworkConnected()) {
            SystemToast.showResSnackBar(context, R.string.not_network)
            return
        }
        ReserveTracker.getInstance().reportReserveProgress(
            reserveTaskId,
            "app_network_ok_continue",
            sceneId,
            targetStatus == ReserveStatus.RESERVED
        )
        // The reported index is 1-based: layoutPosition 0 is reported as 1.
        reportClick(
            holder.layoutPosition + 1 ,
            1,
            reserveTaskId,
            if (isReserved) "try_reserve_cancel" else "reserve_start",
            0f,
            getSubscribeState(basePictorialData)
        )
        // This interim text stays until the success or failure callback replaces it.
        progress?.setTextId(R.string.reserving)
        PictorialLog.logDebug(logTag, "[onClickReserveButton] targetStatus = $targetStatus")
        // If cancelReserveIntent is null, no dialog callbacks are set; otherwise "yes" leads to
        // requestReserveAgain and "no" to requestReserve.
        reserveController.cancelReserveIntent?.apply {
            // The callbacks are properties (yesCallBack, noCallBack), set here through setters.
            yesCallBack = { requestReserveAgain(reserveTaskId, holder.layoutPosition + 1) }
        }
        reserveController.cancelReserveIntent?.apply {
            noCallBack = { requestReserve(reserveTaskId, holder.layoutPosition + 1) }
        }
        // Only these callbacks update the button afterwards; the holder position is not rechecked
        // when they fire.
        reserveService.requestReserve(
            StatKeyConstants.getReportCode254(),
            targetStatus,
            reserveParams,
            reserveController,
            // The sender names its callbacks successBlock and failureBlock.
            successBlock = { showReserveResult(targetStatus) },
            failureBlock = { showReserveFailed(targetStatus) },
            reserveTaskId = reserveTaskId,
        )
    }

    /**
     * Puts back the text from before the attempt: a failed reserve shows "reserve" again and a
     * failed cancel shows "has reserved".
     */
    private fun showReserveFailed(targetStatus: ReserveStatus) {
        SystemToast.showResSnackBar(
            context,
            R.string.reserve_fail_and_retry
        )
        if (targetStatus == ReserveStatus.RESERVED) {
            progress?.setTextId(R.string.reserve)
        } else {
            progress?.setTextId(R.string.has_reserved)
        }
    }

    /**
     * Shows the new state: after RESERVED the button reads "has reserved", and after a cancel it
     * reads "reserve".
     */
    private fun showReserveResult(targetStatus: ReserveStatus) {
        if (targetStatus == ReserveStatus.RESERVED) {
            // 预约
            SystemToast.showResSnackBar(context, R.string.reserve_success)
            progress?.setTextId(R.string.has_reserved)
        } else {
            // 取消预约
            SystemToast.showResSnackBar(context, R.string.reserve_func_toast_cancel)
            progress?.setTextId(R.string.reserve)
        }
    }

    /**
     * Only reports a click stat, using the current isReserved to choose the status label.
     */
    private fun requestReserve(reserveTaskId: String, i: Int) {
        reportClick(
            i,
            1,
            reserveTaskId,
            if (isReserved) "try_reserve_cancel" else "reserve_start",
            0f,
            getSubscribeState(pictorialData)
        )
    }

    private fun requestReserveAgain(reserveTaskId: String, i: Int) {
        reportClick(
            i,
            1,
            reserveTaskId,
            if (isReserved) "try_reserve_cancel" else "reserve_start",
            0f,
            getSubscribeState(pictorialData)
        )
    }

    /**
     * Pass-through to the stat reporter; within this class, type 1 marks button taps and type 2
     * marks jumps to the detail page.
     */
    fun reportClick(
        index: Int,
        type: Int,
        id: String,
        status: String,
        f: Float,
        state: Int
    ) {
        MediaStatReporter.reportGameBarDownloadClick(
            pictorialData,
            index,
            type,
            id,
            status,
            f,
            state
        )
    }

    /**
     * Recomputed on every access. A status of 1 gives a RESERVED baseline and anything else, null
     * included, gives UNRESERVED; the sender's resolveStatus then decides the final answer.
     */
    private val isReserved: Boolean
        get() {
            val currentStatus = if (barInfo?.subscriptionInfo?.status == 1) {
                ReserveStatus.RESERVED
            } else {
                ReserveStatus.UNRESERVED
            }
            val resolveStatus = reserveService.resolveStatus(
                reserveParams,
                currentStatus
            )
            return resolveStatus == ReserveStatus.RESERVED
        }

    /**
     * Both binds run every time, and each returns early unless isEnabled matches its style. The
     * size tweaks for non-Chinese locales only reach a button that exists, so they apply to the
     * weight style.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, basePictorialData: BasePictorialData?) {
        bindWeightStyle(holder, basePictorialData)
        bindLightStyle(holder, basePictorialData)
        if (!LanguageUtil.isChinese()) {
            context?.resources?.let { resources ->
                progress?.setDefaultTextSize(resources.getDimensionPixelSize(R.dimen.dimen_11))
                progress?.setTouchModeWidth(resources.getDimensionPixelSize(R.dimen.dimen_55))
            }
        }
    }

    override fun unbindHolder(holder: RecyclerView.ViewHolder) {
        PictorialLog.logDebug(logTag, "[onViewRecycled]")
        // Detaching lets the next bind re-add the same barView, because both binds only add it
        // when its parent is null.
        if (mediaBarView?.parent != null) {
            (mediaBarView?.parent as? ViewGroup)?.removeView(mediaBarView)
        }

        bottomView?.visibility = View.VISIBLE
    }

    fun bindLightStyle(
        holder: RecyclerView.ViewHolder,
        basePictorialData: BasePictorialData?
    ) {
        // Light style runs only when the weight style is off.
        if (isEnabled) return

        PictorialLog.logDebug(logTag, "[bindLightStyle]")

        container = holder.itemView.findViewById<View>(R.id.ll_media_item_root) as? ViewGroup
        val rlThumbPhotoMedia = container?.findViewById<RelativeLayout>(R.id.rl_thumb_photo_media)

        // Inflated against the thumbnail layout to get RelativeLayout params but not attached yet
        // (false); attaching happens below.
        if (barView == null && container != null) {
            barView = LayoutInflater.from(context).inflate(
                R.layout.media_game_bar_light_layout,
                rlThumbPhotoMedia,
                false
            )
        }

        // The parent is null on the first bind and again after unbindHolder has removed the bar.
        if (barView?.parent == null) {
            val rlThumbPhotoMedia =
                container?.findViewById<RelativeLayout>(R.id.rl_thumb_photo_media)
            rlThumbPhotoMedia?.addView(barView)
            (barView?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                bottomMargin =
                    context?.resources?.getDimensionPixelSize(R.dimen.dimen_8)
                        ?: 0
                marginStart =
                    context?.resources?.getDimensionPixelSize(R.dimen.dimen_8)
                        ?: 0
            }
        }

        titleText = holder.itemView.findViewById<TextView>(R.id.tv_light_style_bar)

        val string = context?.getString(
            R.string.refer_game, barInfo?.subscriptionInfo?.appName
        )
        titleText?.text = string

        // No reserve task exists here, so the current time in milliseconds serves as the click id.
        barView?.setOnClickListener {
            openDetail(barInfo?.linkItem)
            reportClick(
                holder.layoutPosition + 1,
                2,
                System.currentTimeMillis().toString(),
                "jump",
                0f,
                getSubscribeState(basePictorialData)
            )
        }
        // The light style reports show code 6, while the weight style reports 4 when not reserved
        // and 5 when reserved.
        statDownloadShow(
            6,
            holder.layoutPosition + 1,
            getSubscribeState(basePictorialData)
        )
    }

    fun bindWeightStyle(
        holder: RecyclerView.ViewHolder,
        basePictorialData: BasePictorialData?
    ) {
        if (!isEnabled) return

        bottomView = holder.itemView.findViewById(R.id.media_home_item_bottom_view)
        bottomView?.visibility = View.GONE

        container = holder.itemView.findViewById<View>(R.id.ll_media_item_root) as? ViewGroup

        if (barView == null && container != null) {
            // Added straight into the root container with no extra layout rules, unlike the light
            // style.
            barView =
                LayoutInflater.from(context).inflate(R.layout.media_game_bar_wight_layout, container, false)
        }

        if (barView?.parent == null) {
            container?.addView(barView)
        }

        // Looked up from holder.itemView on every bind, so the fields follow the currently bound
        // item.
        progress = holder.itemView.findViewById(R.id.btn_download_mediaBar)
        titleText = holder.itemView.findViewById<TextView>(R.id.tv_app_name_mediabar)
        downloadInfoText = holder.itemView.findViewById<TextView>(R.id.tv_download_info_mediaBar)

        val string = context?.getString(
            R.string.refer_game, barInfo?.subscriptionInfo?.appName
        )
        titleText?.text = string
        PictorialLog.logDebug(logTag, "[bindData] $string")
        set6FactorsInfo()
        progress?.setOnClickListener {
            onClickReserveButton(holder, basePictorialData)
        }
        barView?.setOnClickListener {
            openDetail(barInfo?.linkItem)
            reportClick(
                holder.layoutPosition + 1,
                2,
                System.currentTimeMillis().toString(),
                "jump",
                0f,
                getSubscribeState(basePictorialData)
            )
        }
        // Tints the arrow drawable to the bar's colour; this is skipped when the drawable or the
        // context is missing.
        context?.apply {
            val arrowDrawable = ContextCompat.getDrawable(this, R.drawable.right_arrow)
            if (arrowDrawable != null) {
                val arrow = barView?.findViewById<View>(R.id.v_arrow_mediabar)
                DrawableCompat.setTint(arrowDrawable, ContextCompat.getColor(this, R.color.color_89000000))
                arrow?.background = arrowDrawable
            }
        }
        // isReserved is read again here, so the text and the show code both reflect the status as
        // resolved at bind time.
        progress?.setTextId(if (!isReserved) R.string.reserve else R.string.has_reserved)
        statDownloadShow(
            if (!isReserved) 4 else 5,
            holder.layoutPosition + 1,
            getSubscribeState(basePictorialData)
        )
    }
}
