/*
 * Sends show, end and click stats for image and video slides. Every report method first checks the
 * interaction view: when it is present and interactive, the view's own onSlideShow or onSlideEnd
 * takes over and the generic reporters are skipped. Otherwise the data goes to ActionReportHelper
 * and ModelStatSender, or to a new MediaEventStat for clicks. The only state is the last exposure
 * type, which lets reportExposureType drop an end report depending on the type sent before it.
 */
package com.heytap.pictorial.feature.slide.utils

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.stat.MediaEventStat
import com.heytap.pictorial.feature.slide.bean.getCommentCount
import com.heytap.pictorial.feature.slide.stat.ModelStatSender
import com.heytap.pictorial.feature.slide.ui.widget.InteractionPictorialContentView
import com.heytap.pictorial.push.PushNotificationMessage
import com.heytap.pictorial.stats.ExposeInfo
import com.heytap.pictorial.utils.ActionReportHelper
import app.config3.OptionConfig

/**
 * 包含自然位，运营位统计工具类
 *
 */
class SlideStatProxy {
    private val tag = "SlideStatProxy"

    /**
     * Starts at -1, so the first type 6 is always reported.
     */
    private var lastExposeType = -1

    /**
     * 打印评论状态日志
     */
    fun logCommentState(info: BasePictorialData?, commentState: Int = 0) {
        info?.let {
            // Nothing is logged for null or default data, or when OptionConfig.vibrateAlert is
            // set; a null webUrl is logged as an empty string.
            if (!it.isDefault && !OptionConfig.vibrateAlert) {
                val enableCommentValue = it.enableComment
                val commentCount = it.getCommentCount()
                val webUrl = it.webUrl
                PictorialLog.logDebug(
                    tag,
                    "enableCommentValue value = %b, commentCount = %d,webUrl = %s",
                    enableCommentValue,
                    commentCount,
                    webUrl ?: ""
                )
            }
        }
    }


    /**
     * 图片,视频统一展现上报
     *
     * @param interactionView 运营位view
     * @param interestChannelName 频道名称
     * @param interestChannelId 频道id
     */
    fun reportSlideShow(
        data: BasePictorialData, slideType: Int,
        interactionView:  InteractionPictorialContentView?, picStatus: Int,
        queueType: String, interestChannelName: String, interestChannelId: Long, statExtral: ExposeInfo, mixSortNum: Int,
    ) {
        // The interaction view receives none of the stat values; ModelStatSender gets neither
        // picStatus nor mixSortNum.
        if (interactionView != null && interactionView.isInteractive()) {
            interactionView.onSlideShow()
        } else {
            ActionReportHelper.getInstance().reportImageEvent(
                data, slideType, picStatus,
                queueType, interestChannelName, interestChannelId, statExtral, mixSortNum
            )
            ModelStatSender.statSlideShow(data, slideType, queueType, interestChannelName, interestChannelId, statExtral)
        }
    }

    /**
     * 图片,视频统一曝光上报
     *
     * @param interactionView 运营位view
     * @param interestChannelName 频道名称
     * @param interestChannelId 频道id
     */
    fun reportExposureType(
        context: Context, mDuration: Long, data: BasePictorialData, type: Int,
        slideType: Int, interactionView:  InteractionPictorialContentView?, picStatus: Int,
        queueType: String, videoProgress: Int, interestChannelName: String, interestChannelId: Long, statExtral: ExposeInfo, mixSortNum: Int
    ) {
        // The previous type is logged before it is replaced at the end of this method; mDuration
        // is only logged and passed on.
        PictorialLog.logDebug(tag, "mLastExposeType =$lastExposeType,type=$type,duration = $mDuration")

        val current = type
        val last = lastExposeType

        // Together the two branches report every type except a 6 that follows 4, 5, 2 or 7.
        // Example: last 4, current 6 sends nothing, not even onSlideEnd, yet lastExposeType
        // becomes 6, so a second 6 right after it is reported.
        if (current == 6 && (last != 4 && last != 5 && last != 2 && last != 7)){
            if (interactionView != null && interactionView.isInteractive()) {
                interactionView.onSlideEnd()
            } else {
                ActionReportHelper.getInstance().reportImageAction(
                    data, slideType, mDuration, type, picStatus,
                    queueType, videoProgress, interestChannelName, interestChannelId, statExtral, mixSortNum
                )
                ModelStatSender.statSlideEnd(
                    data, slideType, mDuration, type, queueType, videoProgress,
                    interestChannelName, interestChannelId, statExtral
                )
            }
        }else if (current != 6){
            if (interactionView != null && interactionView.isInteractive()) {
                interactionView.onSlideEnd()
            } else {
                ActionReportHelper.getInstance().reportImageAction(
                    data, slideType, mDuration, type, picStatus,
                    queueType, videoProgress, interestChannelName, interestChannelId, statExtral, mixSortNum
                )
                ModelStatSender.statSlideEnd(
                    data, slideType, mDuration, type, queueType, videoProgress,
                    interestChannelName, interestChannelId, statExtral
                )
            }
        }

        // Updated on every call, including suppressed ones.
        lastExposeType = type
    }
    /**
     * 图片,视频统一点击上报
     * @param data 图片数据
     */
    fun reportClick(
        data: BasePictorialData, clickType: Int, slideType: Int,
        interactionView: InteractionPictorialContentView?, duration: Long, fromPushClick: Boolean,
        pushClickShowPos: Int, pushMessage: PushNotificationMessage?, statExtral: ExposeInfo,
        openFrom : String? = null, dpJump: Int = 0, isVideoStream: Boolean = false
    ) {
        // A click ends the show: an interactive view gets onSlideEnd, and otherwise a show-end
        // report carries the duration and click type.
        val mediaEventStat = MediaEventStat()
        if (interactionView != null && interactionView.isInteractive()) {
            interactionView.onSlideEnd()
        } else {
            mediaEventStat.reportShowEnd(
                duration, clickType, data, fromPushClick,
                pushClickShowPos, pushMessage, slideType, statExtral,openFrom,dpJump, isVideoStream
            )
        }
    }
    /**
     * 图集点击上报
     * @param data 图片数据
     */
    fun reportAtlasClick(
        data: BasePictorialData, clickType: Int, slideType: Int,
        interactionView: InteractionPictorialContentView?, fromId: String?, atlasMap: Map<String, Any>?, fromPushClick: Boolean,
        pushClickShowPos: Int, pushMessage: PushNotificationMessage?, statExtral: ExposeInfo,
        openFrom : String? = null, dpJump: Int = 0,specialSameFromToFromId: String?, isVideoStream: Boolean = false
    ) {
        // Unlike reportClick, an atlas click is reported as a show, through onSlideShow or
        // reportShow, and passes on the atlas map and source ids.
        val mediaEventStat = MediaEventStat()
        if (interactionView != null && interactionView.isInteractive()) {
            interactionView.onSlideShow()
        } else {
            mediaEventStat.reportShow(
                clickType, data, fromId, atlasMap,fromPushClick,
                pushClickShowPos, pushMessage, slideType, statExtral,openFrom,dpJump,specialSameFromToFromId, isVideoStream
            )
        }
    }

    /** Logs the comment state of the current item, under the name the stat manager calls. */
    fun reportCurrentSelect(info: BasePictorialData?) = logCommentState(info)
}
