/*
 * Assembles the conversion handler chain for a context from handler instances held once in this
 * object.
 */
package com.heytap.pictorial.core.repo.v10

/**
 * HandlerChainFactory 处理器链工厂
 */
object HandlerChainFactory {

    private val costTimeHandler = CostTimeHandler()

    private val preProcessHandler = MinorUserConverter()

    private val postProcessHandler = PostProcessHandler()

    private val filterHandler = NonImmSmallConverter()

    fun buildChain(ctx: ConvertContext): ConvertHandler {
        val handlers = mutableListOf<ConvertHandler>().apply {
            add(preProcessHandler)
            // The filter step sits between pre- and post-processing only when filterEnabled is
            // set; since the handlers are shared, each build rewires their next links.
            if (ctx.filterEnabled) {
                add(filterHandler)
            }
            add(postProcessHandler)
        }.toTypedArray()
        return ConvertHandler.chain(*handlers)
    }
}
