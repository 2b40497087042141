/*
 * Action name prefixes and extra key names used by cort broadcasts.
 */
package com.oppo.test.cort.types

internal object BroadcastConst {
    internal const val VALUE_BROADCAST_ACTION_DUMP = "CORT_ACTION_DUMP"
    internal const val VALUE_BROADCAST_ACTION_INIT = "CORT_ACTION_INIT"
    internal const val VALUE_BROADCAST_ACTION_CONFIG = "CORT_ACTION_CONFIG"

    /**
     * Key under which a broadcast passes a dump path.
     */
    internal const val KEY_DUMP_PATH = "dumpPath"

    internal const val KEY_CONFIG_KEY = "key"
    internal const val KEY_CONFIG_VALUE = "value"
}
