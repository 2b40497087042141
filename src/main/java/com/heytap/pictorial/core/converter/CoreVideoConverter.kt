/*
 * Converts video entries between VideoData and the Pictorial row. The video-only fields (file URL,
 * tracking list, share URL and extra info) are packed into a VideoExtra and stored as JSON in the
 * row's extra column. getVideoExtra builds that object for toEntity. fromEntity goes through the
 * String overload of initVideoInfo, which parses the JSON and hands the result to the generic
 * overload, which copies the fields back. Both directions throw IllegalArgumentException when the
 * image type is not VIDEO.
 */
package com.heytap.pictorial.core.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.VideoExtra
import com.heytap.pictorial.parseJson
import com.heytap.pictorial.toJson
import com.dalreren.perftest.trace.TraceWeaver

class CoreVideoConverter : AbstractCoreConverter<VideoData>() {
    /**
     * trackingDataList is serialized to its own JSON string inside the extra, so it ends up as
     * JSON nested in JSON. A null list leaves trackingInfo unset.
     */
    private fun getVideoExtra(data: VideoData): VideoExtra {
        TraceWeaver.i(173346)
        val videoExtra = VideoExtra()
        videoExtra.fileUrl = data.fileUrl
        videoExtra.trackingInfo = data.trackingDataList?.let {
            it.toJson()
        }
        videoExtra.shareVideoUrl = data.shareVideoUrl
        // setVideoExtraInfo is only called for a non-null value, so a null keeps VideoExtra's
        // default.
        data.videoExtraInfo?.let {
            videoExtra.setVideoExtraInfo(it)
        }
        TraceWeaver.o(173346)
        return videoExtra
    }

    private fun <T : VideoData> initVideoInfo(videoData: T, videoExtra: VideoExtra): T {
        TraceWeaver.i(173340)
        videoData.videoExtraInfo = getVideoExtraInfo(videoExtra)
        videoData.fileUrl = videoExtra.fileUrl
        // Tracking data is restored onto jsonData, not onto videoData itself. If jsonData is null,
        // the stored tracking list is not restored.
        videoData.jsonData?.let {
            it.trackingDataList = videoExtra.trackingInfo?.let {
                // The TypeToken keeps the generic element type, so Gson builds TrackingData items
                // for the list.
                Gson().fromJson<MutableList<TrackingData?>>(
                    it, object : TypeToken<List<TrackingData>>() {}.type
                )
            }
        }
        videoData.shareVideoUrl = videoExtra.shareVideoUrl
        TraceWeaver.o(173340)
        return videoData
    }

    override fun fromEntity(entity: Pictorial): VideoData {
        TraceWeaver.i(173313)
        if (entity.imageType != ImageType.VIDEO) {
            throw java.lang.IllegalArgumentException("wrong type: " + entity.imageType.name)
        }
        // Base fields are set first, then the stored extra is applied to the same object.
        val imageData = VideoData(entity.imageId, entity.groupId, entity.businessType).initBaseInfo(entity)
        val videoData = initVideoInfo(imageData, entity.extra)
        TraceWeaver.o(173313)
        return videoData
    }

    override fun toEntity(data: VideoData): Pictorial {
        TraceWeaver.i(173326)
        if (data.imageType != ImageType.VIDEO) {
            throw IllegalArgumentException("wrong type: " + data.imageType)
        }
        val pictorial = Pictorial().initBaseInfo(data)
        pictorial.extra = getVideoExtra(data).toJson()
        TraceWeaver.o(173326)
        return pictorial
    }

    /**
     * When extra is null or parses to null, videoData is returned with only its base info set.
     */
    private fun initVideoInfo(videoData: VideoData, extra: String?): VideoData {
        TraceWeaver.i(173334)
        extra?.also {
            it.parseJson<VideoExtra>()?.also { videoExtra ->
                initVideoInfo(videoData, videoExtra)
            }
        }
        TraceWeaver.o(173334)
        return videoData
    }
}
