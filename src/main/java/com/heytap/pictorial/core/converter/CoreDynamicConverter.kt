/*
 * Converts between a stored Pictorial row and DynamicData, packing the dynamic-only fields into
 * the row's extra column as JSON. On read, fromEntity fills the base fields, then the String
 * overload of initDynamicInfo parses extra and hands the result to the DynamicExtra overload,
 * which copies the fields. On write, getDynamicExtra builds the DynamicExtra that toEntity
 * serialises. Every TraceWeaver i call is matched by an o call with the same id before the method
 * returns.
 */
package com.heytap.pictorial.core.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.LogUtils
import com.heytap.pictorial.core.bean.DynamicData
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.db.entity.DynamicExtra
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.VideoExtra
import com.heytap.pictorial.toJson
import com.dalreren.perftest.trace.TraceWeaver

internal class CoreDynamicConverter : AbstractCoreConverter<DynamicData>() {

    /**
     * A null extra, or one Gson cannot parse, leaves info with only its base fields; the parse
     * error is logged and swallowed.
     */
    private fun initDynamicInfo(info: DynamicData, extra: String?): DynamicData {
        TraceWeaver.i(172883)
        extra?.let {
            val dynamicExtra = try {
                Gson().fromJson(extra, DynamicExtra::class.java)
            } catch (e: Throwable) {
                LogUtils.warn("Extensions", "[parseJson] error: ${e.message}")
                null
            }
            dynamicExtra?.let {
                // Resolves to the DynamicExtra overload below, because it now holds a parsed
                // object rather than a string.
                initDynamicInfo(info, it)
            }
        }
        TraceWeaver.o(172883)
        return info
    }

    override fun fromEntity(entity: Pictorial): DynamicData {
        TraceWeaver.i(172879)
        return initDynamicInfo(DynamicData(entity.imageId, entity.groupId, entity.businessType).initBaseInfo(entity), entity.extra)
            .also {
                TraceWeaver.o(172879)
            }
    }

    override fun toEntity(data: DynamicData): Pictorial {
        TraceWeaver.i(172882)
        return Pictorial().initBaseInfo(data).apply {
            // The whole DynamicExtra, video part included, goes into the single extra column.
            extra = getDynamicExtra(data).toJson()
        }.also {
            TraceWeaver.o(172882)
        }
    }

    private fun initDynamicInfo(info: DynamicData, extra: DynamicExtra): DynamicData {
        TraceWeaver.i(172886)
        // Video fields are set only when the stored JSON had a video part; otherwise info keeps
        // the values it already had.
        extra.videoExtra?.let {
            info.videoExtraInfo = getVideoExtraInfo(it)
            info.fileUrl = it.fileUrl
            // Tracking data is stored as a JSON string inside the video part and is parsed back
            // into a list here. It is assigned only when info.jsonData is not null.
            info.jsonData?.trackingDataList = it.trackingInfo?.let { trackingInfo ->
                Gson().fromJson<MutableList<TrackingData?>>(trackingInfo, object : TypeToken<List<TrackingData>>() {}.type)
            }
            info.shareVideoUrl = it.shareVideoUrl
        }
        info.zipFileUrl = extra.zipFileUrl
        info.fileMd5 = extra.fileMd5
        info.filePath = extra.filePath
        info.fileUnzipPath = extra.fileUnzipPath
        info.fileDownloadState = extra.fileDownloadState
        return info.also {
            TraceWeaver.o(172886)
        }
    }

    companion object {

        fun getDynamicExtra(data: DynamicData): DynamicExtra {
            TraceWeaver.i(172783)
            // A VideoExtra object is always attached, even when data has no video info, so the
            // written JSON always carries a video object.
            val dynamicExtra: DynamicExtra = DynamicExtra()
            val videoExtra: VideoExtra = VideoExtra()
            data.videoExtraInfo?.let {
                videoExtra.setVideoExtraInfo(it)
            }
            videoExtra.fileUrl = data.fileUrl
            videoExtra.trackingInfo = data.trackingDataList?.toJson()
            videoExtra.shareVideoUrl = data.shareVideoUrl
            dynamicExtra.videoExtra = videoExtra
            dynamicExtra.zipFileUrl = data.zipFileUrl
            dynamicExtra.fileMd5 = data.fileMd5
            dynamicExtra.filePath = data.filePath
            dynamicExtra.fileUnzipPath = data.fileUnzipPath
            dynamicExtra.fileDownloadState = data.fileDownloadState
            return dynamicExtra.also {
                TraceWeaver.o(172783)
            }
        }
    }
}
