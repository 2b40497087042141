package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import kotlinx.android.parcel.Parcelize

/**
 * Template of a template image group: its id, scenes, frequency limits and the bright-screen download url.
 */
@Parcelize
data class TemplateInfo(
    val id: Long,
    val templateScenes: Int = 0,
    val frequencyInfo: FrequencyInfo? = null,
    val brightDownloadUrl: String? = null
) : Parcelable {
    companion object {
        /**
         * A group without a template id carries no template, so null is returned.
         */
        fun parserFrom(pbImageGroup: PbImageGroup.ImageGroup): TemplateInfo? {
            if (pbImageGroup.templateId == 0L) {
                return null
            }
            val frequencyInfo = if (pbImageGroup.hasFrequencyInfo()) {
                val pbInfo = pbImageGroup.frequencyInfo
                FrequencyInfo(pbInfo.subjectType, pbInfo.frequencySceneList.map {
                    FrequencyScene(
                        it.sceneType, it.frequencyType, it.frequencyNum,
                        it.templateStyleLimit, it.isTemplateImage, it.templateWatermarkId
                    )
                })
            } else null
            return TemplateInfo(
                pbImageGroup.templateId,
                pbImageGroup.templateScenes,
                frequencyInfo,
                pbImageGroup.brightDownloadUrl
            )
        }

        /** The same template read from a group unit, which carries it under the same fields. */
        fun parserFrom(pbGroup: PbGroupUnit.GroupUnit): TemplateInfo? {
            if (pbGroup.templateId == 0L) {
                return null
            }
            val frequencyInfo = if (pbGroup.hasFrequencyInfo()) {
                val pbInfo = pbGroup.frequencyInfo
                FrequencyInfo(pbInfo.subjectType, pbInfo.frequencySceneList.map {
                    FrequencyScene(
                        it.sceneType, it.frequencyType, it.frequencyNum,
                        it.templateStyleLimit, it.isTemplateImage, it.templateWatermarkId
                    )
                })
            } else null
            return TemplateInfo(pbGroup.templateId, pbGroup.templateScenes, frequencyInfo, pbGroup.brightDownloadUrl)
        }
    }
}
