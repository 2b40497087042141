/*
 * Builds the assistant screen's mixed resource beans from a protobuf topic card, one bean per
 * recommended resource column, copying the column's type, title and spacing type and turning its
 * group unit into image groups.
 */
package com.heytap.pictorial.wallpaper.assistantscreen.bean

import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp
import kotlinx.parcelize.Parcelize

/**
 * @description 混合资源
 */
@Parcelize
class MixResourceBean(
    override var isShowSkeleton: Boolean = false,
    override val itemType: Int = 2,
    var type: Int? = null,
    var downSpaceColumnType: Int? = null,
    var imageGroupList: List<ImageGroup>? = null,
    var columnTagName: String? = null,
) : AssistantScreenBaseData {

    companion object factory {
        /** The beans of a topic card, under the name the assistant screen repo calls. */
        fun fromTopicCard(pbTopicData: PbTopicCardListResp.TopicCard): List<MixResourceBean>? = createFromTopicCard(pbTopicData)

        fun createFromTopicCard(pbTopicData: PbTopicCardListResp.TopicCard): List<MixResourceBean>? {
            // A card without data gives null, not an empty list, so callers must handle both
            // cases.
            if (!pbTopicData.hasData()) return null

            return pbTopicData.data.assistantScreenRecommendResourcesList.map { columnData ->
                MixResourceBean().apply {
                    type = columnData.type
                    columnTagName = columnData.title
                    downSpaceColumnType = columnData.downSpaceColumnType
                    // The column's single group unit is wrapped in a one-element list so it can be
                    // passed, with the column's transparent value, to parseAssistantScreenGroups.
                    val group = listOf(columnData.groupUnit)
                    imageGroupList = parseAssistantScreenGroups(columnData.transparent, group)
                }
            }
        }
    }
}
