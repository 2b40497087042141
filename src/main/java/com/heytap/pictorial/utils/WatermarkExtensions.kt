/*
 * Extensions on BasePictorialData that decide, under frequency control, whether a watermark may be
 * shown and which image file to display.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType

/**
 * True only for watermarkScenes 0 or scene A, and only when WaterFrequentUtil's frequency check
 * passes for the watermark id, scene A and the group id.
 */
fun BasePictorialData.isWatermarkAllowed(): Boolean{
    return (watermarkScenes == 0 || watermarkScenes == WaterFrequentUtil.SCENE_TYPE_A) &&
            WaterFrequentUtil.getInstance().checkFrequencyControl(
                jsonData?.waterMarkInfo?.id, WaterFrequentUtil.SCENE_TYPE_A, groupId
            )
}

fun BasePictorialData.getDisplayPath(): String?{
    // Value 1 always tries the no-watermark file. Value 0 tries it only for a NORMAL image that
    // has a watermark thumbnail URL. In either case noWaterPath is returned when the watermark id
    // exists, the frequency check passes and the file is present and non-empty; otherwise path is
    // returned.
    return when (watermarkScenes) {
        1 -> {
            jsonData?.waterMarkInfo?.id?.let {
                if (WaterFrequentUtil.getInstance().checkFrequencyControl(
                        jsonData?.waterMarkInfo?.id!!,
                        WaterFrequentUtil.SCENE_TYPE_A,
                        groupId
                    )
                ) {
                    if (!FileUtils3.isFileMissingOrEmpty(jsonData?.waterMarkInfo?.noWaterPath)) {
                        return jsonData?.waterMarkInfo?.noWaterPath
                    }
                }
            }
            path
        }

        0 -> {
            if (!watermarkThumbUrl.isNullOrEmpty() && imageType == ImageType.NORMAL) {
                jsonData?.waterMarkInfo?.id?.let {
                    if (WaterFrequentUtil.getInstance().checkFrequencyControl(
                            jsonData?.waterMarkInfo?.id!!, WaterFrequentUtil.SCENE_TYPE_A, groupId
                        )
                    ) {
                        if (!FileUtils3.isFileMissingOrEmpty(jsonData?.waterMarkInfo?.noWaterPath)) {
                            return jsonData?.waterMarkInfo?.noWaterPath
                        }
                    }
                }
            }
            path
        }

        else -> path
    }
}
