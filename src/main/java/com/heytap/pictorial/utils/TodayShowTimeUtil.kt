/*
 * Limits how often something identified by a key is shown per day. For each key it keeps the last
 * show date and that day's count in the multi-process "CommonMMKV" store. canShowToday compares
 * the stored date with today and the count with a limit. recordShowToday writes today's date and
 * increments the count, restarting it on a new day. The check only counts shows that were
 * recorded.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV

object TodayShowTimeUtil {
    private const val TAG = "TodayShowTimeUtil"
    private const val TYPE_EXPOSE_TIME = "time"
    private const val TYPE_EXPOSE_DATE = "date"

    /**
     * For example, key "banner" with type "time" gives "banner_expose_time".
     */
    fun buildExposeKey(type: String, key: String): String {
        return "${key}_expose_$type"
    }

    fun canShowToday(key: String,limitTime:Int): Boolean {
        try {
            val nowDateStr = DayRangeUtils.getTodayDateString()
            val mmkv = MMKVHelper.mmkvWithIdAndMode("CommonMMKV", MMKV.MULTI_PROCESS_MODE)
            val expose_time_key = buildExposeKey(TYPE_EXPOSE_TIME, key)
            val expose_date_key = buildExposeKey(TYPE_EXPOSE_DATE, key)
            val lastShowDate = mmkv?.getString(expose_date_key, "")
            val count = mmkv?.getInt(expose_time_key, 0) ?: 0
            PictorialLog.logInfo(
                TAG,
                "[canShowInDay] $key, now:$nowDateStr,lastShowDate:$lastShowDate,count:$count,limitTime:$limitTime"
            )
            // A stored date other than today, including null when the store is unavailable, allows
            // the show whatever the count. On the same day, the show is allowed while the count is
            // below limitTime: with a limit of 3, a count of 2 passes and a count of 3 fails. A
            // limit of 0 or less blocks every show after the first record of the day.
            if (nowDateStr != lastShowDate) {
                return true
            } else if (count < limitTime) {
                return true
            }
        } catch (eb: Throwable){
            // Any failure while reading the store denies the show.
            PictorialLog.logVerbose(TAG, "[onShow] error,key:$key,msg=${eb.message}")
        }
        return false
    }


    fun recordShowToday(key: String) {
        try {
            val nowDateStr = DayRangeUtils.getTodayDateString()
            val mmkv = MMKVHelper.mmkvWithIdAndMode("CommonMMKV", MMKV.MULTI_PROCESS_MODE)
            val expose_time_key = buildExposeKey(TYPE_EXPOSE_TIME, key)
            val expose_date_key = buildExposeKey(TYPE_EXPOSE_DATE, key)
            val lastShowDate = mmkv?.getString(expose_date_key, "")
            var showCount = 0
            // The stored count is carried over only when the stored date is today, so the first
            // show on a new day writes 1.
            if (nowDateStr == lastShowDate && mmkv != null) {
                showCount = mmkv.getInt(expose_time_key, 0)
            }
            showCount++
            mmkv?.putString(expose_date_key, nowDateStr)
            mmkv?.putInt(expose_time_key, showCount)
            PictorialLog.logInfo(TAG,
                "[onShow] key:$key, now:$nowDateStr,lastShowDate:$lastShowDate,putCount$showCount"
            )
        }catch (eb:Throwable){
            PictorialLog.logVerbose(TAG, "[onShow] error,key:$key,msg=${eb.message}")
        }
    }


}
