package com.heytap.pictorial.atlas.bar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas.R
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BarInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.utils.StatKeyConstants
import reserve.GameReserveSender
import java.lang.ref.WeakReference

/**
 * Game bar of an atlas item whose game is not out yet (bar status 0 unreserved, 1 reserved). In
 * the text style the bar's button reserves or cancels through the game reserve service; in the
 * photo style the bar names the game and opens its detail. A reserve change is told to the
 * listener (AtlasBarUIController), which mirrors it on the other bars of the same game.
 */
class AtlasGameBarReserveUIService(info: BasePictorialData, contextRef: WeakReference<Context>) :
    IAtlasGameBarUIService() {

    interface OnReserveStatusChangedListener {
        fun onStatusChanged(from: AtlasGameBarReserveUIService, barInfo: BarInfo?, targetStatus: ReserveStatus)
    }

    private val data: BasePictorialData = info
    private val ref: WeakReference<Context> = contextRef
    private var barView: View? = null
    private var reserveButton: COUIInstallLoadProgress? = null
    private var infoView: TextView? = null
    private var listener: OnReserveStatusChangedListener? = null
    private var status: ReserveStatus =
        if (info.group?.barInfo?.subscriptionInfo?.status == 1) ReserveStatus.RESERVED else ReserveStatus.UNRESERVED

    private val gameReserveService: GameReserveSender by lazy {
        ReadyGate.awaitInstance().getService(IReserveRepoService::class.java)
            .getSpecificReserveService(ReserveType.GAME) as GameReserveSender
    }

    override val context: Context? get() = ref.get()
    override val pictorialData: BasePictorialData get() = data
    override val barInfo: BarInfo? get() = data.group?.barInfo
    override val logTag: String = "AtlasGameBarReserveUIService"
    override val itemView: View? get() = barView
    override val factorsView: TextView? get() = infoView

    fun setOnReserveStatusChangedListener(listener: OnReserveStatusChangedListener?) {
        this.listener = listener
    }

    override fun bindData(holder: RecyclerView.ViewHolder, showType: Int, info: BasePictorialData?) {
        PictorialLog.logDebug(logTag, "[bindData] showType: $showType, status: $status")
        this.showType = showType
        if (showType == 0) bindLightStyle(holder) else bindTextStyle(holder)
        // 5 reserved, 4 not: the same condition codes the list's ad stats give a reserve.
        statDownloadShow(if (status == ReserveStatus.RESERVED) 5 else 4, holder.layoutPosition, 1)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        PictorialLog.logDebug(logTag, "[onViewRecycled]")
        // Kept for the next bind of the same group, which re-attaches it.
        (barView?.parent as? ViewGroup)?.removeView(barView)
    }

    private fun bindLightStyle(holder: RecyclerView.ViewHolder) {
        val cover = holder.itemView.findViewById<ConstraintLayout>(R.id.real_cover) ?: return
        if (barView == null) {
            barView = LayoutInflater.from(cover.context).inflate(R.layout.atlas_game_bar_light_layout, cover, false)
        }
        if (barView?.parent == null) cover.addView(barView)
        barView?.findViewById<TextView>(R.id.tv_light_style_bar)?.text =
            context?.getString(R.string.refer_game, barInfo?.subscriptionInfo?.appName)
        barView?.setOnClickListener { openDetail(barInfo?.linkItem) }
    }

    private fun bindTextStyle(holder: RecyclerView.ViewHolder) {
        val root = holder.itemView.findViewById<FrameLayout>(R.id.fl_bar_root) ?: return
        if (barView == null) {
            barView = LayoutInflater.from(root.context)
                .inflate(R.layout.atlas_game_bar_text_reserve_focus_layout, root, false)
        }
        if (barView?.parent == null) root.addView(barView)
        infoView = barView?.findViewById(R.id.tv_game_bar_name_apk_info)
        set6FactorsInfo(true)
        reserveButton = barView?.findViewById(R.id.btn_down)
        updateReserveText(status)
        reserveButton?.setOnClickListener { onReserveClick() }
    }

    /** Shows the reserve state on the button (also called when another bar of the game changed it). */
    fun updateReserveText(targetStatus: ReserveStatus) {
        status = targetStatus
        reserveButton?.setTextId(
            if (targetStatus == ReserveStatus.RESERVED) R.string.reserve_func_reserved else R.string.reserve_func_unreserved
        )
    }

    private fun onReserveClick() {
        val sub = barInfo?.subscriptionInfo ?: return
        val target = if (status == ReserveStatus.RESERVED) ReserveStatus.UNRESERVED else ReserveStatus.RESERVED
        val sceneId = StatKeyConstants.getSceneIdKey()
        val reserveData = GameReserveData(
            sub.appId, sub.appPkg, sceneId, sub.trackId, sub.trackContent?.get(sceneId), sub.dpUrl, sub.appName
        )
        val ctx = context
        val params = ReserveDialogParams(ctx, ctx as? ViewModelStoreOwner, ctx as? LifecycleOwner)
        PictorialLog.logInfo(logTag, "[onReserveClick] ${sub.appPkg} -> $target")
        gameReserveService.requestReserve(
            sceneId, target, reserveData, params,
            {
                updateReserveText(target)
                listener?.onStatusChanged(this, barInfo, target)
            },
            { PictorialLog.logError(logTag, "[onReserveClick] failed: $it") },
            System.currentTimeMillis().toString()
        )
    }
}
