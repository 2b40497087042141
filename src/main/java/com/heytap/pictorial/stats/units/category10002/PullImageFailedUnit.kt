/*
 * Records how long a failed group image download took, under category 10002 and stat id
 * group_downloadfailed.
 */
package com.heytap.pictorial.stats.units.category10002

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 *
 * 【功能模块】全局
 * 【模块功能】 全局刷新图片下载组内图下载失败时上传已花使用多久
 *
 */
class PullImageFailedUnit : BaseStatUnit() {
    override val category: String = "10002"
    override val statId: String = "group_downloadfailed"
    var groupid_downloadfailed by string()
    var download_time by long()
}
