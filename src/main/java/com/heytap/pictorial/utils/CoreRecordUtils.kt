/*
 * Keeps per-name daily counters in a private SharedPreferences file, plus one timestamp for the
 * last one-slide ad refresh. Each counter name maps to a JSON object whose key is the day code
 * from DateUtils2.todayDate and whose value is that day's count, parsed with Gson through the
 * private type tokens. When the stored day differs from today, writers replace it with today, and
 * getTypeCount reports 0 for any entry that is not today's.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.utils.DateUtils2
import java.util.HashMap

object CoreRecordUtils {
    private const val CORE_RECORD_NAME = "core_records"
    private const val ONE_SLIDE_LATEST_AD_TIME_KEY = "one_slide_latest_ad_time"

    /**
     * Gson needs a concrete subclass to capture the generic HashMap<Int, Int?> type, and this
     * subclass turns the JSON object's string keys back into Int day codes. The two tokens below
     * describe the same type.
     */
    private class CountMapTypeToken :
        TypeToken<HashMap<Int, Int?>?>()

    private class SetMapTypeToken :
        TypeToken<HashMap<Int, Int?>?>()

    private class IncrementMapTypeToken :
        TypeToken<HashMap<Int, Int?>?>()

    /**
     * Opened lazily on first access, so CoreHolder must already hold the application by then.
     */
    private val sharePreferences: SharedPreferences by lazy {
        CoreHolder.getApplication().getSharedPreferences(CORE_RECORD_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 增加一个配置名 typeName 对应的计数值，并返回最新的计数值
     */
    fun incrementRecordCount(typeName: String): Int {
        var hashMap: HashMap<Int, Int?> = hashMapOf()
        val recordStr = sharePreferences.getString(typeName, "")
        val todayDate = DateUtils2.todayDate
        if (TextUtils.isEmpty(recordStr)) {
            hashMap[todayDate] = 1
            // 新数据
            sharePreferences.edit().putString(typeName, Gson().toJson(hashMap)).apply()
        } else {
            val gson = Gson()
            hashMap = gson.fromJson(recordStr, IncrementMapTypeToken().type)
            val tempMap = hashMap
            // Only the first key of the parsed map is compared with today, so the stored object
            // must hold at least one entry.
            val dateCode = hashMap.keys.iterator().next()
            // Example: stored {D: 7} with today D+1 saves and returns 1, and with today D it saves
            // and returns 8.
            if (todayDate != dateCode) {
                // tempMap is the same object as hashMap, so the JSON written below is the reset
                // map.
                hashMap.clear()
                hashMap[todayDate] = 1
                // 第一次记录
                sharePreferences.edit().putString(typeName, gson.toJson(tempMap)).apply()
            } else {
                //真正的增加已经展现的次数
                val count = hashMap[todayDate]
                if (count == null) {
                    hashMap[todayDate] = 1
                } else {
                    hashMap[todayDate] = count + 1
                }
                sharePreferences.edit().putString(typeName, gson.toJson(hashMap))
                    .apply()
            }
        }
        return hashMap[todayDate] ?: 1
    }

    /**
     * 获取一个配置名 typeName 对应的计数值，默认对应的值为 0
     */
    fun getTypeCount(
        typeName: String
    ): Int {
        var timesMap = hashMapOf<Int, Int?>()
        val recordStr = sharePreferences.getString(typeName, "")
        // No record, or one deleted by removeRecord, counts as zero.
        if (recordStr.isNullOrEmpty()) {
            return 0
        }
        val tempVar = Gson().fromJson<HashMap<Int, Int?>?>(
            recordStr,
            CountMapTypeToken().type
        )
        if (tempVar != null) {
            timesMap = tempVar
        }
        if (timesMap.isEmpty()) {
            return 0
        }
        val todayDate = DateUtils2.todayDate
        // An entry from any day other than today also reads as 0, and storage is left unchanged.
        return timesMap[todayDate] ?: 0
    }

    /**
     * 设置配置名 typeName 对应的计数值
     */
    fun setRecordValue(typeName: String, time: Int) {
        var hashMap: HashMap<Int, Int?> = hashMapOf()
        val recordStr = sharePreferences.getString(typeName, "")
        val todayDate = DateUtils2.todayDate
        if (TextUtils.isEmpty(recordStr)) {
            // 新数据
            var gson = Gson();
            hashMap[todayDate] = time
            sharePreferences.edit().putString(typeName, gson.toJson(hashMap)).apply()
        } else {
            val gson = Gson()
            hashMap = gson.fromJson(recordStr, SetMapTypeToken().type)
            val tempMap = hashMap
            val dateCode = hashMap.keys.iterator().next()
            // The reset happens only when the stored day is earlier than today. A later stored day
            // keeps its entry and gets today's value added beside it; for example, stored key 101
            // with today 100 leaves {101: n, 100: time}.
            if (dateCode < todayDate) {
                hashMap.clear()
                hashMap[todayDate] = time
                // 第一次记录
                sharePreferences.edit().putString(typeName, gson.toJson(tempMap)).apply()
            } else {
                hashMap[todayDate] = time
                sharePreferences.edit().putString(typeName, gson.toJson(hashMap)).apply()
            }
        }
    }

    /**
     * 删除计数值
     */
    fun removeRecord(typeName: String) {
        sharePreferences.edit().remove(typeName).apply()
    }

    /**
     * 获取上次一键刷新广告的时间
     */
    fun getOneSlideLatestAdTime(): Long {
        // Returns 0 when no time was ever stored.
        return sharePreferences.getLong(ONE_SLIDE_LATEST_AD_TIME_KEY, 0)
    }

    /**
     * 记录上次一键刷新广告的时间
     */
    fun setOneSlideLatestAdTime(time: Long) {
        sharePreferences.edit().putLong(ONE_SLIDE_LATEST_AD_TIME_KEY, time).apply()
    }

    /** Same as incrementRecordCount, under the name LightAdSource calls. */
    fun increaseTypeCount(typeName: String): Int = incrementRecordCount(typeName)
}
