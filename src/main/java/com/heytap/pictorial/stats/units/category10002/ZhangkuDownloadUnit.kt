/*
 * Stat record for a resource download event, sharing category 10002 with the unzip record. Its int
 * fields hold the result, the network and the non-wifi switch, and its string fields the URL,
 * error and duration, each through BaseStatUnit delegates.
 */
package com.heytap.pictorial.stats.units.category10002

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * @ClassName ZhangkuDownloadUnit
 * @Description 张库 资源下载事件日志
 */
class ZhangkuDownloadUnit : BaseStatUnit() {

    override val category: String = "10002"
    /**
     * Event id that tells download records apart from unzip records in the same category.
     */
    override val statId: String = "zhangku_download"

    /**
     * 下载结果
     */
    var download_result: Int by int_()

    /**
     * 使用网络情况
     */
    var network: Int by int_()

    /**
     * 非wifi更新开关
     */
    var nonwifi_update: Int by int_()

    /**
     * 下载源URL（CDN URL）
     */
    var download_CDNurl: String? by string()

    /**
     * 失败原因
     */
    var error_reason: String? by string()

    /**
     * 资源下载耗时
     */
    var download_duration: String? by string()
}
