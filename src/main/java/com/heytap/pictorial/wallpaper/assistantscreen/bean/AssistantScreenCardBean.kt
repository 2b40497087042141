/*
 * Builds list-item card beans for the assistant screen from protobuf topic cards. fromTopicCard
 * delegates to fromPbTopicCard, which copies the card resource's text fields and parses its one
 * group unit into image groups via parseAssistantScreenGroups. Fields stay mutable so they are
 * filled after construction; itemType defaults to 0.
 */
package com.heytap.pictorial.wallpaper.assistantscreen.bean

import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp
import kotlinx.parcelize.Parcelize

/**
 * @Description 卡片数据
 */
@Parcelize
class AssistantScreenCardBean(

    override var isShowSkeleton: Boolean = false,
    override val itemType: Int = 0,

    var title: String? = null, // 主标题
    var desc: String? = null, // 副标题
    var image: String? = null, // 大图
    var dpUrl: String? = null, // 点击动作
    var columnName: String? = null, // 专栏名称

    var imageGroupList: List<ImageGroup>? = null

) : AssistantScreenBaseData {
    companion object {

        /** A card bean of a topic card, under the name the assistant screen repo calls. */
        fun fromTopicCard(pbTopicCard: PbTopicCardListResp.TopicCard): AssistantScreenCardBean? = fromPbTopicCard(pbTopicCard)

        /**
         * 转换数据
         */
        fun fromPbTopicCard(pbTopicCard: PbTopicCardListResp.TopicCard): AssistantScreenCardBean? {
            // A card without data yields null, while a card with data but no card resource yields
            // a bean whose text fields and image groups all stay null.
            return if (pbTopicCard.hasData()) {
                val assistantScreenCardBean = AssistantScreenCardBean()
                if (pbTopicCard.data.hasAssistantScreenCardResource()) {
                    assistantScreenCardBean.apply {
                        title = pbTopicCard.data.assistantScreenCardResource.title
                        desc = pbTopicCard.data.assistantScreenCardResource.desc
                        image = pbTopicCard.data.assistantScreenCardResource.bigCardImg
                        dpUrl = pbTopicCard.data.assistantScreenCardResource.dpUrl
                        columnName = pbTopicCard.data.assistantScreenCardResource.columnTitle
                        // The single group unit is wrapped in a one-element list with no
                        // transparent value, so conversion sees only that unit.
                        imageGroupList = parseAssistantScreenGroups(
                            null,
                            listOf(pbTopicCard.data.assistantScreenCardResource.groupUnit)
                        )
                    }
                }
                assistantScreenCardBean
            } else {
                null
            }
        }
    }
}
