/*
 * Tracks how often operational stubs are exposed, using three separate stores. Play-service stub
 * counts sit in CoreSharedPrefs as one "date,count" string per stub, and they read as zero once
 * the stored date no longer matches today. Dynamic PIT counts live in a multi-process MMKV under
 * keys that embed the cached day, with a ConcurrentHashMap cache in front. refreshToday must run
 * before such a key is built, so that a day change wipes both the store and the cache. Slide
 * lock-screen exposures are a timestamp list in the common MMKV, checked against a
 * server-configured limit, and isNeedClear gives a once-per-day signal.
 */
package com.heytap.pictorial.core.utils

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.joinList
import com.heytap.pictorial.utils.parseStringList
import com.tencent.mmkv.MMKV
import app.poll.ServerConfigManager
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

/**
 * OperationStubUtil
 * 运营桩曝光工具类
 *
 * 本类用于管理桩曝光计数、生命周期、MMKV持久化等逻辑
 * 提供线程安全的曝光统计与查询接口，支持每日重置和本地持久化
 */
object OperationStubUtil {
    val instance: OperationStubUtil get() = this

    private const val TAG = "OperationStubUtil"

    private const val SP_KEY_ZONE_CLEAR = "operation_clear_date"
    private const val SP_KEY_ZONE = "operation_expose_count"

    private const val SLIDE_EXPOSE_LIMIT_COUNT = "slide_expose_limit_count"
    private const val SLIDE_EXPOSE_RECORD = "slide_exposure_record"

    private const val KEY_EXPOSE_PREFIX = "expose_"

    // Dynamic PIT 曝光计数存储，使用 MMKV 持久化
    private val mmkvLazy = lazy {
        // The store may be null, so every use goes through getMmkv with a safe call and falls back
        // to zero or skips the write.
        MMKVHelper.mmkvWithIdAndMode("dynamic_pit", MMKV.MULTI_PROCESS_MODE)
    }

    // 当前日期，主动初始化
    private var today = DateUtils2.getTodayString()
    // 曝光计数缓存，ConcurrentHashMap 保证线程安全
    private val exposeCounts = ConcurrentHashMap<String, Int>()

    init {
        // The field was just set from the same date source, so this only clears when the day rolls
        // over between the two reads.
        refreshToday()
    }
    /**
     * 玩法服务桩曝光统计 ++
     */
    fun addExposeCount(stubIndex: Int) {
        val today = DateUtils2.getTodayString()
        // A stored value from another day counts as 0, so the first exposure of a new day saves 1.
        val count = getExposeCount(stubIndex, today) + 1
        PictorialLog.logInfo(TAG, "addExposeCount stubIndex:$stubIndex, count:$count, today:$today")
        saveExposeCount(stubIndex, count, today)
    }

    /**
     * 刷新“今天”日期，并在日期变更时清空缓存
     */
    fun refreshToday() {
        val newToday = DateUtils2.getTodayString()
        if (newToday == today) return
        // The clear runs before the field is updated, and it removes every expose_ key whatever
        // its date, so Dynamic PIT keys from past days do not pile up.
        clearExposeRecords() // 日期变更时清空所有曝光缓存
        today = newToday
    }

    /**
     * 清空所有曝光缓存和 MMKV 持久化数据
     */
    fun clearExposeRecords() {
        // Only keys with the expose_ prefix in the dynamic_pit store are removed; the play-service
        // counts in CoreSharedPrefs are untouched.
        val keys = getMmkv()?.allKeys()
            ?.filter { it.startsWith(KEY_EXPOSE_PREFIX) }

        keys?.forEach { getMmkv()?.removeValueForKey(it) }
        exposeCounts.clear() // 同步清空内存缓存
    }

    /**
     * 构建曝光计数的唯一 key
     */
    fun buildExposeKey(stubIndex: Int, controlId: String): String =
        "${KEY_EXPOSE_PREFIX}${today}_${stubIndex}_${controlId}"

    /**
     * 获取Dynamic PIT 曝光次数
     */
    fun getDynamicPitExposeCount(stubIndex: Int, controlId: String): Int {
        // The key embeds the cached day, so without this refresh a stale day would return the
        // previous day's count.
        refreshToday()
        val key = buildExposeKey(stubIndex, controlId)
        // On a cache miss the persisted value is loaded and kept, so later reads skip MMKV; with
        // no store or no entry the count is 0.
        val count = exposeCounts.getOrPut(key) { getMmkv()?.getInt(key, 0) ?: 0 }
        PictorialLog.logInfo(TAG, "[getDynamicPitExposeCount] key=$key, count=$count")
        return count
    }

