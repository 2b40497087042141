/*
 * Calls the given action at once with an empty result map.
 */
package com.heytap.pictorial.core.vm

/**
 * 空执行：直接用空 Map 通知结果。
 */
internal fun emptyInsertResult(
    action: (Map<String, Boolean>) -> Unit
) {
    action(emptyMap())
}
