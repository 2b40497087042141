/*
 * Reads key as a Boolean from DailyCache's value store, returning null if the store is
 * unavailable.
 */
package com.heytap.pictorial.common

internal class DailyCacheBooleanLoader(
    private val key: String,
    private val defValue: Boolean,
) : () -> Boolean? {
    override fun invoke(): Boolean? = DailyCache.holderOf(DailyCache).valueStore?.getBoolean(key, defValue)
}
