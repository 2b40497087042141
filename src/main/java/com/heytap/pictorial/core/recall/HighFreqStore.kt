/*
 * Keeps per-ad high-frequency records in memory, keyed by ad id, and mirrors them as one JSON map
 * in DailyCache. loadIfNewDay clears and reloads the map whenever the day of month differs from
 * the one last seen. Changes only set a dirty flag, and persist writes once per dirty period, so
 * callers load, change records through CfgAd, then persist.
 */
package com.heytap.pictorial.core.recall

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.DailyCache
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.toJsonString
import java.util.Calendar

object HighFreqStore {

    private const val KEY_HIGH_FREQ_DATA_LIST = "high_freq_data_list"

    private val highFreqMap = mutableMapOf<String, HighFreqData>()
    private var currentDay: Int = 0
    @Transient
    internal var dirty: Boolean = false
        private set

    internal fun markDirty() {
        dirty = true
    }

    fun persist() {
        if (!dirty) return
        dirty = false
        // Records whose isEmpty is true are left out, and if none remain, null is passed instead
        // of an empty JSON map.
        val filteredMap = LinkedHashMap<String, HighFreqData>()
        highFreqMap.forEach { (id, data) ->
            if (!data.isEmpty()) {
                filteredMap[id] = data
            }
        }
        val json = if (filteredMap.isNotEmpty()) {
            filteredMap.toJsonString()
        } else null
        DailyCache.putString(KEY_HIGH_FREQ_DATA_LIST, json)
    }

    fun getOrCreateData(cfgAd: CfgAd): HighFreqData {
        val adId = cfgAd.adId
        return highFreqMap.getOrPut(adId) {
            // A new record copies the ad's predictTime with zero start and end times, which CfgAd
            // reads as not yet started or ended.
            HighFreqData(cfgAd.predictTime, 0L, 0L)
        }
    }

    fun loadIfNewDay() {
        val calendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        // The first call always loads, because currentDay starts at 0 and no day of month equals
        // it.
        if (this.currentDay != currentDay) {
            this.currentDay = currentDay
            highFreqMap.clear()
            loadAll()
        }
    }

    private fun loadAll() {
        val json = DailyCache.getString(KEY_HIGH_FREQ_DATA_LIST, null)
        if (json.isNullOrEmpty()) return

        try {
            val typeToken = object : TypeToken<Map<String, HighFreqData>>() {}
            val gson = Gson()
            val map: Map<String, HighFreqData> = gson.fromJson(json, typeToken.type)
            map.forEach { (t, u) ->
                PictorialLog.logInfo(TAG, "[loadAll] $t->$u")
            }
            highFreqMap.putAll(map)
        } catch (e: Throwable) {
            PictorialLog.logError(TAG, "[loadAll] failed: $e")
            // An unparsable stored value is cleared, so later loads do not fail on it again.
            DailyCache.putString(KEY_HIGH_FREQ_DATA_LIST, null)
        }
    }

    private const val TAG = "HighFreqStore"

    fun removeAd(adId: String) {
        highFreqMap.remove(adId)
    }
}
