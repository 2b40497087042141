/*
 * Maps integer value types to deletion filters; registering a type again replaces its filter, and
 * an unknown type looks up as null.
 */
package com.heytap.pictorial.core.deletion

class DeletionFilterRegistry {
    @JvmField
    val handlers = mutableMapOf<Int, DeletionFilter>()

    fun getHandler(valueType: Int): DeletionFilter? {
        return handlers[valueType]
    }

    fun registerHandler(valueType: Int, handler: DeletionFilter) {
        handlers[valueType] = handler
    }
}
