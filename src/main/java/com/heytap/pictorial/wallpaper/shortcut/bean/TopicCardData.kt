/*
 * Converts a topic-card protobuf entry into a TopicCardData holding parsed image groups or
 * hot-list content. parseTopicCard checks three optional resources in a fixed order, filling the
 * matching list and setting type to 2, 4 or 6. The two private helpers do the per-section
 * conversion.
 */
package com.heytap.pictorial.wallpaper.shortcut.bean

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.protobuf.response.PbBrightSubscribe
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp

/**
 * Every field starts null, and parseTopicCard fills only the lists whose resource is present.
 */
class TopicCardData(
    var type: Int? = null,
    var largeImageGroups: List<ImageGroup>? = null,
    var smallImageGroups: List<ImageGroup>? = null,
    var hotListGroups: List<ExplorationModelContent>? = null,

    ) {
    companion object {
        private fun parseSectionImageGroups(
            pbGroupUnitList: List<PbGroupUnit.GroupUnit>,
            transparent: String
        ): List<ImageGroup>? {
            // Both image sections share the same fixed path and tag strings, NORMAL business type,
            // a lambda giving REALTIME for every node, System.currentTimeMillis() read at call
            // time, and a lambda that always returns false.
            return PictorialBaseRepo.convertGroupUnits(
                "/magazine/vision/topicCardList",
                "TopicCardData.TopicCard",
                pbGroupUnitList,
                BusinessType.NORMAL,
                { _ -> ImageNodeType.REALTIME },
                System.currentTimeMillis(),
                transparent,
                { _ -> false },
            )
        }

        private fun parseHotList(pbExplorationModelContentList: List<PbBrightSubscribe.ExplorationModelContent>): List<ExplorationModelContent> {
            return pbExplorationModelContentList.map { ExplorationModelContent.parseFromPb(it) }
        }

        fun parseTopicCard(pbTopicCardData: PbTopicCardListResp.TopicCardData): TopicCardData {
            return TopicCardData().apply {
                // When several resources are present, later checks overwrite type, so the last
                // present one wins. For example, premium plus hot wallpaper gives type 6 while
                // both lists stay filled. With none present, type stays null and every list stays
                // null.
                if (pbTopicCardData.hasPremiumSubscribeColumnResource()) {
                    type = 2
                    largeImageGroups = parseSectionImageGroups(
                        pbGroupUnitList = pbTopicCardData.premiumSubscribeColumnResource.groupsList,
                        transparent = pbTopicCardData.premiumSubscribeColumnResource.transparent,
                    )
                }
                if (pbTopicCardData.hasRecommendSubscribeColumnResource()) {
                    type = 4
                    smallImageGroups = parseSectionImageGroups(
                        pbGroupUnitList = pbTopicCardData.recommendSubscribeColumnResource.groupsList,
                        transparent = pbTopicCardData.recommendSubscribeColumnResource.transparent,
                    )
                }
                if (pbTopicCardData.hasHotWallpaper()) {
                    type = 6
                    hotListGroups = parseHotList(pbExplorationModelContentList = pbTopicCardData.hotWallpaper.explorationModelContentsList)
                }
            }

        }
    }
}
