/*
 * Defines the record for showing the dropdown space, with a fixed id and category 10000.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * DropDownSpaceShow的埋点统计对象
 */
class DropDownSpaceShowUnit : BaseStatUnit() {
    /**
     * These are initialized vals, not getters, so each instance stores the same constant string.
     */
    override val statId: String = "dropdown_space_show"

    /**
     * The duration is declared as a string and the new-service-space flag as an int.
     */
    override val category: String = "10000"

    /**
     * 展示图片方式
     */
    var way by int()

    /**
     * 展示图片来源
     */
    var refer by int()

    /**
     * 展示图片时长
     */
    var duration by string()

    /**
     * 图片ID
     */
    var imageId by string()

    /**
     * 图片组ID
     */
    var imageGroupId by string()

    /**
     * 是否是新服务空间
     */
    var isNewServiceSpace by int()
}
