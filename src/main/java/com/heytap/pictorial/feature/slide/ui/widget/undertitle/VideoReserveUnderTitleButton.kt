/*
 * Shows a reserve or cancel-reservation toggle for one video under a slide title, with text and a
 * selected-state icon that follow the video's reservation status. At construction it registers
 * with the video reserve session under the video's resource id, then draws the state read from the
 * operation's locally stored status. User taps arrive in onSelectedChanged, which reserves or
 * unreserves, reports a click stat and, when reserving, shows a snackbar. Pushed status changes
 * arrive in onStatusChanged. Both paths end in applyReservedState, which keeps the text and the
 * selected state in step.
 */
package com.heytap.pictorial.feature.slide.ui.widget.undertitle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.StateListDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.snackbar.YoliVideoSnackBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import app.reserve.data.ReserveData
import app.reserve.data.VideoReserveData
import reserve.ReserveSession
import reserve.ReserveStatusListener
import gg.DataCallback2

@SuppressLint("ViewConstructor")
class VideoReserveUnderTitleButton(
    context: Context,
    private val videoOperation: VideoOperationBean,
    private val statData: DownloadShowClickBaseUnit.StatData,
) : UnderTitleButton(context), ReserveStatusListener {

    /**
     * Resolved on first use, which is the registration in init, so construction depends on
     * ReadyGate.awaitInstance returning; the cast throws ClassCastException if the returned
     * service is not a ReserveSession.
     */
    private val reserveServiceLazy = lazy {
        val repoService = ReadyGate.awaitInstance().getService(IReserveRepoService::class.java)
        repoService.getSpecificReserveService(ReserveType.VIDEO) as ReserveSession
    }
    private val reserveService: ReserveSession by reserveServiceLazy

    override fun getReserveType(): ReserveType = ReserveType.VIDEO

    /**
     * Key for this button's registration; when videoInfo or its resourceId is null, orEmpty
     * substitutes an empty string rather than failing.
     */
    private val videoReserveData = VideoReserveData(videoOperation.videoInfo?.resourceId.orEmpty())

    /**
     * True only between a detach that removed the listener and the next attach, so
     * onAttachedToWindow re-registers only what it removed; it stays false for LifecycleOwner
     * contexts.
     */
    private var unregisteredOnDetach = false

    init {
        reserveService.registerStatusListener(this, videoReserveData)

        // The listener is removed on destroy when the context is a LifecycleOwner. With any other
        // context, it is removed on detach from the window and registered again on attach.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    PictorialLog.logDebug(getLogTag(), "[onDestroy]")
                    // The qualified this is required because a plain this here would be the
                    // anonymous observer, which was never registered.
                    reserveService.unregisterListener(listener = this@VideoReserveUnderTitleButton)
                }
            })
        }

        initViews()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initViews() {
        val stateListDrawable = StateListDrawable()
        val reservedDrawable = resources.getDrawable(R.drawable.video_reserved)
        val unreservedDrawable = resources.getDrawable(R.drawable.video_unreserved)
        // The unselected entry is listed first, so setIsSelected alone switches between the
        // unreserved and reserved icons.
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), unreservedDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), reservedDrawable)

        // Only RESERVED counts as reserved, e.g. any other local status starts the button
        // unselected with the go-to-reserve text.
        val isReserved = VideoOperationBean.getLocalStatus(videoOperation) == ReserveStatus.RESERVED
        setIconBackground(stateListDrawable, isReserved)
        applyReservedState(isReserved)
    }

    /**
     * Read from resources on every access rather than cached.
     */
    private val reservedText: String
        get() = context.getString(R.string.video_under_title_reserved)

    private val unreservedText: String
        get() = context.getString(R.string.video_under_title_go_to_reserve)

    private fun applyReservedState(isReserved: Boolean) {
        setText(if (isReserved) {
            reservedText
        } else {
            unreservedText
        })
        setIsSelected(isReserved)
    }

    /**
     * Keeps the currently shown item in statData so later click reports and the snackbar stat
     * describe it; info is ignored.
     */
    override fun onDataShownWithInfo(data: BasePictorialData?, info: DataCallback2.ExtraShowInfo?) {
        statData.data = data
    }

    /**
     * The status drives the display alone; reserveData is not checked, so the session is relied on
     * to call only for this button's registration.
     */
    override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
        applyReservedState(status == ReserveStatus.RESERVED)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (unregisteredOnDetach) {
            unregisteredOnDetach = false
            reserveService.registerStatusListener(this, videoReserveData)
            // Changes made while detached were not heard, so the shown state is read again.
            applyReservedState(VideoOperationBean.getLocalStatus(videoOperation) == ReserveStatus.RESERVED)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // With a LifecycleOwner context the listener lives until ON_DESTROY, so detaching leaves
        // it registered.
        if (context !is LifecycleOwner) {
            reserveService.unregisterListener(listener = this)
            unregisteredOnDetach = true
        }
    }

    override val index: OperationSortIndex = OperationSortIndex.VIDEO_OPERATION

    /**
     * The hash code makes log lines from separate instances tell apart.
     */
    fun getLogTag(): String = "VideoReserveUnderTitleButton_${hashCode()}"

    override fun onSelectedChanged(isSelected: Boolean) {
        super.onSelectedChanged(isSelected)
        // params1 stays null on cancel, so only a reserve report carries the timestamp as its
        // reserve task id.
        var params1: String? = null
        var params2: String
        if (isSelected) {
            VideoOperationBean.reserve(videoOperation)
            YoliVideoSnackBar.showSubSnackBar(this, false,
                    VideoStatBuilder.buildStatData(
                        statData.data,
                        videoOperation,
                        statData.case,
                        StatKeyConstants.getReportCode220()
                    ))
            params1 = System.currentTimeMillis().toString()
            params2 = "reserve_start"
        } else {
            VideoOperationBean.unreserve(videoOperation)
            params2 = "real_reserve_cancel"
        }


        // Sent for both directions, with only the action string and task id differing.
        DownloadStatReporter.fireDownloadClick(
            statData,
            1,
            params2,
            reserveTaskId = params1
        )

        // Updates the text at once, without waiting for a status callback from the session.
        applyReservedState(isSelected)
    }
}
