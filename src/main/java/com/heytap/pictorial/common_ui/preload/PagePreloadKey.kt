/*
 * Map key for preload specs and cached results, matched on pageName and scene together.
 */
package com.heytap.pictorial.common_ui.preload

data class PagePreloadKey(
    val pageName: String,
    val scene: String? = null
)
