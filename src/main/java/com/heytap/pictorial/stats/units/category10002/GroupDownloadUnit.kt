package com.heytap.pictorial.stats.units.category10002

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 *
 * 【功能模块】全局
 * 【模块功能】上报组内图下载状态
 *
 */
class GroupDownloadUnit : BaseStatUnit() {
    /**
     * Every unit in this package reports under category "10002"; statId alone tells the events
     * apart.
     */
    override val category: String = "10002"
    override val statId: String = "group_download"
    var groupid by string()
    var imageid by string()
    // 已经脱敏后的 url，具体脱敏可以参照图片加载上报string字段的描述
    var download_url by string()
    /**
     * download_time is a string here, while PullImageFailedUnit keeps a field of the same name as
     * a long.
     */
    var download_time by string()
    //0 未开始（未开始加载图片（未触发预加载以及未调用加载图片）） 1 下载中 2 下载成功 3 下载失败
    var download_result by int()
    // 当 download_result == 3 时填写
    // 1 text超时(8s)，2图片超时(8s)，3 下载优先超时(15s),4组图超时(15s)
    var error_reason by int()
}
