/*
 * Enum of monitor event kinds, each tied to an integer code from CortMonitorConst, with a lookup
 * from code to constant.
 */
package com.oppo.test.cort.types

import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_EVENT_TYPE_DUMP
import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_EVENT_TYPE_DUMP_BOTH
import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_EVENT_TYPE_DUMP_UPLOAD
import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_EVENT_TYPE_INIT
import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_EVENT_TYPE_NOTICE
import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_EVENT_TYPE_UNKNOWN

/**
 * Declaration order differs from the codes: EVENT_NOTICE has ordinal 4 but value 5, and
 * EVENT_UNKNOWN has ordinal 5 but value 2, so ordinal can't stand in for value.
 */
enum class CortMonitorEventType(val value: Int) {
    EVENT_DUMP(VALUE_MONITOR_EVENT_TYPE_DUMP),
    EVENT_INIT(VALUE_MONITOR_EVENT_TYPE_INIT),
    EVENT_DUMP_UPLOAD(VALUE_MONITOR_EVENT_TYPE_DUMP_UPLOAD),
    EVENT_DUMP_BOTH(VALUE_MONITOR_EVENT_TYPE_DUMP_BOTH),
    EVENT_NOTICE(VALUE_MONITOR_EVENT_TYPE_NOTICE),
    EVENT_UNKNOWN(VALUE_MONITOR_EVENT_TYPE_UNKNOWN),
    ;

    companion object {
        /**
         * Example: 3 gives EVENT_DUMP_UPLOAD; 2, null or any code outside 0 to 5 gives
         * EVENT_UNKNOWN.
         */
        fun valueOf(value: Int?) : CortMonitorEventType {
            return when (value) {
                VALUE_MONITOR_EVENT_TYPE_DUMP -> EVENT_DUMP
                VALUE_MONITOR_EVENT_TYPE_INIT -> EVENT_INIT
                VALUE_MONITOR_EVENT_TYPE_DUMP_UPLOAD -> EVENT_DUMP_UPLOAD
                VALUE_MONITOR_EVENT_TYPE_DUMP_BOTH -> EVENT_DUMP_BOTH
                VALUE_MONITOR_EVENT_TYPE_NOTICE -> EVENT_NOTICE
                else -> EVENT_UNKNOWN
            }
        }
    }
}
