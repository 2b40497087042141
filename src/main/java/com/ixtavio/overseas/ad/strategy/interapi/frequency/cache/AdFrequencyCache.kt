/*
 * Holds one position's limit, period type, exposure count and period start, stored as JSON.
 */
package com.ixtavio.overseas.ad.strategy.interapi.frequency.cache

data class AdFrequencyCache(
    var frequencyCount: Int = 0,//频率控制
    var frequencyType: Int = 0,//频次周期类型
    var adExposeCount: Int = 0,//当前频次内已曝光次数
    var adExposeTime: AdExposeTime = AdExposeTime() //第一次曝光时间
)
