package com.heytap.pictorial.utils

import android.content.Context
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.stat.ImageDataActionReportManager
import com.heytap.pictorial.stats.ExposeInfo

/**
 * The slide's report entry: a picture shown (category 10000) or its exposure ended (10003) goes to
 * [ImageDataActionReportManager] as a [PicImageActionInfo]; ad tracking URLs go to the ad track
 * reporter; a link click is resolved and opened through the jump-link central.
 */
class ActionReportHelper private constructor() {

    /** How the slide was left (the slide number of the exit animation), reported as display mode. */
    var statMode: Int = -1

    @JvmName("updateStatMode")
    fun setStatMode(mode: Int) {
        statMode = mode
    }

    fun reportImageEvent(
        data: BasePictorialData, slideType: Int, picStatus: Int, queueType: String,
        interestChannelName: String, interestChannelId: Long, exposeInfo: ExposeInfo?, mixSortNum: Int
    ) {
        report(buildInfo(CATEGORY_SHOW, data, slideType, picStatus, queueType, interestChannelName,
            interestChannelId, exposeInfo, mixSortNum))
    }

    fun reportImageAction(
        data: BasePictorialData, slideType: Int, duration: Long, type: Int, picStatus: Int, queueType: String,
        videoProgress: Int, interestChannelName: String, interestChannelId: Long, exposeInfo: ExposeInfo?, mixSortNum: Int
    ) {
        report(buildInfo(CATEGORY_EXPOSE, data, slideType, picStatus, queueType, interestChannelName,
            interestChannelId, exposeInfo, mixSortNum).apply {
            stayDuration = duration
            this.type = type
            this.videoProgress = videoProgress
        })
    }

    /** Exposure of an interactive content page: parent and child index locate it in its group. */
    fun reportExpose(
        data: BasePictorialData, enterSource: Int, duration: Long, type: Int, suitIndex: Int, queueType: String,
        videoProgress: Int, parentIndex: Int, childIndex: Int, exposeInfo: ExposeInfo?, listIndex: Int
    ) {
        report(buildInfo(CATEGORY_EXPOSE, data, 0, 0, queueType, null, null, exposeInfo, -1).apply {
            displayIndex = suitIndex
            stayDuration = duration
            this.type = type
            this.videoProgress = videoProgress
            dataIndex = parentIndex
            imageIndex = childIndex
            listPosition = listIndex
            referer = enterSource.toString()
        })
    }

    fun reportAdTrack(info: PicImageActionInfo?, bean: AdTrackBean) {
        PictorialLog.logInfo(TAG, "[reportAdTrack] imageId=${info?.imageId}, event=${info?.appName}, url=${bean.url}")
        reportAdTrackBean(bean)
    }

    fun reportAdTrackBean(bean: AdTrackBean) {
        IAdTrackReportManager.getService()?.report(bean)
    }

    /** Opens the link [data] has for [clickArea]; the callback hears how it went. Returns that link. */
    fun handleLinkClick(context: Context?, clickArea: String, data: BasePictorialData?, callback: IJumpLinkCallback): LinkItem {
        val linkItem = PictorialLinkHelper.getLinkItem(data, clickArea)
        JumpLinkApiUtil.delayOpenWindowJump(context, linkItem, JumpIntent(basePictorialData = data, jumpCallback = callback), callback)
        return linkItem
    }

    /**
     * Opens a link of a card: [linkItem] when the card resolved one, else the link [data] has for
     * [clickArea]. The click's page, render case, report code, click scene and whether the click
     * tracking is reported go with the delayed open, so the jump reports them as this card's.
     */
    fun handleLinkClick(
        context: Context?, clickArea: String, data: BasePictorialData?, callback: IJumpLinkCallback,
        page: String?, isOpenOtherPageDetail: Boolean, case: Int, reportCode: String?,
        clickSceneSeq: com.heytap.pictorial.stats.units.category10001.ClickSceneSeq?,
        reportOnComplete: Boolean, referer: String?, linkItem: LinkItem?
    ): LinkItem {
        val item = linkItem ?: PictorialLinkHelper.getLinkItem(data, clickArea)
        val delayOpenData = com.heytap.pictorial.common_ui.bean.DelayOpenData(
            case = case,
            clickTaskId = clickSceneSeq?.sequenceId,
            clickScene = clickSceneSeq?.clickScene,
            reportClickTracking = reportOnComplete,
            clickType = page,
            clickTypeForStat = reportCode
        )
        val jumpIntent = JumpIntent(
            basePictorialData = data,
            jumpCallback = callback,
            delayOpenData = delayOpenData,
            isOpenOtherPageDetail = isOpenOtherPageDetail
        )
        if (referer != null) jumpIntent.referer = referer
        JumpLinkApiUtil.delayOpenWindowJump(context, item, jumpIntent, callback)
        return item
    }

    private fun buildInfo(
        category: Int, data: BasePictorialData, slideType: Int, picStatus: Int, queueType: String,
        interestChannelName: String?, interestChannelId: Long?, exposeInfo: ExposeInfo?, mixSortNum: Int
    ) = PicImageActionInfo().apply {
        this.category = category
        pictorialData = data
        imageId = data.imageId
        groupId = data.groupId
        this.slideType = slideType
        status = picStatus
        sourceType = queueType
        this.interestChannelName = interestChannelName
        this.interestChannelId = interestChannelId
        this.mixSortNum = mixSortNum
        displayMode = statMode
        exposeInfo?.let {
            if (it.mDraneMexType != UNSET) draneMexType = it.mDraneMexType
            if (it.mDraneMexTypeSort != UNSET) draneMexTypeSort = it.mDraneMexTypeSort
        }
    }

    private fun report(info: PicImageActionInfo) {
        ImageDataActionReportManager().reportImageAction(info)
    }

    companion object {
        private const val TAG = "ActionReportHelper"
        private const val CATEGORY_SHOW = 10000
        private const val CATEGORY_EXPOSE = 10003
        private const val UNSET = -10086

        @JvmField
        val instance = ActionReportHelper()

        @JvmStatic
        fun getInstance(): ActionReportHelper = instance
    }
}
