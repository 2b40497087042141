/*
 * Converts the double-head group list of a NonImmersiveInfo into ImageGroups and links the parent
 * group to them. Each converted group with at least one pictorial yields a relation key from its
 * first pictorial, and the full key list is then set as relationGroupId on every pictorial of the
 * parent. The two variants link the same way and differ only in the converter: one calls
 * PictorialBaseRepo.convertChildGroupUnits, the V10 one builds a ConvertContext for the data
 * converter facade. Both return every converted group.
 */
package com.heytap.pictorial.core.parse

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.v10.ConvertContext
import com.heytap.pictorial.core.repo.v10.getDataConverterFacade
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.NonImmersiveInfo

/**
 * 众图头部分组类型解析器
 * 现存的解析逻辑
 */
class NonImmersiveParser {

    /**
     * TAG labels log lines and is also passed into the converters.
     */
    companion object {
        private const val TAG = "NonImmersiveParser"

        /**
         * 将非沉浸式数据转换为对应的GroupUnit，并更新父分组数据的relationGroupId
         *
         * @param immersivePb     非沉浸式数据
         * @param parentPb       非沉浸式分组信息
         * @param parentImageGroup       group缓存数据
         * @param fromInterface 接口名称
         * @return 非沉浸式数据转换后的列表
         */
        fun parseNonImmItems(
            immersivePb: NonImmersiveInfo,
            parentPb: GroupUnit,
            parentImageGroup: ImageGroup,
            fromInterface: String
        ): List<ImageGroup> {

            PictorialLog.logInfo(TAG, "[parseNonImmItems] data begin parse, fromInterface: $fromInterface, groupId: " + parentPb.groupId)
            val immersiveGroups: List<GroupUnit> = immersivePb.doubleHeadGroupsList

            // Every child is given node type REALTIME, the current time, a null argument, and a
            // lambda that returns false for any input.
            val results: List<ImageGroup>  = PictorialBaseRepo.convertChildGroupUnits(
                fromInterface,
                TAG,
                immersiveGroups,
                parentPb,
                BusinessType.NORMAL,
                { ImageNodeType.REALTIME },
                System.currentTimeMillis(),
                null,
                { false }
            )

            // 得到逻辑分包对应的relationGroupId
            val relationGroupIds : MutableList<String> = mutableListOf()
            // Groups without pictorials give no key, so the key list can be shorter than results.
            // Three groups with one empty give two keys, in results order.
            for (data in results) {
                val pictorialDataList: List<BasePictorialData> = data.pictorials
                if (pictorialDataList.isNotEmpty()) {
                    val rKey = UniqueGroupKey.createGroupKey(pictorialDataList[0]).toRelationKey()
                    relationGroupIds.add(rKey)
                }
            }

            // 需要将众图对应的relationGroupId进行同步更新
            parentImageGroup.pictorials.forEach { it.relationGroupId = relationGroupIds }

            PictorialLog.logInfo(
                TAG,
                "[parseNonImmItems] groupId: ${parentImageGroup.group.groupId}, relationGroupId: $relationGroupIds"
            )

            // Empty groups are still returned, even though they add no relation key.
            return results
        }

        /**
         * parseNonImmItems 的 V10 版本，使用 DataConverterFacade 进行数据转换
         */
        fun parseNonImmItemsV10(
            immersivePb: NonImmersiveInfo,
            parentPb: GroupUnit,
            parentImageGroup: ImageGroup,
            fromInterface: String
        ): List<ImageGroup> {
            // The context carries the same settings as the first variant's arguments: REALTIME
            // node type and parentPb as the current group unit.
            val ctx = ConvertContext(
                tag = TAG,
                fromInterface = fromInterface,
                businessType = BusinessType.NORMAL
            ).apply {
                nodeTypeResolver = { ImageNodeType.REALTIME }
                currentGroupUnit = parentPb
                logInfo("[parseNonImmItemsV10] data begin parse, fromInterface: $fromInterface, groupId: " + parentPb.groupId)
            }

            val immersiveGroups: List<GroupUnit> = immersivePb.doubleHeadGroupsList
            // toList copies the facade's result into a List before the keys are read from it.
            val decodeCacheFormat: List<ImageGroup> = getDataConverterFacade().convertGroupUnitList(ctx, immersiveGroups).toList()

            val relationGroupIds : MutableList<String> = mutableListOf()
            for (data in decodeCacheFormat) {
                val pictorialDataList: List<BasePictorialData> = data.pictorials
                if (pictorialDataList.isNotEmpty()) {
                    val rKey = UniqueGroupKey.createGroupKey(pictorialDataList[0]).toRelationKey()
                    relationGroupIds.add(rKey)
                }
            }

            // Each parent pictorial is handed the same MutableList instance, so a change made
            // through one pictorial is seen by all of them.
            parentImageGroup.pictorials.forEach { it.relationGroupId = relationGroupIds }

            ctx.logInfo("[parseNonImmItems] groupId: ${parentImageGroup.group.groupId}, relationGroupId: $relationGroupIds")

            return decodeCacheFormat
        }
    }
}
