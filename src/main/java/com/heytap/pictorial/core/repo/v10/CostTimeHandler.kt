/*
 * Logs a warning-level line before and after the rest of the chain runs, reporting the elapsed
 * wall-clock milliseconds.
 */
package com.heytap.pictorial.core.repo.v10

/**
 * 数据转换统计处理器（统计转换过程耗时）
 */
class CostTimeHandler: ConvertHandler() {
    override fun <T> convert(ctx: ConvertContext, data: T, block: () -> ConvertResult): ConvertResult {
        ctx.logWarn("[CostTimeHandler] start converting, ctx: ${ctx.describe()}")
        val startTime = System.currentTimeMillis()
        // The timing covers every later handler and the fallback block.
        val result = super.convert(ctx, data, block)
        ctx.logWarn("[CostTimeHandler] convert finished, cost ${System.currentTimeMillis() - startTime}ms")
        return result
    }
}
