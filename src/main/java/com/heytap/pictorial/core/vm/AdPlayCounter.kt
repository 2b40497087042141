/*
 * Counts plays per origin group id and stores the whole map as JSON in DailyCache under one key.
 * playedMap re-parses only when the stored string differs from the last one seen. recordPlay
 * increments a count through that same map and writes it back.
 */
package com.heytap.pictorial.core.vm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.DailyCache
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.toJsonString

class AdPlayCounter(private val tag: String) {
    private var lastJson: String? = null
    private val playedCounts = LinkedHashMap<String, Int>()

    fun getPlayCount(originGroupId: String): Int {
        return playedMap[originGroupId] ?: 0
    }

    fun getTotalPlayCount(): Int {
        return playedMap.entries.fold(0) { acc, e -> acc + e.value }
    }

    /**
     * Callers get the live shared map. A changed or removed stored string clears it first.
     * Example: a stored {"g1":2} makes getPlayCount("g1") return 2 and getTotalPlayCount return 2.
     */
    val playedMap: MutableMap<String, Int>
        get() {
            val json = DailyCache.getString("content_link_ad_played_list", null)
            if (json != lastJson) {
                lastJson = json
                playedCounts.clear()
                if (!json.isNullOrEmpty()) {
                    val maps: Map<String, Int> = Gson().fromJson(json, object : TypeToken<Map<String, Int>>() {}.type)
                    playedCounts.putAll(maps)
                }
                PictorialLog.logInfo(tag, "[initAndGet] maps: $playedCounts")
            }
            return playedCounts
        }

    fun recordPlay(originGroupId: String) {
        val maps = playedMap
        val num = (maps[originGroupId] ?: 0) + 1

        maps[originGroupId] = num
        // The written JSON differs from lastJson, so the next read re-parses it into the same
        // counts.
        DailyCache.putString("content_link_ad_played_list", maps.toJsonString())
        PictorialLog.logInfo(tag, "[updateShow] originGroupId=$originGroupId count=$num")
    }
}
