/*
 * Declares the push_manage stat unit in category 10001 with no extra fields.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 推送管理点击统计
 */
class PushManageUnit : BaseStatUnit() {
    override val statId: String = "push_manage"

    override val category: String = "10001"

}
