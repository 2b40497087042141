/*
 * Caches, per config key, a list of TimeRange windows that are parsed from server config and
 * refreshed at most every ten minutes. getOrCreate returns one shared instance per key.
 * isInTimeRanges refreshes the list when it is stale, then lets the first window containing the
 * date make the percentage draw.
 */
package com.heytap.pictorial.config.utils

import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

class TimeRangeSet private constructor(val key : String, private val defaultValue : String) {

    private val refreshIntervalMs = 10 * 60 * 1000L //10分钟
    private val timeRanges = CopyOnWriteArrayList<TimeRange>()
    private var lastFetchTime = 0L

    companion object {
        private val instances = mutableMapOf<String, TimeRangeSet>()
        /**
         * The default string from the first call for a key is kept. Later calls with the same key
         * ignore valueIfEmpty.
         */
        fun getOrCreate(key: String, valueIfEmpty: String): TimeRangeSet {
            var instance = instances[key]
            if (instance == null) {
                instance = TimeRangeSet(key, valueIfEmpty)
                instances[key] = instance
            }
            return instance
        }
    }

    fun isInTimeRanges(date: Date): Boolean {
        val now = System.currentTimeMillis()
        //只有超过10分钟了才去读一次最新的值
        if (abs(now - lastFetchTime) > refreshIntervalMs) {
            // The timestamp is set before the read. If reading or parsing throws, the exception
            // reaches the caller and no new read happens for ten minutes.
            lastFetchTime = now
            val config = ServerConfigManager.getInstance().getConfigOrDefault(key, defaultValue)
            val readIn = TimeRangeUtils.parseTimeRanges(config)

            // New ranges go in front before the old ones are dropped, so a reader never sees an
            // empty list.
            synchronized(timeRanges) {
                timeRanges.addAll(0, readIn)
                // For example, old [A, B] plus new [C] becomes [C, A, B], and then clearing from
                // index 1 leaves [C].
                timeRanges.subList(readIn.size, timeRanges.size).clear()
            }

            PictorialLog.logInfo("TimeRangeSet", "[computeAndGet] read config, key=$key size=${readIn.size}")
        }
        // Only the first matching window decides, with a fresh random draw on each call. If no
        // window contains the date, the result is false.
        return timeRanges.firstOrNull { it.isInRange(date) }?.isInPercentage ?: false
    }

}
