/*
 * Declares the form_submit stat record in category 10003 with a single result field.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

class FormSubmitUnit : BaseStatUnit() {
    override val statId = "form_submit"
    override val category = "10003"
    var form_submit_result by int()

    /**
     * Result codes sit next to form_submit_result: 0 is failure and 1 is success.
     */
    companion object {
        const val FAIL = 0
        const val SUCCESS = 1
    }
}
