/*
 * Sends exposure and click statistics for pictures shown in the browser. startImageExposeRecord
 * must run first: it creates the DurationRecord that reportStatShow switches on and reportStatEnd
 * switches off. That record's listener keeps the latest measured duration for the end report.
 * Every report derives a slide direction from the controller's previous and current positions. It
 * also builds an ExposeInfo from the current or previous view holder, found through
 * BrowserControllerHelper.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.repo.BrowseRecordRepo
import com.heytap.pictorial.core.stat.MediaEventStat
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.LightAppViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.InteractionPictorialContentView
import com.heytap.pictorial.feature.slide.utils.SlideStatProxy as SlideStatReporter
import com.heytap.pictorial.push.PushNotificationMessage
import com.heytap.pictorial.stats.ExposeInfo
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager

internal class ShowStatController(
    private val browserController: BrowserController,
    private val browserControllerHelper: BrowserControllerHelper
) {

    companion object {
        private const val DIRECTION_CHANGE: Int = 1
        private const val DIRECTION_NO_CHANGE: Int = 0
        private const val TAG = "ShowStatController"
    }

    /**
     * Created only by startImageExposeRecord. reportStatShow and reportStatEnd read it, so calling
     * them first throws an UninitializedPropertyAccessException.
     */
    private lateinit var imageExposeRecord: DurationRecord
    /**
     * Holds the last duration the record's listener reported. reportStatEnd sends whatever value
     * is stored at the time of its call.
     */
    private var imageExposeDuration = 0L
    private val statSender = SlideStatReporter()

    /**
     * isPre reads the holder at the pager's current item, otherwise the holder at the parent
     * position. Only a VideoViewHolder yields an interaction view, and any other holder gives
     * null.
     */
    private fun getInteractionView(isPre: Boolean): InteractionPictorialContentView? {
        return if (isPre) {
            browserControllerHelper.getViewHolderAtCurrent()?.let {
                if (it is VideoViewHolder) {
                    it.itemView.findViewById<InteractionPictorialContentView>(com.heytap.pictorial.slide.R.id.video_interaction_view)
                } else null
            }
        } else {
            browserControllerHelper.getCurrentViewHolder()?.let {
                if (it is VideoViewHolder) {
                    it.itemView.findViewById<InteractionPictorialContentView>(com.heytap.pictorial.slide.R.id.video_interaction_view)
                } else null
            }
        }
    }

    /**
     * Example: previous position 4 and current 3 give DIRECTION_CHANGE, while equal positions give
     * DIRECTION_NO_CHANGE.
     */
    private fun getSlideDirection(lastIndex: Int, currentIndex: Int): Int {
        return if (lastIndex > currentIndex) {
            DIRECTION_CHANGE
        } else DIRECTION_NO_CHANGE
    }

    /**
     * Replaces any earlier record, and the new record starts selected and focused.
     */
    fun startImageExposeRecord() {
        imageExposeRecord = DurationRecord("ShowOrEndStatController-imageExpose")
            .also { record ->
                record.listener = DurationRecord.OnDurationRecordListener { _, _, duration ->
                    imageExposeDuration = duration
                }
                record.selected = true
                record.focused = true
            }
    }

    /**
     * Chooses the current holder, or the previous one from getLastViewHolder. Light-app exposure
     * fields are copied only from a LightAppViewHolder. adPositionType is set for every holder
     * type.
     */
    private fun buildStatExtra(isCurrent: Boolean, data: BasePictorialData): ExposeInfo {
        val statExtral = ExposeInfo()
        val holder: BaseViewHolder? = if (isCurrent) {
            browserControllerHelper.getCurrentViewHolder()
        } else {
            browserControllerHelper.getLastViewHolder()
        }
        if (holder is LightAppViewHolder) {
            holder.getExposeInfo().let { holder2 ->
                statExtral.lightAppExpose = holder2.lightAppExpose
                statExtral.lightAppRpkLoad = holder2.lightAppRpkLoad
                statExtral.draneMexType = holder2.draneMexType
                statExtral.draneMexTypeSort = holder2.draneMexTypeSort
                PictorialLog.logInfo(
                    TAG,
                    "[initStatExtral] holder2:$holder, statExtral: $statExtral"
                )
            }
        }
        statExtral.adPositionType = browserController.getPositionInGroup(data.groupId)
        return statExtral
    }

    /**
     * Sends a show-end event with a duration of 0. The extra info comes from the previous holder.
     */
    fun reportClick(
        info: BasePictorialData,
        mClickType: Int,
        statSetCurPosition: Boolean,
        curPosition: Int,
        pushMessage: PushNotificationMessage?,
        openFrom: String?,
        dpLink: Int
    ) {
        MediaEventStat().reportShowEnd(
            0L,
            mClickType,
            info,
            statSetCurPosition,
            curPosition,
            pushMessage,
            getSlideDirection(browserController.previousPosition, browserController.currentPosition),
            buildStatExtra(false, info),
            openFrom,
            dpLink,
            false
        )
    }

    /** A picture was selected in the browser: it is recorded as browsed in the scene. */
    fun statSelect(data: BasePictorialData, scene: Int) {
        BrowseRecordRepo.record(scene, data)
    }

    fun reportPictorialEvent(info: BasePictorialData?, commentState: Int) {
        statSender.logCommentState(info, commentState)
    }

    fun reportStatShow(
        info: BasePictorialData,
        fromId: String?,
        mClickType: Int,
        statSetCurPosition: Boolean,
        mEnterRealPosition: Int,
        mEnterPosition: Int,
        pushMessage: PushNotificationMessage?,
        openFrom: String?,
        dpLink: Int,
        atlasStat: Map<String, Any>,
        specialSameFromToFromId: String?,
    ) {
        // Records the image event before the exposure record is selected, then updates both sets
        // of A/B position parameters. It sends the atlas report last, with the interaction view of
        // the holder at the parent position.
        SlidePictorialUtil
            .recordImageEvent(2, UniqueImageKey.createImageKey(info))
        imageExposeRecord.selected = true
        val currentIndex: Int = browserController.currentPosition
        // The flat index is measured against the real entry position.
        val paramX: Int =
            ABInfoManager.getInstance().calculateRelativeIndex(currentIndex, mEnterRealPosition)
        PictorialLog.logDebug(
            TAG, "statShow paramX = " + paramX +
                    ", mCurrentIndex = " + currentIndex +
                    ", mEnterPosition = " + mEnterPosition + ", mEnterRealPosition = " + mEnterRealPosition
        )
        ABInfoManager.getInstance().updateCurParamX(paramX, info.imageId)
        val parentIndex = browserController.getParentPosition()
        // The parent index and lastOffset are measured against the entry position, giving a parent
        // parameter and a child parameter.
        val paramBX: Int = ABCInfoManager.getInstance().calculateRelativeIndex(
            parentIndex,
            mEnterPosition
        )
        val paramC: Int = ABCInfoManager.getInstance().calculateChildIndex(
            parentIndex,
            mEnterPosition,
            browserController.lastOffset
        )
        PictorialLog.logDebug(
            TAG, "new statShow paramBX = " + paramBX
                    + ", paramC = " + paramC
                    + ", mParentCurrentIndex = " + parentIndex
                    + ", mEnterPosition = " + mEnterPosition
        )
        ABCInfoManager.getInstance().updateCurParamX(
            paramBX,
            paramC,
            info.imageId,
            info.groupId
        )
        statSender.reportAtlasClick(
            info, mClickType,
            getSlideDirection(browserController.previousPosition, currentIndex),
            getInteractionView(false),
            fromId, atlasStat,
            statSetCurPosition, currentIndex,
            pushMessage, buildStatExtra(true, info),
            openFrom, dpLink,
            specialSameFromToFromId
        )
    }

    fun reportStatEnd(
        data: BasePictorialData,
        isStatPre: Boolean,
        isCurrent: Boolean,
        clickType: Int,
        statSetCurPosition: Boolean,
        prePosition: Int,
        pushMessage: PushNotificationMessage?,
        openFrom: String?,
        dpLink: Int,
        isInteractionPictorialShow: Boolean
    ) {
        // Deselects the exposure record before reporting. The interaction view is looked up only
        // when isInteractionPictorialShow is set.
        SlidePictorialUtil
            .recordImageEvent(3, UniqueImageKey.createImageKey(data))
        imageExposeRecord.selected = false
        statSender.reportClick(
            data,
            clickType,
            getSlideDirection(browserController.previousPosition, browserController.currentPosition),
            if (isInteractionPictorialShow) {
                getInteractionView(isStatPre)
            } else null,
            imageExposeDuration, statSetCurPosition,
            prePosition, pushMessage, buildStatExtra(isCurrent, data),
            openFrom, dpLink
        )
    }

}
