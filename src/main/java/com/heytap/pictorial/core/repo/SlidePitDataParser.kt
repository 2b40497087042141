/*
 * Turns one operation slide-pit data item from the protobuf reply into a list of ImageGroup
 * objects. parseResourceGroups picks a builder by the numeric resource type. Most types go through
 * parseSlidePitGroup, which converts a SlidePitGroupUnit with PictorialBaseRepo.toImageGroups. The
 * other types hand one card to a card-specific builder and wrap its first group in a one-element
 * list. Every path tags groups with BusinessType.OPERATION and ImageNodeType.OPERATION_STUB, and
 * needSmallData decides whether small groups follow their large group in the result.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.vm.nonimm.NonImmSmallViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbOperationSlidePitResult
import pictorial.convert.ConvertHelper

/**
 * The constructor values are read-only and there is no mutable state, so one instance serves every
 * parse call of its owner.
 */
class SlidePitDataParser(
    val tag: String,
    val fromInterface: String,
    val needSmallData: Boolean = false
) {

    /**
     * Returns null for a type outside 0 to 11, and also when the chosen builder yields no group;
     * SlidePitRepo drops those results through mapNotNull.
     */
    fun parseResourceGroups(
        slideLocation: Int,
        resourceType: Int,
        transparent: String?,
        pitData: PbOperationSlidePitResult.OperationSlidePitData
    ): List<ImageGroup>? {
        // Types 0, 1, 5, 6, 7, 8 and 11 differ only in which SlidePitGroupUnit field of pitData
        // they read. The response-level transparent value reaches only types 2, 3 and 4.
        return when (resourceType) {
            0 -> parseSlidePitGroup(pitData.normalGroup)
            1 -> parseSlidePitGroup(pitData.contentPoolGroup)
            2 -> parseStubGroup(slideLocation, transparent, pitData)
            3 -> parseMediaGroups(slideLocation, transparent, pitData)
            4 -> parseExplorationGroups(slideLocation, transparent, pitData)
            5 -> parseSlidePitGroup(pitData.gameRankCardGroup)
            6 -> parseSlidePitGroup(pitData.literalAggregationGroup)
            7 -> parseSlidePitGroup(pitData.mixLiteralAggregationGroup)
            8 -> parseSlidePitGroup(pitData.autoLiteralAggregationGroup)
            9 -> parseSearchRankGroups(pitData)
            10 -> parseMiniGameGroups(slideLocation, pitData)
            11 -> parseSlidePitGroup(pitData.themeContentGroup)
            else -> null
        }
    }

    private fun parseStubGroup(
        slideLocation: Int,
        transparent: String?,
        data: PbOperationSlidePitResult.OperationSlidePitData
    ): MutableList<ImageGroup>? {
        val group = AtlasCardRepo.buildAtlasGroup(
            callContext = tag,
            pbImageSetList = data.imageSetCard.imageSetObjList,
            businessType = BusinessType.OPERATION,
            imageNodeType = ImageNodeType.OPERATION_STUB,
            transparent,
            pos = slideLocation
        )
        // A null group gives null rather than an empty list, so the caller sees the same result as
        // for an unknown type; the exploration and media paths below do the same.
        return group?.let { mutableListOf(it) }
    }

    private fun parseExplorationGroups(
        slideLocation: Int,
        transparent: String?,
        data: PbOperationSlidePitResult.OperationSlidePitData
    ): MutableList<ImageGroup>? {
        val group = ExploreCardBuilder.buildExploreCardGroup(
            callContext = tag,
            pbExploreCardList = listOf(data.explorationModelContent),
            businessType = BusinessType.OPERATION,
            imageNodeType = ImageNodeType.OPERATION_STUB,
            transparent = transparent,
            pos = slideLocation
        )
        return group?.let { mutableListOf(it) }
    }

    private fun parseMediaGroups(
        slideLocation: Int,
        transparent: String?,
        data: PbOperationSlidePitResult.OperationSlidePitData
    ): MutableList<ImageGroup>? {
        val group = MediaCardGroupBuilder.buildMediaGroup(
            callContext = tag,
            listOf(data.mediaCard),
            businessType = BusinessType.OPERATION,
            imageNodeType = ImageNodeType.OPERATION_STUB,
            transparent = transparent,
            pos = slideLocation
        )
        return group?.let { mutableListOf(it) }
    }

    /**
     * buildData returns a list, and only its first entry is kept; transparent is not forwarded on
     * this path.
     */
    private fun parseMiniGameGroups(
        slideLocation: Int,
        data: PbOperationSlidePitResult.OperationSlidePitData
    ) = MiniGameCardRepo.buildData(
        tag = tag,
        miniGameCardList = listOf(data.miniGameCard),
        businessType = BusinessType.OPERATION,
        imageNodeType = ImageNodeType.OPERATION_STUB,
        pos = slideLocation
    ).firstOrNull()?.let { mutableListOf(it) }

    private fun parseSearchRankGroups(
        data: PbOperationSlidePitResult.OperationSlidePitData
    ): MutableList<ImageGroup>? {
        // The converter may yield several groups, but only the first is kept; neither
        // slideLocation nor transparent is passed.
        val group = SearchRankCardRepo.toImageGroups(
            callContext = tag,
            pbSearchRankList = mutableListOf(data.feedsSearchRankGroup.group),
            businessType = BusinessType.OPERATION,
            imageNodeType = ImageNodeType.OPERATION_STUB
        ).firstOrNull()
        return group?.let { mutableListOf(it) }
    }

    private fun parseSlidePitGroup(group: PbOperationSlidePitResult.SlidePitGroupUnit): MutableList<ImageGroup>? {
        // One timestamp is taken per call and handed to the converter, so every group from this
        // unit gets the same time.
        val curTimeMills = System.currentTimeMillis()
        val imageGroupList = mutableListOf<ImageGroup>()
        // The converter chain already splits out the small groups; needSmallData decides below
        // how the result is grouped.
        val groups = PictorialBaseRepo.toImageGroups(fromInterface,
                                         tag,
                                         listOf(group.group),
                                         BusinessType.OPERATION,
                                         { ImageNodeType.OPERATION_STUB },
                                         curTimeMills,
                                         group.group.transparent,
                                         { false }
        )
        val resultGroup: ImageGroup
        if (needSmallData) {
            // Only the first pairing is used, and the large group is added before its small
            // groups; no pairing at all returns null.
            val pair = NonImmSmallViewModel.groupSmallGroupsByLarge(groups).firstOrNull()
                ?: return null
            imageGroupList.add(pair.first)
            imageGroupList.addAll(pair.second)
            resultGroup = pair.first
        } else {
            // An empty conversion returns null; otherwise only the first group is returned.
            resultGroup = groups.firstOrNull() ?: return null
            imageGroupList.add(resultGroup)
        }
        if (group.hasRankEntryInfo()) {
            // The rank entry goes onto resultGroup, the large or first group, and never onto the
            // small groups added alongside it.
            var groupId = resultGroup.group.groupId
            // 主题内容组以 groupId 的最后一段作为排行入口的键
            if (groupId.contains("theme_content_group_")) {
                // For example, a groupId of theme_content_group_42 becomes 42, which is then
                // looked up in the map built from this unit's single rankEntryInfo.
                groupId = groupId.split("_").last()
            }
            val rankEntryInfo = groupId.let {
                ConvertHelper.toRankEntryMap(listOf(group.rankEntryInfo))[it]
            }
            // A missing key or null jsonData leaves the group unchanged.
            if (null != rankEntryInfo) {
                resultGroup.group.jsonData?.let { json -> json.rankEntryInfo = rankEntryInfo }
            }
        }
        return imageGroupList
    }

}
