/*
 * Sets statId to operation_card_show and category to 10000 for the concrete operation card
 * exposure units that extend this class.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.units.base.OperationCardBaseUnit

/**
 * 运营卡片曝光基本类，属于10000.operation_card_show事件
 */
abstract class OperationCardShowBaseUnit: OperationCardBaseUnit() {
    override val statId: String
        get() = "operation_card_show"
    override val category: String
        get() = "10000"
}
