/*
 * Stat record for a resource unzip event in category 10002. Each field is backed by a delegate
 * from BaseStatUnit, with an int result and string URL, error and duration.
 */
package com.heytap.pictorial.stats.units.category10002

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * @ClassName ZhangKuUnzipUnit
 * @Description 张库 资源解压事件日志
 */
class ZhangKuUnzipUnit : BaseStatUnit() {

    override val category: String = "10002"

    /**
     * Event id that, together with category, identifies this record.
     */
    override val statId: String = "zhangku_unzip"

    /**
     * 解压结果
     */
    var unzip_result: Int by int_()

    /**
     * 资源URL（CDN URL）
     */
    var unzip_CDNurl: String? by string()

    /**
     * 失败原因
     */
    var error_reason: String? by string()

    /**
     * 资源解压耗时
     */
    var unzip_duration: String? by string()
}
