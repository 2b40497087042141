/*
 * Adds two string and two integer fields to the operation-card click base; the class is open so
 * subclasses can extend it.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.category10001.base.OperationCardClickBaseUnit

open class AddWidgetOperationCardClickUnit : OperationCardClickBaseUnit() {

    var apk_name by string()
    var widget_id by string()
    var widget_result by int()
    var widget_fail_reason by int()

    /**
     * The RESULT and REASON codes both reuse 0, 1 and 2, so a bare number does not show which set
     * it belongs to.
     */
    companion object{
        const val STATUS_ADD_WIDGET = "add_widget"
        const val STATUS_ADD_WIDGET_TRIGGER_TOAST = "trigger_toast"
        const val STATUS_ADD_WIDGET_GIVE_UP = "no_add_widget"
        const val STATUS_ADD_WIDGET_CONFIRM = "real_add_widget"
        const val RESULT_ADD_WIDGET_TRIGGER_RECONFIRM = 0
        const val RESULT_ADD_WIDGET_SUCCESS = 1
        const val RESULT_ADD_WIDGET_FAILED = 2
        const val REASON_ADD_WIDGET_CANCEL = 0
        const val REASON_ADD_WIDGET_VERIFY_FAILED = 1
        const val REASON_ADD_WIDGET_OTHER = 2
    }
}
