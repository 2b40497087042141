/*
 * Mutable record of a skipped position, holding its trace id, position kind and position value,
 * with a compact comma-separated toString.
 */
package com.heytap.pictorial.core.vm.slide

data class SkippedPosition(
    var obTraceId: String,
    var posType: PositionType,
    var posTypeValue: String
) {
    override fun toString(): String {
        return StringBuilder().apply {
            append("obTraceId=$obTraceId, ")
            append("posType=$posType, ")
            append("posTypeValue=$posTypeValue")
        }.toString()
    }
}
