/*
 * Dislike event unit filed under category 10001 with id dislike, adding no fields of its own.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * desc   : 详情页/特殊资源取消的事件上报
 */
class DislikeUnit : BaseStatUnit() {
    override val statId = "dislike"

    override val category = "10001"
}
