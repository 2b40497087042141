/*
 * Decides whether a pictorial item's bottom area shows its media components and its text
 * components. Both checks use the same rule: an item that is not a light app always shows them. A
 * light app shows them only when its LightAppData flag is true. Each result is logged with the
 * item's image id, group id and title.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData

object BottomContentShowHelper {

    private const val TAG = "BottomContentShowHelper"

    /**
     * 是否需要显示媒体内容相关组件
     */
    @JvmStatic
    fun needShowMediaContent(data: BasePictorialData): Boolean {
        val isLightAppCard = data.isLightApp()
        // A light app whose data is not a LightAppData gets null from the safe cast, so its flag
        // falls back to true.
        val needShowMediaContentForLightAppCard =
            (data as? LightAppData)?.needShowMediaContent ?: true
        // Inside this branch isLightAppCard is true, so the result equals the card's flag. A
        // LightAppData with needShowMediaContent false gives false.
        val needShowMediaContent = if (isLightAppCard) {
            !isLightAppCard || needShowMediaContentForLightAppCard
        } else {
            true
        }
        PictorialLog.logInfo(
            TAG,
            "[needShowMediaContent] imageId: ${data.imageId}, groupId: ${data.groupId}, title: ${data.displayTitle}, needShowMediaContent: $needShowMediaContent, isLightAppCard: $isLightAppCard, needShowMediaContentForLightAppCard: $needShowMediaContentForLightAppCard"
        )
        return needShowMediaContent
    }

    /**
     * 是否需要显示文字内容相关组件
     */
    @JvmStatic
    fun needShowTextContent(data: BasePictorialData): Boolean {
        val isLightAppCard = data.isLightApp()
        val needShowTextContentForLightAppCard =
            (data as? LightAppData)?.needShowTextContent ?: true
        // This follows the media check: a light app's result is its needShowTextContent flag, and
        // any other item gets true.
        val needShowTextContent = if (isLightAppCard) {
            !isLightAppCard || needShowTextContentForLightAppCard
        } else {
            true
        }
        PictorialLog.logInfo(
            TAG,
            "[needShowTextContent] imageId: ${data.imageId}, groupId: ${data.groupId}, title: ${data.displayTitle}, needShowTextContent: $needShowTextContent, isLightAppCard: $isLightAppCard, needShowTextContentForLightAppCard: $needShowTextContentForLightAppCard"
        )
        return needShowTextContent
    }
}
