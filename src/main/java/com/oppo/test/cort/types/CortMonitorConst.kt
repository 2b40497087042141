/*
 * Integer codes behind the dump mode, monitor mode and event type enums.
 */
package com.oppo.test.cort.types

internal object CortMonitorConst {
    internal const val VALUE_MONITOR_DUMP_MODE_LOCAL = 0
    internal const val VALUE_MONITOR_DUMP_MODE_REMOTE = 1
    /**
     * Unknown is 2, between remote and both, so codes are not in declaration order.
     */
    internal const val VALUE_MONITOR_DUMP_MODE_UNKNOWN = 2
    internal const val VALUE_MONITOR_DUMP_MODE_BOTH = 3

    internal const val VALUE_MONITOR_MODE_MANUAL = 0
    internal const val VALUE_MONITOR_MODE_AUTO = 1
    internal const val VALUE_MONITOR_MODE_RT = 2

    internal const val VALUE_MONITOR_EVENT_TYPE_DUMP = 0
    internal const val VALUE_MONITOR_EVENT_TYPE_INIT = 1
    /**
     * Unknown is 2 here as well, ahead of the upload, both and notice codes.
     */
    internal const val VALUE_MONITOR_EVENT_TYPE_UNKNOWN = 2
    internal const val VALUE_MONITOR_EVENT_TYPE_DUMP_UPLOAD = 3
    internal const val VALUE_MONITOR_EVENT_TYPE_DUMP_BOTH = 4
    internal const val VALUE_MONITOR_EVENT_TYPE_NOTICE = 5
}
