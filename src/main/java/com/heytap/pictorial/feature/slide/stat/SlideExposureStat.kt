package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.PictorialDataUtils

/**
 * Play-state stats of the videos on the slide page: each state change of a slide video
 * (0 start, 1 pause, 2 complete, 3 error, 4 leave, ...) is reported as a "video_show" event of
 * category 10000 with the page's scene as its case and the time played so far.
 */
class SlideExposureStat {

    /** Slide page (V9) form. */
    fun reportVideoStatus(data: BasePictorialData, sceneType: Int, status: Int, duration: Long) {
        report(data, sceneType, status, duration)
    }

    /** Slide video card (V10) form. */
    fun reportPlayStatus(data: BasePictorialData, sceneType: Int, status: Int, duration: Long) {
        report(data, sceneType, status, duration)
    }

    private fun report(data: BasePictorialData, sceneType: Int, status: Int, duration: Long) {
        PictorialLog.logDebug(TAG, "[report] imageId=${data.imageId}, case=$sceneType, status=$status, duration=$duration")
        StatEventBuilder.create().apply {
            setEventCode("10000")
            setEventName("video_show")
            putInt("case", sceneType)
            putString("id", data.imageId)
            putString("groupid", data.groupId)
            putString("pic_source", data.group?.source.orEmpty())
            putInt("pictype", PictorialDataUtils.getCardType(data))
            putInt("status", status)
            putLong("duration", duration)
        }.fire()
    }

    companion object {
        private const val TAG = "SlideExposureStat"
    }
}
