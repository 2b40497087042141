/*
 * Wrap Bundle getters in runCatching so any thrown exception yields the given default or null
 * instead of propagating; the int and long variants default to zero.
 */
package app.ext

import android.os.Bundle

internal fun Bundle.getStringOrNull(param: String?): String? = runCatching { getString(param) }.getOrDefault(null)

internal fun Bundle.getLongOrDefault(param: String?, default: Long = 0L) = runCatching { getLong(param, default) }.getOrDefault(default)

internal fun Bundle.getIntOrDefault(param: String?, default: Int = 0) = runCatching { getInt(param, default) }.getOrDefault(default)

internal fun Bundle.getStringArrayListOrNull(param: String?): ArrayList<String>? = runCatching { getStringArrayList(param) }.getOrNull()

internal fun Bundle.getLongArrayOrNull(param: String?): LongArray? = runCatching { getLongArray(param) }.getOrNull()
