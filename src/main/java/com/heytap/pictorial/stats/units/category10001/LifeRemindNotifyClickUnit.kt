/*
 * Defines the water_notice_click event in category 10001, carrying a single num string field.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 10001_water_notice_click
 *  生活实验室状态栏点击
 *
 * @property num String?
 */
class LifeRemindNotifyClickUnit : BaseStatUnit() {

    var num by string()

    /**
     * Stored at construction rather than computed by a getter.
     */
    override val statId: String = "water_notice_click"
    override val category: String = "10001"
}
