/*
 * Holds one preload's local and remote outputs; extras is a mutable per-result map.
 */
package com.heytap.pictorial.common_ui.preload

data class PagePreloadResult(
    val localData: Any? = null,
    val remoteData: Any? = null,
    // 附加信息
    val extras: MutableMap<String, Any?> = mutableMapOf()
)
