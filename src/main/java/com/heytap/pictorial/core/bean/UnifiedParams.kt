/*
 * Mutable holder of four nullable strings and a flag, compared by all five.
 */
package com.heytap.pictorial.core.bean

data class UnifiedParams(
    var trackContent: String? = null,
    var dpUrl: String? = null,
    var trackId: String? = null,
    var sceneId: String? = null,
    var isGameOperation: Boolean = false
)
