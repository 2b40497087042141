/*
 * A button under a video operation's title that lets the user follow a video that cannot be played
 * yet, or open the video once it can. On construction it registers itself with the VIDEO reserve
 * session as a status listener for the video's resource id, then builds its icon in initViews.
 * Status callbacks, re-attach, initViews and clicks all end in updateButtonState, which sets the
 * text and the selection. Clicks arrive through onSelectedChanged: for an unplayable video the
 * first call reserves and shows a snackbar, and later calls jump; for a playable video each call
 * jumps through jumpToVideo. The chaseEnabled flag is shared by the click and text logic and flips
 * after the first reserve.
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
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.snackbar.YoliVideoSnackBar
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import gg.DataCallback2
import reserve.ReserveSession
import reserve.ReserveStatusListener
import app.reserve.data.ReserveData
import app.reserve.data.VideoReserveData

/**
 * 视频追更按钮
 */
@SuppressLint("ViewConstructor")
class VideoFollowUnderTitleButton(context: Context, private val operation: VideoOperationBean, private val statData: DownloadShowClickBaseUnit.StatData) : UnderTitleButton(context), ReserveStatusListener {
    /**
     * The hash code is part of the tag, so log lines from several buttons can be told apart.
     */
    override val tagName: String
        get() = "VideoFollowUnderTitleButton_" + hashCode()

    /**
     * Resolved on first use, which is the registration in init; the cast throws ClassCastException
     * if the VIDEO service is not a ReserveSession.
     */
    private val reserveService by lazy {
        ReadyGate.awaitInstance().getService(IReserveRepoService::class.java).getSpecificReserveService(ReserveType.VIDEO) as ReserveSession
    }

    override fun getReserveType(): ReserveType = ReserveType.VIDEO

    /**
     * Starts true and is set false only after a reserve click, and nothing sets it back, so one
     * instance reserves at most once. While it is true and the video is not followed, an
     * unplayable video shows the "go to follow" text and a click reserves instead of jumping.
     */
    private var chaseEnabled = true

    /**
     * Set only when detach removed the listener, so attach registers again once per detach and
     * never repeats the registration made in init.
     */
    private var unregisteredOnDetach = false

