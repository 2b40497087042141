/*
 * Maps broadcast action strings to action types and builds action names suffixed with the uploader
 * app id.
 */
package com.oppo.test.cort.types

import com.oppo.test.cort.config.CortUploaderConfig
import com.oppo.test.cort.types.BroadcastConst.VALUE_BROADCAST_ACTION_CONFIG
import com.oppo.test.cort.types.BroadcastConst.VALUE_BROADCAST_ACTION_DUMP
import com.oppo.test.cort.types.BroadcastConst.VALUE_BROADCAST_ACTION_INIT

internal enum class BroadcastActionType(val value: String) {
    TYPE_DUMP(VALUE_BROADCAST_ACTION_DUMP),
    TYPE_INIT(VALUE_BROADCAST_ACTION_INIT),
    TYPE_CONFIG(VALUE_BROADCAST_ACTION_CONFIG),
    TYPE_UNKNOWN("UNKNOWN"),
    ;
    
    /**
     * Example: TYPE_DUMP gives "CORT_ACTION_DUMP_" followed by the app id.
     */
    fun specificValue() : String {
        return "${this.value}_${CortUploaderConfig.appId}"
    }

    companion object {
        /**
         * Matches by prefix, so a suffixed string from specificValue maps back to its type; null
         * or no match gives TYPE_UNKNOWN.
         */
        fun valueOf(value: String?) : BroadcastActionType {
            return when {
                value == null -> TYPE_UNKNOWN
                value.startsWith(VALUE_BROADCAST_ACTION_DUMP) -> TYPE_DUMP
                value.startsWith(VALUE_BROADCAST_ACTION_INIT) -> TYPE_INIT
                value.startsWith(VALUE_BROADCAST_ACTION_CONFIG) -> TYPE_CONFIG
                else -> TYPE_UNKNOWN
            }
        }
    }
}
