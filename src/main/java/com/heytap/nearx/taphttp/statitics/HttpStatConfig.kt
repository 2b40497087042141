package com.heytap.nearx.taphttp.statitics

/**
 * 基础模块的配置文件，可加入配置中心等扩展配置
 * @param enable 总开关
 * @param  statisticCaller 自定义埋点
 * @param  sampleRatio 上报采样率  1/x
 *
 */
data class HttpStatConfig @JvmOverloads constructor(
    val enable: Boolean = true,
    val statisticCaller: StatisticCaller? = null,
    val sampleRatio: Int = 1
)
