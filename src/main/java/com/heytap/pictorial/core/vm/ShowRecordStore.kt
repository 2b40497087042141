/*
 * Keeps per-card exposure records for lifecycle cards and persists them as one JSON string in
 * CommonMMKV.lifecycleCardShowData. load restores the interval period, the last show time and the
 * unexpired records. updateShow and setIntervalPeriod change state and call save at once, so the
 * stored data matches memory after each change. isInIntervalPeriod compares whole calendar days
 * since the last show with the period, while getExposeTimes and getShowMapsJson report counts.
 * load should run before the other calls, since the fields start empty and save overwrites the
 * stored string with whatever is in memory.
 */
package com.heytap.pictorial.core.vm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.DateUtils2
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class ShowRecordStore(private val tag: String) {

    companion object

    /**
     * Days after the last show during which isInIntervalPeriod reports true.
     */
    private var intervalPeriod = 0
    /**
     * Epoch milliseconds of the last show; 0 until a show is recorded or loaded.
     */
    var showTime = 0L
    /**
     * Records keyed by card id; load drops those whose endTime, in seconds, has already passed.
     */
    private val showMaps = mutableMapOf<Int, ShowData>()

    fun save() {
        val json = JSONObject()
        json.put("interval_period", intervalPeriod)
        json.put("show_time", showTime)
        // Only show_time is written, so a record loaded in the older show_date form is stored in
        // the new form from the next save on.
        json.put("show_maps", showMaps.toJsonString())
        CommonMMKV.lifecycleCardShowData = json.toString()
    }

    fun getExposeTimes(id: Int): Int {
        return showMaps[id]?.times ?: 0
    }

    fun load() {
        val json = CommonMMKV.lifecycleCardShowData
        // With nothing stored, the fields keep their defaults. Any parse error inside runCatching
        // is swallowed, so fields assigned before the failing key keep their loaded values and the
        // rest stay as they were.
        if (!json.isNullOrEmpty()) {
            runCatching {
                val json = JSONObject(json)
                intervalPeriod = json.getInt("interval_period")
                // Older data kept the day as an int under show_date, and it is converted to
                // milliseconds here. Removing the key changes only this parsed copy; the stored
                // string keeps it until the next save.
                showTime = if (json.has("show_date")) {
                    val showDate = json.getInt("show_date")
                    json.remove("show_date")
                    migrateShowDate(showDate)
                } else {
                    json.getLong("show_time")
                }
                val data = json.getString("show_maps")
                if (data.isNotEmpty()) {
                    // endTime is compared in seconds, so the current milliseconds are divided by
                    // 1000.
                    val nowSec = System.currentTimeMillis() / 1000
                    val map: Map<Int, ShowData> = Gson().fromJson(data, object : TypeToken<Map<Int, ShowData>>() {}.type)
                    // Expired records are logged and dropped, and the rest are added to showMaps
                    // without clearing it first.
                    map.filterTo(mutableMapOf()) {
                        val endTime = it.value.endTime
                        if (endTime > nowSec) {
                            true
                        } else {
                            PictorialLog.logInfo(tag, "[init] over: ${it.value}")
                            false
                        }
                    }.let(showMaps::putAll)
                }
            }
        }
        PictorialLog.logInfo(tag, "[init] records: $this")
    }

    fun isInIntervalPeriod(): Boolean {
        val todayInt = DateUtils2.getTodayDateInt()
        // showDate is used only in the debug log below.
        val showDate = DateUtils2.toDateInt(Date(showTime))
        // For example, with intervalPeriod 3 and a show two days ago, 2 < 3, so it is still in the
        // period. Whole calendar days between the show and today are counted, so month and year
        // boundaries are handled.
        if (daysSinceShow(showTime) < intervalPeriod) {
            PictorialLog.logDebug(tag, "[isInIntervalPeriod] intervalPeriod=$intervalPeriod showDate=$showDate")
            return true
        }
        return false
    }

    private fun daysSinceShow(time: Long): Long {
        // Both ends are moved to local midnight, so only calendar days are counted.
        val start = Calendar.getInstance().apply {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Rounding absorbs daylight-saving shifts: a 23-hour day gives 0.958 days, which rounds to
        // 1 instead of truncating to 0.
        return Math.round((today.timeInMillis - start.timeInMillis) / 86_400_000.0)
    }

    /**
     * 迁移形式为20230308 int的showDate
     */
    private fun migrateShowDate(showDate: Int): Long {
        // Zero or negative values mean no show and map to 0. A value without exactly eight digits,
        // or one that fails to parse, also gives 0.
        if (showDate <= 0) {
            return 0
        }
        try {
            val dateStr = showDate.toString()
            if (dateStr.length == 8) {
                val year = dateStr.substring(0, 4).toInt()
                val month = dateStr.substring(4, 6).toInt()
                val day = dateStr.substring(6, 8).toInt()
                val calendar = Calendar.getInstance()
                // Only year, month and date are set, so the time of day comes from the moment of
                // migration.
                calendar.timeInMillis = System.currentTimeMillis()
                calendar.set(Calendar.YEAR, year)
                // Calendar 的月份从 0 开始
                calendar.set(Calendar.MONTH, month - 1)
                calendar.set(Calendar.DATE, day)
                PictorialLog.logInfo(tag, "[migrateShowDate] convert $showDate to ${calendar.timeInMillis}")
                return calendar.timeInMillis
            }
        } catch (e: Exception) {
            PictorialLog.logError(tag, "[migrateShowDate] failed, $e")
        }
        return 0
    }

    /**
     * Returns null rather than an empty array when there are no records; otherwise it builds one
     * object per record with its id, type and exposure count.
     */
    fun getShowMapsJson(): String? {
        if (showMaps.isEmpty()) {
            return null;
        }
        val jsonArray = JSONArray()
        showMaps.values.forEach {
            val jsonObject = JSONObject().apply {
                put("lifecycleCardId", it.id)
                put("lifecycleCardType", it.type)
                put("exposeTimes", it.times)
            }
            jsonArray.put(jsonObject)
        }
        return jsonArray.toString();
    }

    /**
     * Java callers see this as updateIntervalPeriod, and the value is persisted at once.
     */
    @JvmName("updateIntervalPeriod")
    fun setIntervalPeriod(intervalPeriod: Int) {
        this.intervalPeriod = intervalPeriod
        save()
    }

    fun updateShow(id: Int, type: Int, endTime: Long) {
        // Each show restarts the interval period from now.
        showTime = System.currentTimeMillis()
        // A first show creates the record with times 0, so it reads 1 after the increment. Later
        // shows keep the type and overwrite endTime.
        val showData = showMaps.getOrPut(id) {
            ShowData(id, type)
        }
        showData.endTime = endTime
        showData.times++
        PictorialLog.logInfo(tag, "[updateShow] data: $showData")
        save()
    }

    override fun toString(): String {
        return "intervalPeriod=$intervalPeriod showTime=$showTime showMaps: $showMaps"
    }

}
