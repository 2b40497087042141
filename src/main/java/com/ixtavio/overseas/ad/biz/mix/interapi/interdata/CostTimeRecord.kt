/*
 * Mutable record of per-stage request durations, where -1 means that stage has no recorded time
 * yet.
 */
package com.ixtavio.overseas.ad.biz.mix.interapi.interdata

data class CostTimeRecord(
    var prepareRequestCostTime: Long = -1L,
    var netCostTime: Long = -1L,
    var unzipResponseCostTime: Long = -1L,
    var parseResponseCostTime: Long = -1L,
    var preloadResourceCostTime: Long = -1L,
    var totalCostTime: Long = -1L,
    @Volatile var isOverTime: Boolean = false
)
