package com.heytap.pictorial.core.repo.v10

/**
 * 数据转换处理器（职责链模式）
 */
open class ConvertHandler {
    var next: ConvertHandler? = null

    /**
     * 处理转换逻辑
     * @param ctx 转换上下文
     * @param data 输入数据
     * @param block 默认转换逻辑
     * @return 转换结果
     */
    open fun <T> convert(ctx: ConvertContext, data: T, block: () -> ConvertResult): ConvertResult {
        // The tail of the chain runs first; block runs only when no later handler exists or one
        // returns null, so each handler sees its successors' result.
        val result = this.next?.convert(ctx, data, block)
        return result ?: block()
    }

    /**
     * 设置下一个处理器
     * @param next 下一个处理器
     * @return 下一个处理器
     */
    fun linkNext(next: ConvertHandler): ConvertHandler {
        this.next = next
        return next
    }

    companion object {
        /**
         * 构建职责链，返回第一个处理器
         * @param handlers 处理器列表
         * @return 第一个处理器
         */
        fun chain(vararg handlers: ConvertHandler): ConvertHandler {
            if (handlers.isEmpty()) {
                throw IllegalArgumentException("handlers cannot be empty")
            }
            // Links each handler to the one after it; handlers passed in are mutated, so reusing
            // one instance in two chains relinks it.
            handlers.reduce { acc, handler ->
                acc.linkNext(handler)
                handler
            }
            return handlers[0]
        }
    }
}
