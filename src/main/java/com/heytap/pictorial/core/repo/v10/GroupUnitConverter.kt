/*
 * Turns one protobuf GroupUnit into a single ImageGroup, or into a Skip when the group is filtered
 * out or yields no image units. convert builds the GroupData and checks it against the context's
 * groupFilter. It then resolves media and calls buildResources to create one image unit per
 * resource. Last, it attaches the parsed non-immersive groups. The optional parent unit only feeds
 * GroupConverter.convertGroupUnit for the JSON data; every other input comes from the
 * ConvertContext.
 */
package com.heytap.pictorial.core.repo.v10

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.parse.GroupConverter
import com.heytap.pictorial.core.parse.MediaResolver
import com.heytap.pictorial.core.parse.NonImmersiveParser
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.protobuf.response.PbGroupResource
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit
import pictorial.convert.GroupConverter2
import pictorial.convert.GroupResourceHelper

/**
 *  GroupUnit 转换器
 *  GroupUnit(PB) -> ImageGroup
 */
class GroupUnitConverter(
    val parent: GroupUnit? = null
) : Converter<GroupUnit> {

    override fun convert(ctx: ConvertContext, data: GroupUnit): ConvertResult {
        ctx.logInfo("[GroupUnit] converting groupId: ${data.groupId}, groupType: ${data.groupType}, pullScene: ${data.pullScene}")
        // 执行基础转换
        val businessType = ctx.businessType
        // The node type comes from the context's resolver and is shared by the GroupData and by
        // every image unit built below.
        val nodeType = ctx.nodeTypeResolver(data)
        val idExtractor = ctx.idExtractor
        // idExtractor is optional; without it, groupId is null when passed to convertGroupUnit.
        val groupId = idExtractor?.invoke(data)
        val groupData = GroupConverter2.fromGroupUnit(data, nodeType, ctx.lastUpdateTime)
        groupData.jsonData = GroupConverter.convertGroupUnit(data, parent, groupId, ctx)
        if (groupData.jsonData?.transparent.isNullOrEmpty()) {
            ctx.logDebug("[GroupUnit] empty group transparent")
        }
        // 去重校验
        val groupKey = UniqueGroupKey.createGroupKey(
            groupId = groupData.groupId,
            pullScene = groupData.pullScene,
            groupType = groupData.groupType.type
        )
        val groupFilter = ctx.groupFilter
        // The key combines groupId, pullScene and group type, so the same id under another scene
        // or type is not caught. The check runs before media is resolved, so a filtered group
        // costs no media lookup.
        if (groupFilter?.invoke(groupKey) == true) {
            ctx.logError("[GroupUnit] duplicate group: ${groupData.groupId}")
            return ConvertResult.Skip()
        }
        // 构建媒体资源
        val mediaData = MediaResolver.instance.resolveMedia(
            mediaInfo = data.mediaInfo,
            mediaMap = ctx.mediaDataMap,
            callContext = ctx.tag,
        )
        // 构建 ImageUnit 列表
        val imageUnits = when (groupData.pullScene) {
            // These two pull scenes build no units, so the empty check below turns them into a
            // Skip.
            PullScene.LIGHT_COLUMN.type -> {
                ctx.logError("[GroupUnit] unknown pullScene: ${groupData.pullScene}")
                emptyList()
            }
            PullScene.SUBSCRIBE_COLUMN.type -> {
                ctx.logError("[GroupUnit] unknown pullScene: ${groupData.pullScene}")
                emptyList()
            }
            else -> {
                buildResources(
                    ctx = ctx,
                    pbGroup = data,
                    group = groupData,
                    media = mediaData,
                    businessType = businessType,
                    nodeType = nodeType
                )
            }
        }
        // A group whose resources all failed to become image units is also skipped rather than
        // returned empty.
        if (imageUnits.isEmpty()) {
            ctx.logError("[GroupUnit] empty group, groupId: ${groupData.groupId}")
            return ConvertResult.Skip()
        }
        val imageGroup = ImageGroup(
            businessType = businessType,
            pictorials = imageUnits,
            group = groupData,
            media = mediaData
        )
        // 设置非沉浸式分组
        if (data.hasNonImmersiveInfo()) {
            // nonImmGroups keeps only each parsed group's pictorial list, not the groups
            // themselves; the new imageGroup is passed in as their parent.
            imageGroup.nonImmGroups = NonImmersiveParser.parseNonImmItemsV10(
                immersivePb = data.nonImmersiveInfo,
                parentPb = data,
                parentImageGroup = imageGroup,
                fromInterface = ctx.fromInterface
            ).map { nonImmGroup -> nonImmGroup.pictorials }
        }
        return ConvertResult.Single(data = imageGroup)
    }


    /**
     * 构建资源列表
     */
    private fun buildResources(
        ctx: ConvertContext,
        pbGroup: GroupUnit,
        group: GroupData,
        media: MediaData?,
        businessType: BusinessType,
        nodeType: ImageNodeType,
    ): List<BasePictorialData> {
        return buildList {
            val resources = pbGroup.groupResourceList
            // Each resource is paired with its position in the protobuf list, so that position
            // survives the reordering below.
            val indexedResources = resources.mapIndexed { index, res -> index to res }.toMutableList<Pair<Int, PbGroupResource.GroupResource>>()

            // For gallery groups, the resource whose basic id equals showResourceId moves to the
            // front; the first match wins, and nothing moves if none matches. Example: resources
            // A, B, C with C shown give the order C, A, B and showResourceIdIndex 2.
            if (group.groupType == GroupType.GALLERY_IMAGES) {
                val showResourceId = group.jsonData?.showResourceId
                if (!showResourceId.isNullOrEmpty()) {
                    val specificResource = indexedResources.find { GroupResourceHelper.getBasicResourceId(it.second) == showResourceId }
                    if (specificResource != null) {
                        group.jsonData?.showResourceIdIndex = specificResource.first
                        indexedResources.remove(specificResource)
                        indexedResources.add(0, specificResource)
                    }
                }
            }

            // Units are created in the possibly reordered sequence, each keeping its original
            // index, so in the example C gets originalIndex 2.
            indexedResources.forEach { (originalIndex, res) ->
                val imageUnit = PictorialBaseRepo.createImageUnit(
                    pbGroup = pbGroup,
                    pbResource = res,
                    group = group,
                    media = media,
                    businessType = businessType,
                    nodeType = nodeType,
                    lastUpdateTime = ctx.lastUpdateTime,
                    trackingEnabled = false,
                    sceneTag = ctx.tag,
                    fromInterface = ctx.fromInterface,
                    originalIndex = originalIndex // 传入原始资源下标
                )
                // createImageUnit may return null; such resources are left out without a log line.
                if (imageUnit != null) {
                    ctx.logInfo("[convertPullSceneDefault] nodeType: $nodeType, imageId: ${imageUnit?.imageId}, originalIndex: $originalIndex")
                    add(imageUnit)
                }
            }
        }
    }
}
