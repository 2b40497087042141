/*
 * Maps VideoData to and from the Pictorial database entity, storing video-only fields as a JSON
 * VideoExtra in the entity's extra field. toEntity writes the common fields and then serializes
 * the extra; fromEntity restores the common fields and then reads the extra back through
 * parseExtra and applyExtra. Both directions accept only the VIDEO image type and throw
 * IllegalArgumentException for any other.
 */
package pictorial.convert

import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.VideoExtra
import com.heytap.pictorial.toJsonString

class VideoDataConverter : PictorialConverter<VideoData>() {

    override fun fromEntity(entity: Pictorial): VideoData {
        if (entity.imageType != ImageType.VIDEO) {
            throw IllegalArgumentException("wrong type: ${entity.imageType.name}")
        }
        val imageData =
            VideoData(entity.imageId, entity.groupId, entity.businessType).applyPictorialToData(entity)
        return parseExtra(imageData, entity.extra)
    }

    fun VideoData.toVideoExtra(): VideoExtra =
        VideoExtra().also { extra ->
            extra.fileUrl = fileUrl
            // A null tracking list is stored as null, and applyExtra later restores it as null.
            extra.trackingInfo = trackingDataList?.toJsonString()
            extra.shareVideoUrl = shareVideoUrl
            videoExtraInfo?.let { extra.applyVideoExtraInfo(it) }
        }

    fun <T : VideoData> T.applyExtra(extra: VideoExtra): T = apply {
        videoExtraInfo = extra.toVideoExtraInfo()
        fileUrl = extra.fileUrl
        // The tracking list is written through jsonData, so when jsonData is null the stored list
        // is not restored.
        jsonData?.trackingDataList =
            extra.trackingInfo?.let { Gson().fromJson(it, TrackingListToken().type) }
        shareVideoUrl = extra.shareVideoUrl
    }

    fun parseExtra(imageData: VideoData, extra: String?): VideoData {
        // A null extra, or one Gson cannot parse, leaves imageData unchanged; parse errors are
        // logged instead of thrown.
        if (extra != null) {
            val videoExtra: VideoExtra? = try {
                Gson().fromJson(extra, VideoExtra::class.java)
            } catch (e: Throwable) {
                PictorialLog.logError("Extensions", "[parseJson] error: ${e.message}")
                null
            }
            videoExtra?.let {
                imageData.applyExtra(it)
            }
        }
        return imageData
    }

    override fun toEntity(data: VideoData): Pictorial {
        if (data.imageType != ImageType.VIDEO) {
            throw IllegalArgumentException("wrong type: ${data.imageType}")
        }
        return Pictorial().applyDataToPictorial(data).apply {
            extra = data.toVideoExtra().toJsonString()
        }
    }
}
