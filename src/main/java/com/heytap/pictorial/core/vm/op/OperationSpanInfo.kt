/*
 * Holds optional info and ids strings for a trace span and renders them as a small JSON object,
 * adding each key only when its value is non-null.
 */
package com.heytap.pictorial.core.vm.op

data class OperationSpanInfo(
    private val info: String? = null,
    private val ids: String? = null

) {

    fun getIds() = ids

    fun toJson(): String {
        val p = mutableListOf<String>()
        info?.let {
            p.add("\"info\": \"$info\"")
        }
        ids?.let {
            p.add("\"ids\": \"$ids\"")
        }
        // With both values null the result is {}; with only ids "7" it is { "ids": "7" }.
        return if (p.isNotEmpty()) {
            val str = p.joinToString(separator = ", ")
            "{ $str }"
        } else {
            "{}"
        }
    }
}
