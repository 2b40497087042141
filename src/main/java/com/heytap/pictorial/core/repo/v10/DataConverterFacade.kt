/*
 * Entry point for turning protobuf response data into image groups. Each call wraps a typed
 * converter in a handler chain built for the given context and flattens the result into a list.
 * The two list helpers return early on empty input with a warning; otherwise they choose the
 * converter for their element type. A Skip result becomes an empty list.
 */
package com.heytap.pictorial.core.repo.v10

import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbLocationData.LocationData

object DataConverterFacade {
    /** Callers reach the object as DataConverterFacade.instance. */
    val instance: DataConverterFacade get() = this

    /**
     * 通用转换方法。
     * 构建 Handler 链并执行转换，结果被跳过时返回空列表。
     */
    fun <T> convert(
        ctx: ConvertContext,
        converter: Converter<T>,
        data: T
    ): List<ImageGroup> {
        // A new chain is built on every call, so its makeup can depend on this context.
        val chain = HandlerChainFactory.buildChain(ctx)
        // The converter runs as the innermost block. Handlers wrap it and can reshape its result,
        // as PostProcessHandler does.
        val result = chain.convert(ctx, data) {
            converter.convert(ctx, data)
        }
        // A Skip is logged at error level with its reason. Any other result is flattened by
        // toGroups.
        when (result) {
            is ConvertResult.Skip -> {
                ctx.logError("[convert] skip: ${result.reason}")
                return emptyList()
            }
            else -> {}
        }
        val resultList = result.toGroups()
        ctx.logInfo("[convert] resultList: ${resultList.size}")
        for (imageGroup in resultList) {
            ctx.logInfo("[convert] ${imageGroup.summarize()}")
        }
        return resultList
    }

    /**
     * 便捷方法：转换 GroupUnit 列表（List<GroupUnit> → List<ImageGroup>）
     */
    fun convertGroupUnitList(
        ctx: ConvertContext,
        data: List<GroupUnit>
    ): List<ImageGroup> {
        // Empty input returns before any chain is built, so no handler runs.
        if (data.isEmpty()) {
            ctx.logWarn("[convert] List<GroupUnit> is empty, ctx: ${ctx.describe()}")
            return emptyList()
        }
        ctx.logInfo("[convert] List<GroupUnit>: ${data.size}, ctx: ${ctx.describe()}")
        return convert(ctx, GroupUnitListConverter(), data)
    }

    /**
     * 便捷方法：转换 LocationData 列表（List<LocationData> → List<ImageGroup>）
     */
    fun convertLocationDataList(
        ctx: ConvertContext,
        data: List<LocationData>
    ): List<ImageGroup> {
        if (data.isEmpty()) {
            ctx.logWarn("[convert] List<LocationData> is empty, ctx: ${ctx.describe()}")
            return emptyList()
        }
        ctx.logInfo("[convert] List<LocationData>: ${data.size}, ctx: ${ctx.describe()}")
        return convert(ctx, LocationDataConverter(), data)
    }
}
