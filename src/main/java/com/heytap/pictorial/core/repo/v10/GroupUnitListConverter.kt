/*
 * Converts a list of GroupUnits with one shared GroupUnitConverter and gathers the resulting
 * groups into one Array result.
 */
package com.heytap.pictorial.core.repo.v10

import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit

/**
 *  GroupUnit 列表转换器
 */
class GroupUnitListConverter : Converter<List<GroupUnit>> {

    override fun convert(ctx: ConvertContext, data: List<GroupUnit>): ConvertResult {
        return this.convertGroups(ctx, data)
    }

    /**
     * 转换 GroupUnit 列表为 ImageGroup 列表
     * 每个 GroupUnit 转换为一个 ImageGroup
     */
    private fun convertGroups(
        ctx: ConvertContext,
        data: List<GroupUnit>,
    ): ConvertResult {
           // Every unit gets the context's currentGroupUnit as its parent.
           val converter = GroupUnitConverter(parent = ctx.currentGroupUnit)
           return buildList {
            data.forEach { pbGroup ->
                converter.convert(ctx, pbGroup).getFirstGroup()?.let { add(it) }
            }
        }.let {
            // Skipped units add nothing, so an empty input or all-skipped units give a Skip; three
            // units with one duplicate give an Array of two.
            if (it.isEmpty()) {
                ConvertResult.Skip("[GroupUnitList] no data converted")
            } else {
                ConvertResult.Array(it)
            }
        }
    }
}
