/*
 * Base for operation card click events: fixes statId and category 10001, and adds area, status and
 * jump-type fields.
 */
package com.heytap.pictorial.stats.units.category10001.base

import com.heytap.pictorial.stats.units.base.OperationCardBaseUnit

abstract class OperationCardClickBaseUnit : OperationCardBaseUnit() {

    override val statId = "operation_card_click"

    override val category = "10001"

    var click_area by int_()
    var status by string()
    var jump_type by int_()
}
