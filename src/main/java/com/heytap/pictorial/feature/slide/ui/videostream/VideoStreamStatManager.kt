/*
 * Reports exposure, click and show stats for the video-stream items of a slide page.
 * initExposeRecord has to run before reportClick or reportShow, because both use the lateinit
 * duration record it creates. The record starts selected and focused, and its listener stores each
 * measured duration in exposeDuration, which reportShow sends. reportClick derives AB parameters
 * from the page's current position and updates them before the atlas click report. reportShow
 * marks the record unselected and reports the last stored duration.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.feature.slide.utils.SlideStatProxy
import com.heytap.pictorial.push.PushNotificationMessage
import com.heytap.pictorial.stats.ExposeInfo
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import app.slide5.AbstractSlidePage

class VideoStreamStatManager constructor(private val slideSuits: AbstractSlidePage) {
    private lateinit var mImageExposeDurationRecord: DurationRecord
    private val statReporter = SlideStatProxy()
    /**
     * Stays 0 until the duration record's listener first reports a value.
     */
    private var exposeDuration: Long = 0L

    fun initExposeRecord() {
        mImageExposeDurationRecord = DurationRecord("VideoStreamStatManager-imageExpose").apply {
            setListener { _, _, duration ->
                exposeDuration = duration
            }
        }
        mImageExposeDurationRecord.setSelected(true)
        mImageExposeDurationRecord.setFocused(true)
    }

    /**
     * Each report gets a fresh ExposeInfo with adPositionType 0.
     */
    fun createStat() = ExposeInfo().apply {
        adPositionType = 0
    }

    fun reportExposure(info: BasePictorialData?, i: Int) {
        statReporter.logCommentState(info, i)
    }

    fun reportClick(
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
        specialSameFromToFromId: String?
    ) {
        SlidePictorialUtil.instance.recordImageEvent(2, UniqueImageKey.createImageKey(info))
        // Marking the record selected restarts exposure timing for the clicked item, which
        // reportShow later ends.
        mImageExposeDurationRecord.setSelected(true)

        // The page position minus one serves as the atlas index for the AB lookups, the debug logs
        // and the click report.
        val mAtlasCurIndex = slideSuits.getCurrentPosition() - 1
        val mParamX = ABInfoManager.getInstance().getParamXLastPosition(
            mAtlasCurIndex,
            mEnterRealPosition
        )
        PictorialLog.logDebug(
            TAG, "statShow paramX = " + mParamX
                    + ", mCurrentIndex = " + mAtlasCurIndex
                    + ", mEnterPosition = " + mEnterPosition
                    + ", mEnterRealPosition = " + mEnterRealPosition
        )
        ABInfoManager.getInstance()
            .updateParamX(
                mParamX, info.imageId
            )
        val mLastParamBX = ABCInfoManager.getInstance().getLastParamBX(mAtlasCurIndex, mEnterPosition)
        val mLastParamC = ABCInfoManager.getInstance().getLastParamC(mAtlasCurIndex, mEnterPosition, mAtlasCurIndex)
        PictorialLog.logDebug(TAG,
            "new statShow paramBX = " + mLastParamBX + ", paramC = " + mLastParamC
                    + ", mParentCurrentIndex = " + mAtlasCurIndex
                    + ", mEnterPosition = " + mEnterPosition)
        // Both AB managers are updated before the report, so it is sent after the parameters for
        // this image have changed.
        ABCInfoManager.getInstance().updateCurParamX(
                mLastParamBX, mLastParamC, info.imageId, info.groupId)
        // The direction compares the view type minus one against the atlas index.
        statReporter.reportAtlasClick(
            info, mClickType, getScrollDirection(slideSuits.getViewType() - 1, mAtlasCurIndex), null, fromId, atlasStat, statSetCurPosition,
            mAtlasCurIndex, pushMessage, createStat(), openFrom, dpLink, specialSameFromToFromId, true
        )
    }

    fun reportShow(data: BasePictorialData, isCurrent: Boolean, clickType: Int, statSetCurPosition: Boolean, prePosition: Int, pushMessage: PushNotificationMessage?, openFrom: String?, dpLink: Int) {
        SlidePictorialUtil.instance.recordImageEvent(3, UniqueImageKey.createImageKey(data))
        // Unselecting ends the exposure span; the report then sends exposeDuration as last set by
        // the listener.
        mImageExposeDurationRecord.setSelected(false)
        statReporter.reportClick(
                data, clickType, getScrollDirection(slideSuits.getViewType() - 1, slideSuits.getCurrentPosition() - 1), null, exposeDuration, statSetCurPosition, prePosition,
                pushMessage, createStat(), openFrom, dpLink, true)
    }

    /**
     * Returns 1 when the first index is greater: (3, 2) gives 1, while (2, 2) and (1, 2) give 0.
     */
    fun getScrollDirection(mLastIndex: Int, mCurrentIndex: Int): Int {
        return if (mLastIndex > mCurrentIndex) 1 else 0
    }

    companion object {
        private const val TAG = "VideoStreamStatManager"
    }
}
