/*
 * Converts between the stored Pictorial entity and DynamicData, keeping the video, tracking and
 * zip-file fields as JSON in the entity's extra column. fromEntity fills the shared fields through
 * applyPictorialToData and then parses extra onto the data. toEntity does the reverse and
 * serialises the result of toDynamicExtra. Both sides must list the same fields, because anything
 * toDynamicExtra leaves out is lost on the next read.
 */
package pictorial.convert

import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.DynamicData
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.db.entity.DynamicExtra
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.VideoExtra
import com.heytap.pictorial.toJsonString

class DynamicConverter : PictorialConverter<DynamicData>() {

    override fun fromEntity(entity: Pictorial): DynamicData {
        return DynamicData(entity.imageId, entity.groupId, entity.businessType)
            .applyPictorialToData(entity)
            .applyExtraJson(entity.extra)
    }

    /**
     * Returns the same instance. A null extra leaves it unchanged, and JSON that Gson cannot parse
     * is logged and skipped instead of failing the read.
     */
    fun DynamicData.applyExtraJson(extra: String?): DynamicData = apply {
        extra?.let {
            val dynamicExtra = try {
                Gson().fromJson(extra, DynamicExtra::class.java)
            } catch (throwable: Throwable) {
                PictorialLog.logError("Extensions", "[parseJson] error: ${throwable.message}")
                null
            }

            dynamicExtra?.let { parsed -> applyDynamicExtra(parsed) }
        }
    }

    /**
     * Video fields are copied only when videoExtra is present, but the five zip-file fields are
     * always assigned, so a value missing from the JSON becomes null here. The tracking Gson call
     * is outside the try in applyExtraJson, so a malformed trackingInfo string throws out of
     * fromEntity.
     */
    fun DynamicData.applyDynamicExtra(extra: DynamicExtra): DynamicData = apply {
        extra.videoExtra?.let { videoExtra ->
            videoExtraInfo = videoExtra.toVideoExtraInfo()
            fileUrl = videoExtra.fileUrl
            jsonData?.apply {
                trackingDataList = videoExtra.trackingInfo?.let {
                    Gson().fromJson<MutableList<TrackingData?>>(
                        it,
                        TrackingListType().type
                    )
                }
            }
            shareVideoUrl = videoExtra.shareVideoUrl
        }

        zipFileUrl = extra.zipFileUrl
        fileMd5 = extra.fileMd5
        filePath = extra.filePath
        fileUnzipPath = extra.fileUnzipPath
        fileDownloadState = extra.fileDownloadState
    }

    override fun toEntity(data: DynamicData): Pictorial = with(data) {
        Pictorial()
            .applyDataToPictorial(this)
            .apply { extra = toDynamicExtra(data).toJsonString() }
    }

    companion object {

        /**
         * Always builds a VideoExtra, even when videoExtraInfo is null. trackingInfo holds the
         * list as a JSON string, which applyDynamicExtra parses back through TrackingListType.
         */
        fun toDynamicExtra(data: DynamicData): DynamicExtra = DynamicExtra().also { extra ->
            extra.videoExtra = VideoExtra().apply {
                data.videoExtraInfo?.let {
                    applyVideoExtraInfo(it)
                }
                fileUrl = data.fileUrl
                trackingInfo = data.trackingDataList?.toJsonString()
                shareVideoUrl = data.shareVideoUrl
            }
            extra.zipFileUrl = data.zipFileUrl
            extra.fileMd5 = data.fileMd5
            extra.filePath = data.filePath
            extra.fileUnzipPath = data.fileUnzipPath
            extra.fileDownloadState = data.fileDownloadState
        }
    }
}
