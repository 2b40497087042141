package com.heytap.pictorial.utils

import com.google.protobuf.MessageLite

/**
 * Turns server responses into text for the request logs: protobuf messages print their fields,
 * other objects become JSON.
 */
object PbHelper {
    @JvmStatic
    fun toJsonString(value: Any?): String {
        return when (value) {
            null -> ""
            is MessageLite -> value.toString()
            else -> JsonUtils.objectToJson(value) ?: value.toString()
        }
    }
}
