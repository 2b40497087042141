/*
 * Flattens protobuf location data into the group units of its data entries, in order, for one
 * location or a list of them.
 */
package com.heytap.pictorial.core.utils

import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbLocationData

object GridSpacingDecoration {
    /**
     *
     * 提取/展平视图数据 状态
     *
     */
    fun extractGroupUnits(
        group: PbLocationData.LocationData
    ): List<PbGroupUnit.GroupUnit> {
        // 展平二级数据
        return group.dataList
            .mapNotNull { it.groupUnit }
            .toList()
    }

    fun flattenGroupUnits(groups: List<PbLocationData.LocationData>): List<PbGroupUnit.GroupUnit> {
        // 展平物料对象数据
        if (groups.isEmpty()) return emptyList()
        return groups.flatMap { pair ->
            pair.dataList.map { it.groupUnit }
        }
    }
}