    init {
        val resId = operation.videoInfo?.resourceId.orEmpty()
        // A missing video resource id registers under an empty id rather than skipping
        // registration. The listener is removed on destroy when the context is a LifecycleOwner;
        // with any other context, it is removed on detach and registered again on attach.
        reserveService.registerStatusListener(this, VideoReserveData(resId))
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                PictorialLog.logDebug(tagName, "[onDestroy]")
                reserveService.unregisterListener(this@VideoFollowUnderTitleButton)
            }
        })
        initViews()
    }

    /**
     * Stores the latest shown pictorial in statData, so the snackbar stats and the jump intent
     * built later on click carry it; a null pictorial overwrites the previous one.
     */
    override fun onDataShownWithInfo(pictorial: BasePictorialData?, extraInfo: DataCallback2.ExtraShowInfo?) {
        statData.data = pictorial
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (unregisteredOnDetach) {
            unregisteredOnDetach = false
            reserveService.registerStatusListener(this, VideoReserveData(operation.videoInfo?.resourceId.orEmpty()))
            // Changes made while detached were not heard, so the shown state is read again.
            updateButtonState(VideoOperationBean.getLocalStatus(operation) == ReserveStatus.FOLLOW_VIDEO)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (context !is LifecycleOwner) {
            reserveService.unregisterListener(this)
            unregisteredOnDetach = true
        }
    }

    /**
     * Any status other than FOLLOW_VIDEO, including the reserve statuses, counts as not followed.
     */
    override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
        val isFollowed = status == ReserveStatus.FOLLOW_VIDEO
        updateButtonState(isFollowed)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun initViews() {
        val isFollowed = VideoOperationBean.getLocalStatus(operation) == ReserveStatus.FOLLOW_VIDEO
        val canVisitVideo = operation.canVisitVideo()
        PictorialLog.logDebug(tagName, "[initViews] isFollowed: $isFollowed, canVisitVideo: $canVisitVideo, operation: $operation")
        // For an unplayable video the icon is a selector: the unfollowed drawable when unselected
        // and the watch drawable when selected, so changing the selection swaps the icon. A
        // playable video gets a fixed watch icon, its selection is cleared and
        // disableSelectedState is turned on.
        if (!canVisitVideo) {
            val state = StateListDrawable()
            val watchDrawable = resources.getDrawable(R.drawable.video_watch)
            val followedDrawable = resources.getDrawable(R.drawable.video_unfollowed)
            state.addState(intArrayOf(-android.R.attr.state_selected), followedDrawable) // unselected
            state.addState(intArrayOf(android.R.attr.state_selected), watchDrawable) // selected
            setIconBackground(state, isFollowed)
        } else {
            setIcon(R.drawable.video_watch)
            setIsSelected(false)
            disableSelectedState = true
        }
        updateButtonState(isFollowed)
    }

    override val index: OperationSortIndex get() {
        return OperationSortIndex.VIDEO_OPERATION
    }

    /**
     * Example, for an unplayable and unfollowed video: the first call reserves, shows the
     * subscription snackbar, clears chaseEnabled and reports a "chase_start" click. A second call
     * sets the watch icon and jumps. jumpToVideo reports its own "jump" click, so elementId stays
     * null on that path and no second click is fired here.
     */
    override fun onSelectedChanged(selected: Boolean) {
        super.onSelectedChanged(selected)

        // 自身使用点击事件的isSelected
        val canVisitVideo = operation.canVisitVideo()
        PictorialLog.logDebug(tagName, "[onClick] isSelected: $selected, canVisitVideo: $canVisitVideo, canvideo: $chaseEnabled")
        var elementId: String? = null
        // One sequence id per click links the chase_start or jump stat to the delayed-open data of
        // the same click.
        val clickTaskId: String = ClickSceneSeq.createSequenceId()
        if (!canVisitVideo) {
            if (chaseEnabled) {
                VideoOperationBean.reserve(operation)
                YoliVideoSnackBar.showSubSnackBar(this, true, VideoStatBuilder.buildStatData(statData.data, operation, statData.case, StatKeyConstants.getReportCode220()))
                chaseEnabled = false
                elementId = "chase_start"
            } else {
                setIcon(R.drawable.video_watch)
                jumpToVideo(clickTaskId)
            }
        } else {
            jumpToVideo(clickTaskId)
        }
        // Runs after chaseEnabled may have been cleared, so right after a reserve the text becomes
        // the watch text before any status callback arrives.
        updateButtonState(selected)
        if (elementId != null) {
            DownloadStatReporter.fireDownloadClick(statData, 1, elementId, clickTaskId = clickTaskId)
        }
    }

    /**
     * Opens the video's deep link (videoDp, which may be null) as a DEEPLINK item. The click id,
     * scene code and operation id go both into delayOpenData and onto the intent itself, and the
     * callback only logs the result. The "jump" stat is fired before openLink, so it is reported
     * whether or not the open succeeds.
     */
    fun jumpToVideo(clickTaskId: String) {
        val linkValue = operation.videoInfo?.videoDp
        val intent: JumpIntent = JumpIntent().apply {
            delayOpenData = DelayOpenData(false, false).apply {
                this.clickTaskId = clickTaskId
                sceneId = StatKeyConstants.getReportCode220()
                operationId = operation.operationId
                adId = statData.adId
            }
            basePictorialData = statData.data
            sceneid = StatKeyConstants.getReportCode220()
            operationId = operation.operationId
            jumpCallback = object : IJumpLinkCallback {
                override fun doOpenFailed(msg: String?) {
                    super.doOpenFailed(msg)
                    PictorialLog.logVerbose(tagName, "onCardClick, open fail:$msg")
                }

                override fun onOpenSuccess() {
                    super.onOpenSuccess()
                    PictorialLog.logInfo(tagName, "onCardClick, open success.")
                }
            }
        }
        val linkType = LinkType.DEEPLINK
        DownloadStatReporter.fireDownloadClick(statData, 1, "jump", linkType, linkValue, clickTaskId = clickTaskId)

        JumpLinkApiUtil.openLink(context, LinkItem(linkType, linkValue), intent)
    }

    private val watchText: String
        get() = context.getString(R.string.video_under_title_watch)

    private val unfollowedText: String
        get() = context.getString(R.string.video_under_title_go_to_follow)

    /**
     * A playable video always shows the watch text and is unselected, whatever isFollowed says.
     * Otherwise the "go to follow" text appears only while the video is not followed and
     * chaseEnabled is true. For example, isFollowed=false with chaseEnabled=false gives the watch
     * text and selection false.
     */
    fun updateButtonState(isFollowed: Boolean) {
        if (operation.canVisitVideo()) {
            setText(watchText)
            setIsSelected(false)
        } else { // 不可以观看
            if (!isFollowed && chaseEnabled) {
                setText(unfollowedText)
            } else {
                setText(watchText)
            }
            setUpSelected(isFollowed)
        }
    }
}
