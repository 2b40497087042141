/*
 * Supplies only the stat id adcard_open_click; its fields and category come from AdCardBaseUnit.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.AdCardBaseUnit

/**
 * Description:广告卡片“打开”点击
 *
 */
class AdCardOpenClickUnit : AdCardBaseUnit() {
    override val statId: String get() = "adcard_open_click"
}