    /**
     * 获取玩法服务曝光次数
     */
    fun getExposeAndCacheCount(stubIndex: Int): Int {
        val today = DateUtils2.getTodayString()
        var count = getExposeCount(stubIndex, today)

        // 1 号桩已有曝光时，叠加剩余次数
        if (stubIndex == 1 && count != 0) {
            // Only stub 1, and only once it has been exposed today, gets its remaining fill times
            // added; e.g. 2 exposures with 3 left returns 5.
            val leftTimes = OperationalStrategyViewModel.getLeftFillTimes(stubIndex)
            count += leftTimes
        }

        PictorialLog.logInfo(TAG, "getExposeAndCacheCount stubIndex:$stubIndex, count:$count, today:$today")
        return count
    }

    private fun getMmkv(): MMKV? = mmkvLazy.value

    /**
     * 记录 Dynamic PIT 曝光次数
     */
    fun recordDynamicPitExposeCount(stubIndex: Int, controlId: String) {
        refreshToday()
        val key = buildExposeKey(stubIndex, controlId)
        val newCount = getDynamicPitExposeCount(stubIndex, controlId) + 1
        PictorialLog.logInfo(TAG, "[recordDynamicPitExposeCount] stubIndex=$stubIndex, key=$key, newCount=$newCount")
        // The cache and MMKV are written together so the cached count and the persisted one stay
        // equal.
        exposeCounts[key] = newCount
        getMmkv()?.putInt(key, newCount)
    }

    /**
     * 获取滑动锁屏图曝光限制数
     */
    fun getSlideExposeLimitCount(): Int {
        // 3 is the default passed to the server config lookup.
        val limitCount = ServerConfigManager.getInstance().getIntConfig(SLIDE_EXPOSE_LIMIT_COUNT, 3)
        PictorialLog.logDebug(TAG, "${::getSlideExposeLimitCount.name} limitCount=$limitCount")
        return limitCount
    }

    /**
     * 获取滑动锁屏图曝光记录
     */
    fun getSlideExposureRecord() = CommonMMKV.getCommonMmkv()?.getString(SLIDE_EXPOSE_RECORD, "") ?: ""

    /**
     * 记录一周内锁屏图曝光数记录列表
     */
    fun setSlideExposureRecord() {
        // The record is a joined list of millisecond timestamps, and parseStringList and joinList
        // convert between the stored string and the list.
        val queue = LinkedList(getSlideExposureRecord().parseStringList())
        // With limit 3 and three stored timestamps, the oldest is dropped before the new one is
        // appended, leaving three.
        if (queue.size >= getSlideExposeLimitCount()) {
            queue.removeAt(0)
        }
        queue.addLast(System.currentTimeMillis().toString())
        val record = queue.joinList()
        PictorialLog.logInfo("CommonMMKV", "[${::setSlideExposureRecord.name}] queue=$queue, record=$record")
        CommonMMKV.getCommonMmkv()?.putString(SLIDE_EXPOSE_RECORD, record)
    }

    /**
     * 近一周内锁屏图曝光数是否曾达到锁屏曝光限制次数
     */
    fun isWeeklySlideExposureRecordMatch(): Boolean {
        val queue = LinkedList(getSlideExposureRecord().parseStringList())
        // True only when at least the limit of timestamps is stored and the oldest is at most
        // 604,800,000 ms (7 days) old, meaning the limit was reached within a week.
        val isLessThanWeek = queue.size >= getSlideExposeLimitCount() && System.currentTimeMillis() - queue.first.toLong() <= 7 * 24 * 60 * 60 * 1000
        PictorialLog.logInfo("CommonMMKV", "[${::isWeeklySlideExposureRecordMatch.name}] queue=$queue, isLessThanWeek=$isLessThanWeek")
        return isLessThanWeek
    }

    fun isNeedClear() : Boolean {
        val today = DateUtils2.getTodayString()
        val lastClearDate = getLastClearDate()
        // Today is saved as the last clear date before returning true, so only the first call on a
        // given day returns true.
        if (today != lastClearDate) {
            PictorialLog.logInfo(TAG, "isNeedClear today:$today, lastClearDate:$lastClearDate")
            setLastClearDate(today)
            return true
        }
        return false
    }

    private fun getLastClearDate() : String =
        CoreSharedPrefs.getInstance().getRecordValue("LocalRecords", SP_KEY_ZONE_CLEAR, "") as String

    private fun setLastClearDate(today: String) {
        CoreSharedPrefs.getInstance().putRecordValue("LocalRecords", SP_KEY_ZONE_CLEAR, today)
    }

    private fun getExposeCount(stubIndex: Int, today: String) : Int {
        // Each stub has its own key, e.g. stub 2 is stored under operation_expose_count2.
        val value = CoreSharedPrefs.getInstance().getRecordValue("LocalRecords", SP_KEY_ZONE + stubIndex, "") as String
        val record = value.split(",")
        // A value of "<today>,4" yields 4; a different date or a value without exactly two parts
        // yields 0.
        return if (record.size == 2 && record[0] == today) record[1].toInt() else 0
    }

    private fun saveExposeCount(stubIndex: Int, count: Int, today: String) {
        val value = "$today,$count"
        CoreSharedPrefs.getInstance().putRecordValue("LocalRecords", SP_KEY_ZONE + stubIndex, value)
    }
}
