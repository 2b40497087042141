/*
 * Builds follow and unfollow stat units for a media and fires them on the IO dispatcher, so
 * callers on the main thread don't wait. Each unit is created through its primary constructor,
 * given its stat id and category, and filled from the page id and media fields. A follow also
 * carries the picture's ids and transparent values. Any failure inside is logged and swallowed.
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10006.MediaFollowUnit
import com.heytap.pictorial.stats.units.category10006.MediaUnfollowUnit
import com.heytap.pictorial.utils.PictorialDataUtils
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports a follow or unfollow of a picture's media from the slide (category 10006), off the
 * main thread.
 */
class MediaFollowStat {
    /**
     * Missing ad trace values become empty strings, while imageId, groupId and transparent stay
     * null when data is null.
     */
    fun reportFollow(pageId: String?, mediaId: String?, mediaName: String?, source: String?, data: BasePictorialData?) {
        fire {
            MediaFollowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                referer = pageId
                media_id = mediaId
                media_name = mediaName
                imageId = data?.imageId
                groupId = data?.groupId
                // Both follow and unfollow report picture type 18.
                pictype = 18
                transparent = data?.group?.jsonData?.transparent
                obTransparent = data?.obTransparent ?: ""
                obRequestId = data?.obRequestId ?: ""
                obTraceId = data?.obTraceId ?: ""
                sessionId = PictorialDataUtils.getLastTime()
            }?.fire()
        }
    }

    fun reportUnfollow(pageId: String?, mediaId: String?, mediaName: String?, source: String?) {
        fire {
            MediaUnfollowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                referer = pageId
                media_id = mediaId
                media_name = mediaName
                pictype = 18
            }?.fire()
        }
    }

    private fun fire(block: () -> Unit) {
        // Each call launches in a fresh scope that nothing here keeps or cancels.
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching stops a throwing constructor or fire from crashing the IO worker; only
            // the message is logged.
            runCatching(block).onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    companion object {
        /** Whether a click on the picture in this scene is reported to the ad log (valid ad data, not a favor click). */
        fun shouldReport(data: BasePictorialData?, scene: Int): Boolean = ClickStats.isReportableClick(data, "click_fake_media")
    }
}
