package com.ixtavio.overseas.ad.strategy.interapi.frequency.cache

/**
 * 广告曝光时间
 */
data class AdExposeTime(var year: Int = -1, var month: Int = -1, var day: Int = -1, var hour: Int = -1)
