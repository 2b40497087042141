/*
 * Tracks how many times each of four named queues refreshed today, keeping a first-refresh time
 * and a counter per queue in CommonMMKV. The lookup and record methods match the queue name
 * against four literal strings and go to that queue's pair of fields. Unknown names log a warning
 * and return -1 or do nothing. A counter only counts as today's when its first-refresh time falls
 * within today's bounds from DateUtils2. Recording resets the pair when the day has changed, then
 * increments. A stored -1 in either field stops recording for that queue until some other code
 * writes a different value.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog

object QueueRecordUtil {
    private const val TAG = "QueueRecordUtil"

    /**
     * Returns the stored time as it is, with no check that it is today; a stored -1 reads the same
     * as an unsupported name.
     */
    fun getFirstRefreshTime(queueName: String?): Long {
        when (queueName) {
            "V10_SLIDE_CACHE_QUEUE_NAME" -> return CommonMMKV.todaySlideCacheQueueFirstRefreshTime
            "V10_LIGHT_CACHE_QUEUE_NAME" -> return CommonMMKV.todayLightCacheQueueFirstRefreshTime
            "V10_REALTIME_QUEUE_NAME" -> return CommonMMKV.todayRealtimeQueueFirstRefreshTime
            "V10_SLIDE_SEMI_CACHE_QUEUE_NAME" -> return CommonMMKV.todaySlideSemiCacheQueueFirstRefreshTime
        }
        PictorialLog.logWarn(TAG, "[getFirstRefreshTimeByQueueName] queueName is not supported: $queueName")
        return -1
    }

    /**
     * A count is reported only if the first-refresh time lies in the inclusive range
     * todayStart..getEndOfToday(). For example, a time from yesterday gives 0 even when the
     * counter field still holds 5. A null name falls through to the warning and -1.
     */
    fun getRefreshNumByQueueName(queueName: String?): Int {
        when (queueName) {
            "V10_SLIDE_CACHE_QUEUE_NAME" ->
                return if (CommonMMKV.todaySlideCacheQueueFirstRefreshTime >= DateUtils2.todayStart
                        && CommonMMKV.todaySlideCacheQueueFirstRefreshTime <= DateUtils2.getEndOfToday()) {
                    CommonMMKV.todaySlideCacheQueueRefreshNum
                } else {
                    0
                }
            "V10_LIGHT_CACHE_QUEUE_NAME" ->
                return if (CommonMMKV.todayLightCacheQueueFirstRefreshTime >= DateUtils2.todayStart
                        && CommonMMKV.todayLightCacheQueueFirstRefreshTime <= DateUtils2.getEndOfToday()) {
                    CommonMMKV.todayLightCacheQueueRefreshNum
                } else {
                    0
                }
            "V10_REALTIME_QUEUE_NAME" ->
                return if (CommonMMKV.todayRealtimeQueueFirstRefreshTime >= DateUtils2.todayStart &&
                        CommonMMKV.todayRealtimeQueueFirstRefreshTime <= DateUtils2.getEndOfToday()) {
                    CommonMMKV.todayRealtimeQueueRefreshNum
                } else {
                    0
                }
            "V10_SLIDE_SEMI_CACHE_QUEUE_NAME" ->
                return if (CommonMMKV.todaySlideSemiCacheQueueFirstRefreshTime >= DateUtils2.todayStart &&
                        CommonMMKV.todaySlideSemiCacheQueueFirstRefreshTime <= DateUtils2.getEndOfToday()) {
                    CommonMMKV.todaySlideSemiCacheQueueRefreshNum
                } else {
                    0
                }
        }
        PictorialLog.logWarn(TAG, "[getRefreshNumByQueueName] queueName is not supported: $queueName")
        return -1
    }

    /**
     * Unlike the getters, this takes a non-null name; unknown names are only logged.
     */
    fun recordRefreshNumByQueueName(queueName: String) {
        when (queueName) {
            "V10_SLIDE_CACHE_QUEUE_NAME" -> recordTodaySlideCacheRefreshNum()
            "V10_LIGHT_CACHE_QUEUE_NAME" -> recordTodayLightCacheRefreshNum()
            "V10_REALTIME_QUEUE_NAME" -> recordTodayRealtimeRefreshNum()
            "V10_SLIDE_SEMI_CACHE_QUEUE_NAME" -> recordTodaySlideSemiCacheRefreshNum()
            else -> PictorialLog.logWarn(TAG, "[recordRefreshNumByQueueName] queueName is not supported: $queueName")
        }
    }

    fun recordTodayLightCacheRefreshNum() {
        val firstRefreshTime = CommonMMKV.todayLightCacheQueueFirstRefreshTime
        // A -1 time means tracking has not been started. This method never seeds the time itself,
        // so nothing is counted in that case.
        if (firstRefreshTime == -1L) {
            return
        }
        // The day has changed since the stored time. Restarting the window with the current time
        // and a zero count makes the first record of a new day store 1.
        if (firstRefreshTime < DateUtils2.todayStart || firstRefreshTime > DateUtils2.getEndOfToday()) {
            CommonMMKV.todayLightCacheQueueFirstRefreshTime = System.currentTimeMillis()
            CommonMMKV.todayLightCacheQueueRefreshNum = 0
        }
        val num = CommonMMKV.todayLightCacheQueueRefreshNum
        // A -1 counter stops further increments, even after a day-change reset has just written 0.
        if (num == -1) {
            return
        }
        // Example: a stored count of 3 from today is written back as 4.
        val nextNum = num + 1
        PictorialLog.logInfo(TAG, "[recordTodayLightCacheRefreshNum] refresh num = $nextNum")
        CommonMMKV.todayLightCacheQueueRefreshNum = nextNum
    }

    /**
     * Same steps as the light cache recorder, applied to the realtime queue's time and counter
     * fields.
     */
    fun recordTodayRealtimeRefreshNum() {
        val firstRefreshTime = CommonMMKV.todayRealtimeQueueFirstRefreshTime
        if (firstRefreshTime == -1L) {
            return
        }
        if (firstRefreshTime < DateUtils2.todayStart || firstRefreshTime > DateUtils2.getEndOfToday()) {
            CommonMMKV.todayRealtimeQueueFirstRefreshTime = System.currentTimeMillis()
            CommonMMKV.todayRealtimeQueueRefreshNum = 0
        }
        val num = CommonMMKV.todayRealtimeQueueRefreshNum
        if (num == -1) {
            return
        }
        val nextNum = num + 1
        PictorialLog.logInfo(TAG, "[recordTodayRealtimeRefreshNum] refresh num = $nextNum")
        CommonMMKV.todayRealtimeQueueRefreshNum = nextNum
    }

    /**
     * Same steps as the light cache recorder, applied to the slide cache queue's fields.
     */
    fun recordTodaySlideCacheRefreshNum() {
        val firstRefreshTime = CommonMMKV.todaySlideCacheQueueFirstRefreshTime
        if (firstRefreshTime == -1L) {
            return
        }
        if (firstRefreshTime < DateUtils2.todayStart || firstRefreshTime > DateUtils2.getEndOfToday()) {
            CommonMMKV.todaySlideCacheQueueFirstRefreshTime = System.currentTimeMillis()
            CommonMMKV.todaySlideCacheQueueRefreshNum = 0
        }
        val num = CommonMMKV.todaySlideCacheQueueRefreshNum
        if (num == -1) {
            return
        }
        val nextNum = num + 1
        PictorialLog.logInfo(TAG, "[recordTodaySlideCacheRefreshNum] refresh num = $nextNum")
        CommonMMKV.todaySlideCacheQueueRefreshNum = nextNum
    }

    /**
     * Same steps as the light cache recorder, applied to the slide semi-cache queue's fields.
     */
    fun recordTodaySlideSemiCacheRefreshNum() {
        val firstRefreshTime = CommonMMKV.todaySlideSemiCacheQueueFirstRefreshTime
        if (firstRefreshTime == -1L) {
            return
        }
        if (firstRefreshTime < DateUtils2.todayStart || firstRefreshTime > DateUtils2.getEndOfToday()) {
            CommonMMKV.todaySlideSemiCacheQueueFirstRefreshTime = System.currentTimeMillis()
            CommonMMKV.todaySlideSemiCacheQueueRefreshNum = 0
        }
        val num = CommonMMKV.todaySlideSemiCacheQueueRefreshNum
        if (num == -1) {
            return
        }
        val nextNum = num + 1
        PictorialLog.logInfo(TAG, "[recordTodaySlideSemiCacheRefreshNum] refresh num = $nextNum")
        CommonMMKV.todaySlideSemiCacheQueueRefreshNum = nextNum
    }
}
