/*
 * Enum of dump targets, each tied to an integer code from CortMonitorConst, with a lookup from
 * code to constant.
 */
package com.oppo.test.cort.types

import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_DUMP_MODE_BOTH
import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_DUMP_MODE_LOCAL
import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_DUMP_MODE_REMOTE
import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_DUMP_MODE_UNKNOWN

enum class CortMonitorDumpModeTypes(val value: Int) {
    DUMP_LOCAL(VALUE_MONITOR_DUMP_MODE_LOCAL),
    DUMP_REMOTE(VALUE_MONITOR_DUMP_MODE_REMOTE),
    DUMP_UNKNOWN(VALUE_MONITOR_DUMP_MODE_UNKNOWN),
    DUMP_BOTH(VALUE_MONITOR_DUMP_MODE_BOTH),
    ;

    companion object {
        /**
         * Only codes 0, 1 and 3 match directly; null, 2 or any other number, such as 7, gives
         * DUMP_UNKNOWN.
         */
        fun valueOf(value: Int?) : CortMonitorDumpModeTypes {
            return when (value) {
                VALUE_MONITOR_DUMP_MODE_LOCAL -> DUMP_LOCAL
                VALUE_MONITOR_DUMP_MODE_REMOTE -> DUMP_REMOTE
                VALUE_MONITOR_DUMP_MODE_BOTH -> DUMP_BOTH
                else -> DUMP_UNKNOWN
            }
        }
    }
}
