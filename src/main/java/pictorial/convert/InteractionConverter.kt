/*
 * Converts interaction items between Pictorial and InteractionData, keeping the item's
 * PictorialButton as JSON in the extra column. The companion's normalizeInteractionGroup merges a
 * two-item group into one entry. It finds the video and the image named by the group's showOrder,
 * attaches the image to the video as interactionData, and drops the image from the list.
 * splitByInteraction and reorderByShowOrder call that same method.
 */
package pictorial.convert

import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.data.model.PictorialButton
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.CommonUtils

class InteractionConverter : PictorialConverter<InteractionData>() {

    companion object {

        /**
         * Returns false when extra is null, fails to parse, or has templateType 0. Every parse
         * error is swallowed, so this check never throws.
         */
        fun Pictorial.hasTemplateButton(): Boolean {
            return extra?.let {
                try {
                    Gson().fromJson(it, PictorialButton::class.java).templateType != 0
                } catch (e: Throwable) {
                    false
                }
            } ?: false
        }

        /**
         * 规整交互组
         */
        fun normalizeInteractionGroup(rawList: List<BasePictorialData>): List<BasePictorialData>? {
            // Only a group of exactly two items is paired. A list of any other length, including
            // an empty one, is returned unchanged.
            if (rawList.size != 2) {
                return rawList
            }

            if (rawList.isEmpty()) {
                CommonUtils.shared.logThrowable(
                    "InteractionConverter",
                    "group is empty",
                    Throwable()
                )
                return null
            }

            val data = rawList[0]
            val showOrder = data.group?.showOrder
            // The showOrder is read from the first item's group only. Without it, neither item can
            // be identified, so the list is returned as it came.
            showOrder ?: return rawList

            var video: VideoData? = null
            var image: InteractionData? = null

            // video、image 配对
            var removeIdx = -1
            // Example: the items are a video with id A and an image with id B, with
            // showOrder.videoImageId = A and imageId = B. The video gets interactionData = the
            // image, and the result is just the video. An item of the wrong class is logged and
            // treated as not found.
            rawList.forEachIndexed { index, pict ->
                when {
                    // The video check comes first, so if both showOrder ids equal one item's id,
                    // that item is treated only as the video.
                    showOrder.videoImageId == pict.imageId -> {
                        PictorialLog.logInfo(
                            "InteractionConverter",
                            "interaction video: ${pict.imageId}"
                        )
                        video = pict as? VideoData ?: kotlin.run {
                            PictorialLog.logError(
                                "InteractionConverter",
                                "invalid interaction video. $rawList"
                            )
                            null
                        }
                    }
                    showOrder.imageId == pict.imageId -> {
                        PictorialLog.logInfo(
                            "InteractionConverter",
                            "interaction image: ${pict.imageId}"
                        )
                        image = pict as? InteractionData ?: kotlin.run {
                            PictorialLog.logError(
                                "InteractionConverter",
                                "invalid interaction image. $rawList"
                            )
                            null
                        }
                        // 无效的交互数据不移除
                        if (image != null) {
                            removeIdx = index
                        }
                    }
                }
            }

            // 关联 video、image，形成一条展示数据
            video?.apply {
                image?.let {
                    interactionData = it
                    PictorialLog.logInfo("InteractionConverter", "normalise success")
                } ?: PictorialLog.logInfo(
                    "InteractionConverter",
                    "normalise failed. image is null: ${showOrder.imageId}"
                )
            } ?: PictorialLog.logInfo(
                "InteractionConverter",
                "normalise failed. video is null: ${showOrder.videoImageId}"
            )

            // 移除重复数据，保留展示数据
            if (removeIdx != -1) {
                // The list is copied instead of edited in place, because rawList is read-only. The
                // image is removed whenever it was matched and of the right class, even when no
                // video was found to take it.
                val newList = mutableListOf<BasePictorialData>()
                newList.addAll(rawList)
                newList.removeAt(removeIdx)
                return if (newList.isEmpty()) null else newList
            }

            return rawList
        }

        /** Same as normalizeInteractionGroup, under the name GroupList calls. */
        fun splitByInteraction(rawList: List<BasePictorialData>): List<BasePictorialData>? = normalizeInteractionGroup(rawList)

        /** Puts an interaction group in its showing order (see [normalizeInteractionGroup]). */
        fun reorderByShowOrder(
            rawList: List<BasePictorialData>
        ): List<BasePictorialData>? = normalizeInteractionGroup(rawList)
    }

    override fun fromEntity(entity: Pictorial): InteractionData {
        val data =
            InteractionData(entity.imageId, entity.groupId, entity.businessType).applyPictorialToData(
                entity
            )
        // If the JSON is unparseable, the failure is logged and button keeps its default, so the
        // item is still returned.
        try {
            data.button = Gson().fromJson(entity.extra, PictorialButton::class.java)
        } catch (err: Throwable) {
            CommonUtils.shared.logMessage(
                "InteractionConverter",
                "invalid interaction data. ${entity.extra}"
            )
        }
        PictorialLog.logInfo(
            "InteractionConverter",
            "[fromEntity] ${data.toSimpleString()}, imageType = ${data.imageType}"
        )
        return data
    }

    override fun toEntity(data: InteractionData): Pictorial {
        PictorialLog.logInfo(
            "InteractionConverter",
            "[fromEntity] ${data.toSimpleString()}, imageType = ${data.imageType}, button = ${data.button}"
        )
        return Pictorial()
            .applyDataToPictorial(data)
            .apply {
                // The button is the only thing stored in extra, which is what fromEntity and
                // hasTemplateButton parse back.
                extra = data.button.toJsonString()
            }
    }
}
