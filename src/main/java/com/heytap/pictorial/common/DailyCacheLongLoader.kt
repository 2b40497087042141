/*
 * Reads key as a Long from DailyCache's value store, returning null if the store is unavailable.
 */
package com.heytap.pictorial.common

internal class DailyCacheLongLoader(
    private val key: String,
    private val defValue: Long,
) : () -> Long? {
    override fun invoke(): Long? = DailyCache.holderOf(DailyCache).valueStore?.getLong(key, defValue)
}
