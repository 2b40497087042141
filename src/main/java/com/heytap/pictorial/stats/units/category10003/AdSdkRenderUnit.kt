/*
 * Records how long the SDK front end takes to render an ad: the ad id, the duration, and a success
 * flag of 0 or 1. It is filed under category 10003, the same as the package name.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * SDK 前端渲染耗时
 */
class AdSdkRenderUnit : BaseStatUnit() {

    companion object {
        const val EMPTY_AD_ID = "10086"
    }

    override val statId: String = "ad_sdk_render"

    override val category: String = "10003"

    /**
     * 广告的资源id（唯一id）
     */
    var adid by string()
    /**
     * 耗时
     */
    var duration by long()

    /**
     * 是否成功，0：失败，1：成功
     */
    var is_success by int()
}
