/*
 * Describes the ad-tracking HTTP exception stat event: a fixed stat id and category, plus url,
 * exception case, message and retry-flag fields that are set before firing.
 */
package com.heytap.pictorial.ad.stat

import com.heytap.pictorial.stats.base.BaseStatUnit

class AdTrackHttpExceptionUnit : BaseStatUnit() {
    // 类型
    override val statId: String
        get() = "ad_track_http_exception"
    // 二级分类
    override val category: String = "10014"
    // 合作方上报网址（不含请求参数）
    var url by string()
    // 异常场景
    var exception_case by int_()
    // 异常信息
    var exception_msg by string()
    // 是否需要重试 1 0
    // 本次上报过程中是否被加入了重试列表
    var need_retry by int_()
}
