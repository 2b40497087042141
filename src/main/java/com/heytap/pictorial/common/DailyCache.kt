/*
 * Keeps values that are valid only on the day they were written. Two multi-process MMKV stores
 * back it: one maps each key to the date int of its write, the other holds the value. Reads try an
 * in-memory map first and load from disk only when the stored date equals today. A value from any
 * other day reads as the caller's default. Writing null deletes the key from memory and from both
 * stores.
 */
package com.heytap.pictorial.common

import com.heytap.pictorial.utils.DayRangeUtils
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap

object DailyCache {

    class MmkvStores(val keyStore: MMKV?, val valueStore: MMKV?)

    /**
     * Maps each key to a pair of the date it was written and its value. Entries are not cleared
     * when the day changes; the date check in getOrLoad makes them read as absent.
     */
    private val memoryCache = ConcurrentHashMap<String, Pair<Int?, Any?>>()

    private val holderLazy = lazy {
        MmkvStores(
            keyStore = MMKVHelper.mmkvWithIdAndMode("DailyKey", MMKV.MULTI_PROCESS_MODE),
            valueStore = MMKVHelper.mmkvWithIdAndMode("DailyValue", MMKV.MULTI_PROCESS_MODE)
        )
    }

    /**
     * Gives the loader classes access to the stores without exposing holderLazy.
     */
    internal fun holderOf(cache: DailyCache): MmkvStores = cache.holderLazy.value

    private fun <T> getOrLoad(key: String, loader: () -> T?): T? {
        //获取今日日期
        val dailyDate = DayRangeUtils.getTodayDateInt()
        // On a memory miss, the loader runs only if keyStore's date for the key equals today. A
        // missing date reads as 0 and never matches. A non-null loaded value is then cached in
        // memory with today's date.
        val memory = memoryCache[key] ?: run {
            if (holderLazy.value.keyStore?.getInt(key,0) == dailyDate) {
                val onDiskValue = loader()
                if (onDiskValue != null) {
                    PictorialLog.logDebug("DailyCache", "[get] $key:$onDiskValue")
                    val pair = dailyDate to onDiskValue
                    memoryCache[key] = pair
                    pair
                } else null
            } else null
        }
        // A memory entry with an older date yields null and is not reloaded from disk. Only a
        // later put replaces it.
        return if (memory?.first == dailyDate) {
            memory?.second as? T
        } else null
    }

    fun putInt(key: String,value: Int){
        put(key,value)
    }

    fun putString(key: String,value: String?){
        put(key,value)
    }

    fun getString(key: String,defValue: String?): String? {
        return getOrLoad(key) {
            holderLazy.value.valueStore?.getString(
                key,
                defValue
            )
        }?: defValue
    }

    fun getInt(key: String,defValue: Int): Int {
        return getOrLoad(key) {
            holderLazy.value.valueStore?.getInt(
                key,
                defValue
            )
        }?:defValue
    }

    /**
     * Updates memory, the date and the value together. valueStore persists only Int, Long, Boolean
     * and String values; other types are kept in memory and dated in keyStore only.
     */
    private fun put(key: String,value: Any?){
        PictorialLog.logDebug("DailyCache","[put] $key:$value")
        if(value == null){
            memoryCache.remove(key)
            holderLazy.value.keyStore?.remove(key)
            holderLazy.value.valueStore?.remove(key)
        }else{
            val dailyDate = DayRangeUtils.getTodayDateInt()
            memoryCache[key] = dailyDate to value
            holderLazy.value.keyStore?.putInt(key,dailyDate)
            holderLazy.value.valueStore?.apply {
                when(value){
                    is Int->{
                        putInt(key,value)
                    }
                    is Long->{
                        putLong(key,value)
                    }
                    is Boolean->{
                        putBoolean(key,value)
                    }
                    is String->{
                        putString(key,value)
                    }
                }
            }
        }
    }

}
