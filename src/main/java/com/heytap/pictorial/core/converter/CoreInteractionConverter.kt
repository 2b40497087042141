/*
 * Converts interaction items, which are items carrying a PictorialButton, between Pictorial rows
 * and InteractionData, storing the button as JSON in the extra column. The companion decides
 * whether a row or a protobuf image counts as an interaction. Its normaliseByInteractionVideo
 * folds an interaction image into its paired video within a two-item group. Private helpers map
 * protobuf button messages into PictorialButton.
 */
package com.heytap.pictorial.core.converter

import com.google.gson.Gson
import com.heytap.pictorial.common.LogUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.data.model.PictorialButton
import com.heytap.pictorial.data.model.protobuf.response.PbClickUrl
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj
import com.heytap.pictorial.toJson
import com.heytap.pictorial.utils.CommonUtils
import com.dalreren.perftest.trace.TraceWeaver

internal class CoreInteractionConverter : AbstractCoreConverter<InteractionData>() {

    /**
     * If extra fails to parse, the error is logged and the item is still returned, with button
     * left as InteractionData sets it.
     */
    override fun fromEntity(entity: Pictorial): InteractionData {
        TraceWeaver.i(173089)
        return InteractionData(entity.imageId, entity.groupId, entity.businessType).initBaseInfo(entity).also {
            try {
                it.button = Gson().fromJson(entity.extra, PictorialButton::class.java)
            } catch (throwable: Throwable) {
                CommonUtils.logError(TAG, "invalid interaction data. ${entity.extra}")
            }
            LogUtils.i(TAG, "[fromEntity] ${it.toSimpleString()}, imageType = ${it.imageType}")
            TraceWeaver.o(173089)
        }
    }

    override fun toEntity(data: InteractionData): Pictorial {
        TraceWeaver.i(173101)
        LogUtils.i(TAG, "[fromEntity] ${data.toSimpleString()}, imageType = ${data.imageType}, button = ${data.button}")
        return Pictorial().initBaseInfo(data).apply {
            // The button is written as JSON, and both fromEntity and isInteraction read this same
            // column back.
            extra = data.button.toJson()
        }.also {
            TraceWeaver.o(173101)
        }
    }

    companion object {

        const val TAG = "InteractionConverter"

        /**
         * Returns true only when extra is non-null, parses, and has a non-zero templateType. Any
         * parse failure counts as false.
         */
        fun isInteraction(entity: Pictorial): Boolean {
            TraceWeaver.i(173021)
            return (entity.extra?.let {
                try {
                    Gson().fromJson(it, PictorialButton::class.java).templateType != 0
                } catch (throwable: Throwable) {
                    false
                }
            } ?: false).also {
                TraceWeaver.o(173021)
            }
        }

        fun isInteraction(pbGroup: PbImageGroup.ImageGroup, image: PbImageObj.ImageObj): Boolean {
            TraceWeaver.i(173027)
            // Needs at least two entries in the group's show order and a non-zero button template
            // type, so a group with fewer entries is never an interaction.
            return (pbGroup.showOrderList.size >= 2 && image.button.templateType != 0)
                .also {
                    TraceWeaver.o(173027)
                }
        }

        /**
         * Returns the list with the interaction image removed, or the list unchanged when no image
         * matched. It returns null if removal would leave the list empty. Only lists of exactly
         * two items are examined.
         */
        fun normaliseByInteractionVideo(rawList: List<BasePictorialData>): List<BasePictorialData>? {
            TraceWeaver.i(173031)
            if (rawList.size != 2) {
                // 不是 INTERACTION_VIDEO + IMAGE 的视频组件
                TraceWeaver.o(173031)
                return rawList
            }
            if (rawList.isEmpty()) {
                CommonUtils.logThrowable(TAG, "group is empty", Throwable())
                TraceWeaver.o(173031)
                return null
            }

            val group = rawList[0].group
            // The show order is taken from the first item only; without a group or show order, the
            // list comes back unchanged.
            val showOrder = group?.showOrder ?: return rawList.also {
                TraceWeaver.o(173031)
            }

            var video: VideoData? = null
            var image: InteractionData? = null
            var removeIndex = -1
            rawList.forEachIndexed { index, data ->
                when (data.imageId) {
                    showOrder.videoImageId -> {
                        LogUtils.i(TAG, "interaction video: ${data.imageId}")
                        // A matching id on the wrong class is logged and treated as not found.
                        video = (data as? VideoData).also {
                            if (it == null) {
                                LogUtils.warn(TAG, "invalid interaction video. $rawList")
                            }
                        }
                    }

                    showOrder.imageId -> {
                        LogUtils.i(TAG, "interaction image: ${data.imageId}")
                        image = (data as? InteractionData).also {
                            if (it == null) {
                                LogUtils.warn(TAG, "invalid interaction image. $rawList")
                            } else {
                                // 记下图片下标，需要执行 remove
                                removeIndex = index
                            }
                        }
                    }
                }
            }

            video?.also {
                // 如果视频不为空，就以视频为主
                if (image != null) {
                    it.interactionData = image
                    LogUtils.i(TAG, "normalise success")
                } else {
                    LogUtils.i(TAG, "normalise failed. image is null: ${showOrder.imageId}")
                }
            } ?: run {
                LogUtils.i(TAG, "normalise failed. video is null: ${showOrder.videoImageId}")
            }

            // The image is removed whenever it was found with the right class, even if no video
            // received it.
            return if (removeIndex != -1) {
                // 把图片 data 去掉
                rawList.toMutableList().apply {
                    removeAt(removeIndex)
                }.takeUnless {
                    it.isEmpty()
                }
            } else {
                rawList
            }.also {
                TraceWeaver.o(173031)
            }
        }
    }

    /**
     * Builds the PictorialButton from the protobuf image. It copies the template type and maps
     * each click info, converting the click URL and taking the report URL list as is.
     */
    private fun initButtons(data: InteractionData, image: PbImageObj.ImageObj): InteractionData {
        TraceWeaver.i(173110)
        image.button?.let { button ->
            data.button = PictorialButton().apply {
                templateType = button.templateType
                pictorialClickInfoList = button.clickInfosList.mapTo(mutableListOf()) { clickInfo ->
                    PictorialButton.PictorialClickInfo().apply {
                        clickUrl = clickInfo.clickUrl.convert()
                        urlList = clickInfo.clickReportUrlsList
                    }
                }
            }.also {
                LogUtils.i(TAG, it.toString())
            }
        }
        TraceWeaver.o(173110)
        return data
    }

    /**
     * Renames the protobuf link fields: webUrl becomes linkUrl, appLink becomes appUrl,
     * instantAppLink becomes actionUrl, and packageNameLink becomes packageName.
     */
    private fun PbClickUrl.ClickUrl.convert(): PictorialButton.PictorialClickInfo.ClickUrl {
        TraceWeaver.i(173119)
        return PictorialButton.PictorialClickInfo.ClickUrl().also {
            it.linkUrl = webUrl
            it.appUrl = appLink
            it.actionUrl = instantAppLink
            it.packageName = packageNameLink
        }.also {
            TraceWeaver.o(173119)
        }
    }
}
