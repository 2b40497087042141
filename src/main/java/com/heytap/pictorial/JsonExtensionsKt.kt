package com.heytap.pictorial

import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog

fun Any.toJsonString(): String {
    return Gson().toJson(this)
}

/** The same Gson serialisation under the name most callers import. */
fun Any.toJson(): String = toJsonString()

/**
 * Any parse failure, including malformed JSON, is logged and turned into null rather than thrown;
 * a successful parse of "null" can still yield null.
 */
inline fun <reified T> String.toBeanList(clz: Class<*>): List<T>? {
    try {
        return Gson().fromJson(this, ListParameterizedType(clz)) as List<T>
    } catch (e: Throwable) {
        PictorialLog.logError("Extensions", "[toBeanList] error: ${e.message}")
    }
    return null
}

/**
 * Parses this JSON into T; malformed JSON is logged and gives null.
 */
inline fun <reified T> String.parseJson(): T? {
    return try {
        Gson().fromJson(this, T::class.java)
    } catch (e: Throwable) {
        PictorialLog.logError("Extensions", "[parseJson] error: ${e.message}")
        null
    }
}
