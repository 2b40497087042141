/*
 * Immutable slide-pit configuration snapshot, which SlidePitCacheLoader stores as JSON for each
 * index.
 */
package com.heytap.pictorial.core.vm.slidepit

import com.heytap.pictorial.core.bean.SlidePitConfig

internal class SlidePitConfigData(
    val version: Long,
    val pullPos: String?,
    val transparent: String?,
    val configList: List<SlidePitConfig>?,
)
