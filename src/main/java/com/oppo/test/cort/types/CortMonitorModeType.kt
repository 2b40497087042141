/*
 * Enum of monitor modes, each tied to an integer code from CortMonitorConst, with a lookup from
 * code to constant.
 */
package com.oppo.test.cort.types

import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_MODE_AUTO
import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_MODE_MANUAL
import com.oppo.test.cort.types.CortMonitorConst.VALUE_MONITOR_MODE_RT

enum class CortMonitorModeType(val value: Int) {
    MODE_MANUAL(VALUE_MONITOR_MODE_MANUAL),
    MODE_AUTO(VALUE_MONITOR_MODE_AUTO),
    MODE_RT(VALUE_MONITOR_MODE_RT),
    ;

    companion object {
        /**
         * Null or any code other than 1 or 2 falls back to MODE_MANUAL; for example, 5 gives
         * MODE_MANUAL.
         */
        fun valueOf(value: Int?) : CortMonitorModeType {
            return when(value) {
                VALUE_MONITOR_MODE_AUTO -> MODE_AUTO
                VALUE_MONITOR_MODE_RT -> MODE_RT
                else -> MODE_MANUAL
            }
        }
    }
}
