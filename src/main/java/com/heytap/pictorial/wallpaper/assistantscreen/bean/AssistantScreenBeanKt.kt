package com.heytap.pictorial.wallpaper.assistantscreen.bean

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit

fun parseAssistantScreenGroups(
    transparent: String?,
    groupUnitList: List<PbGroupUnit.GroupUnit>,
): List<ImageGroup> {
    return parseAssistantScreenImageGroups(transparent, groupUnitList)
}

private fun parseAssistantScreenImageGroups(
    transparent: String?,
    pbGroupUnitList: List<PbGroupUnit.GroupUnit>,
): List<ImageGroup> {
    // Every group is forced to the NORMAL business type with REALTIME nodes, and the filter
    // answers false, so no group is dropped.
    return PictorialBaseRepo.convertGroupUnits(
        fromInterface = "/magazine/vision/topicCardList",
        tag = "TopicCard.TopicCardData",
        groupUnits = pbGroupUnitList,
        businessType = BusinessType.NORMAL,
        nodeType = { ImageNodeType.REALTIME },
        lastUpdateTime = System.currentTimeMillis(),
        transparent = transparent,
        filter = { false }
    )
}
