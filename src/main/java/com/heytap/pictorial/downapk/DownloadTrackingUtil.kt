/*
 * Fills a DownloadBean's tracking data before a download. It picks tracking URLs by type, tags
 * each one, and records the ad's time window and the page hash. DownloadTrackingUtil offers the
 * same call with the bean passed first.
 */
package com.heytap.pictorial.downapk

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.stats.TrackUrlBuilder

fun DownloadBean.addTrackingList(
    trackingList: List<TrackingData>?,
    beginTime: Long,
    endTime: Long,
    type: Set<Int>,
    pageHash: Int,
    tag: String,
) {
    PictorialLog.logDebug(
        tag,
        ("[addTrackingList] "
                + ", trackingList = " + trackingList?.size
                + " , type = " + type.size
                + " , pageHash = " + pageHash
                + " , beginTime = " + beginTime
                + " , endTime = " + endTime)
    )

    // A null list leaves the bean untouched, including its times and sourceType.
    if (trackingList == null ) {
        PictorialLog.logInfo(tag, "[addTrackingList] , trackingList is null")
        return
    }
    val list = mutableListOf<String>()
    // Only the first entry of each requested type is used. For example, types {1, 3} with one
    // type-1 entry holding two URLs and no type-3 entry give two URLs, each with cr=6 and then
    // cp=2 appended.
    type.forEach {
        val adTrackingData = trackingList.firstOrNull { that -> that.type == it }
        adTrackingData?.let {
            it.urls?.forEach { url ->
            list.add(TrackUrlBuilder.appendParam(TrackUrlBuilder.appendParam(url, "cr", 6),
                "cp", 2))
            }
        }
    }
    // Replaces any earlier list, even with an empty one when no type matched.
    this.trackingUrls = list
    PictorialLog.logDebug(
        tag,
        "[addTrackingList] add size:" + list.size
                + " , type:" + type
    )
    this.startTime = beginTime
    this.endTime = endTime
    // PendingDownloadManager.isStillInOriginPage compares sourceType with activity and fragment
    // hash codes.
    this.sourceType = pageHash
}

/** The same as DownloadBean.addTrackingList, called with the bean first, as the download callers do. */
object DownloadTrackingUtil {
    @JvmStatic
    fun addTrackingList(
        bean: DownloadBean,
        trackingList: List<TrackingData>?,
        beginTime: Long,
        endTime: Long,
        type: Set<Int>,
        pageHash: Int,
        tag: String,
    ) = bean.addTrackingList(trackingList, beginTime, endTime, type, pageHash, tag)
}
