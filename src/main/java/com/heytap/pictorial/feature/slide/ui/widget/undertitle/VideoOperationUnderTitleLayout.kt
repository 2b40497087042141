/*
 * Builds the under-title bar for a video operation: the base layout gets the video's score and
 * label from create, and init picks one action button from the operation's locally stored reserve
 * status. getButton creates a reserve button for the reserve statuses, a follow button for the
 * follow statuses and none otherwise, and caches a button once one is made. When data is shown,
 * the bar stores the pictorial, fires a show stat with a numeric status code and passes the event
 * on to the button. A click on the score is sent through the view holder host as a link click, but
 * only from an Activity context.
 */
package com.heytap.pictorial.feature.slide.ui.widget.undertitle

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import gg.DataCallback2

/**
 * 视频运营位底下条
 */
@SuppressLint("ViewConstructor")
class VideoOperationUnderTitleLayout(context: Context,
                                     videoOperation: VideoOperationBean,
                                     private var pictorialData: BasePictorialData?,
                                     private val listPosition: Int,
                                     private val viewHolderHost: SlideViewHost?) : OperationUnderTitleLayout(videoOperation, context, create(videoOperation)) {
    private val logTag: String = "VideoOperationUnderTitleLayout_" + hashCode()
    private val videoOperationBean: VideoOperationBean

    /**
     * Cached once non-null; a null result is not kept, so getButton tries again on each call until
     * a status maps to a button.
     */
    private var button: UnderTitleButton? = null

    init {
        videoOperationBean = videoOperation
        // Only a non-null button is passed to setButton; for other statuses the bar gets no
        // button.
        getButton()?.let {
            setButton(it)
        }
    }

    override val index: OperationSortIndex get() {
        return OperationSortIndex.VIDEO_OPERATION
    }

    private fun getButton(): UnderTitleButton? {
        if (button != null) {
            return button
        }
        // 根据状态设置不同的底部文字显示
        val localStatus: ReserveStatus = VideoOperationBean.getLocalStatus(videoOperationBean)
        PictorialLog.logDebug(logTag, "[getButton] localStatus: $localStatus, operation: $operation")
        when (localStatus) {
            ReserveStatus.UNRESERVED, ReserveStatus.RESERVED -> button = VideoReserveUnderTitleButton(context, videoOperationBean, createStatData(pictorialData))
            ReserveStatus.UNFOLLOW_VIDEO, ReserveStatus.FOLLOW_VIDEO -> button = VideoFollowUnderTitleButton(context, videoOperationBean, createStatData(pictorialData))
            else -> button = null
        }
        return button
    }

    override fun onDataShownWithInfo(pictorial: BasePictorialData?, extraInfo: DataCallback2.ExtraShowInfo?) {
        pictorialData = pictorial
        val canVisitVideo = videoOperationBean.canVisitVideo()
        // pv事件
        DownloadStatReporter.fireDownloadShow(createStatData(pictorial), getStatusCode(videoOperationBean), if (canVisitVideo) videoOperationBean.videoInfo?.videoDp else null)
        // Passes the show event on so the button's statData holds this pictorial for later clicks.
        getButton()?.onDataShownWithInfo(pictorial, extraInfo)
    }

    override fun onScoreClick(scoreView: View) {
        super.onScoreClick(scoreView)
        // Links open only from an Activity context; from any other context the score click does
        // only the base behaviour.
        if (context !is Activity) return

        pictorialData?.let { data ->
            val clickSceneSeq = ClickSceneSeq(31, ClickSceneSeq.createSequenceId())
            // statOnLinkBtnClick runs only when onLinkBtnClick returns non-null, and it receives
            // that result; nothing happens when pictorialData or the host is null.
            viewHolderHost?.onLinkBtnClick(clickSceneSeq, context as Activity, "click_film_lable", "click_film_lable", data, false, false, "_5")
                    ?.let {
                        viewHolderHost?.statOnLinkBtnClick(context as Activity, data, "click_film_lable", "click_film_lable", clickSceneSeq, false, it)
                    }
        }
    }

    /**
     * Builds a fresh StatData on each call from the given pictorial, the layout's list position,
     * the operation id and the offline flag; the remaining fixed arguments are passed through
     * unchanged.
     */
    fun createStatData(pictorial: BasePictorialData?): DownloadShowClickBaseUnit.StatData {
        return DownloadShowClickBaseUnit.StatData(
                pictorial, 3, listPosition, StatKeyConstants.getReportCode220(),
                videoOperationBean.operationId,
                isOffline = videoOperationBean.isOffline)
    }

    /**
     * Example: FOLLOW_VIDEO maps to 6 when the video can be played and to 8 when it cannot; any
     * status other than the four handled gives 0.
     */
    fun getStatusCode(videoOperation: VideoOperationBean): Int {
        return when (VideoOperationBean.getLocalStatus(videoOperation)) {
            ReserveStatus.UNRESERVED -> //未预约
                4
            ReserveStatus.RESERVED -> //已预约
                5
            ReserveStatus.UNFOLLOW_VIDEO -> //未追更
                7
            ReserveStatus.FOLLOW_VIDEO -> //已追更
                if (videoOperation.canVisitVideo()) {
                    //可以播放
                    6
                } else {
                    //不可用播放
                    8
                }
            else -> 0
        }
    }

    companion object {
        /**
         * Score and label are both null when videoInfo is null. It is called in the constructor's
         * super call, before any property of this class is set.
         */
        fun create(videoOperation: VideoOperationBean): UnderTitleLayout.LayoutData {
            return UnderTitleLayout.LayoutData(videoOperation.videoInfo?.score, videoOperation.videoInfo?.label)
        }
    }
}
