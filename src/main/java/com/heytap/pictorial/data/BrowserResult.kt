package com.heytap.pictorial.data

/**
 * Where a large-image browser was left: the parent image id, the index within it, and whether more
 * pages follow or precede it (parsed from a "parentImageId,index[,next[,pre]]" locator).
 */
data class BrowserResult(
    val parentImageId: String,
    val position: Int,
    val hasMoreNextPage: Boolean = false,
    val hasMorePrePage: Boolean = false
)
