package com.heytap.pictorial.stats.units.category10002

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 *
 * 【功能模块】沉浸式
 * 【模块功能】按星数请求以及响应时间
 *
 */
class RecommendRealtimeDownloadUnit : BaseStatUnit() {
    override val category: String = "10002"
    override val statId: String = "recommend_realtime_download"
    /**
     * 0:获取配置，1:应用信息 2:轻应用信息
     */
    var request_type by int()
    /**
     * type = 0
     * 0 不用更新配置
     * 1 拉取到应用信息显示新卡
     * 2 请求拉取超时，用默认值
     * 3 其他错误服务器没返回数值，用默认值
     * type = 1
     * 0 拉取到图片key信息
     * 1 未输入网络异常
     * 2 请求拉去到数据超时
     * 3 其他预计异常
     * type = 2
     * 0 拉取到轻应用信息
     * 1 未输入网络异常
     * 2 请求拉去到数据超时
     * 3 其他预计异常
     */
    var request_time by int()
    /**
     * Result and duration travel as strings; request_time holds a status code whose meaning
     * depends on request_type, so always set both together.
     */
    var download_result by string()
    var download_duration by string()
}
