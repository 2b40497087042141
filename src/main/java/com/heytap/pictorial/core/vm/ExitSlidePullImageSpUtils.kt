/*
 * Keeps per-day counters of exit-slide image pulls, split into wifi and mobile-network counts,
 * plus a click-condition flag, all in the LocalRecords preferences reached through
 * CoreHolder.instance.outer. Every count read passes through resetCountsIfExpired, which compares
 * the stored date with today and zeroes both counters when they differ, so counts restart on the
 * first read of each day. recordExitSlideCount reads, increments and saves the counter that
 * matches the trigger source.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.DateUtils2

object ExitSlidePullImageSpUtils {

    private const val TAG = "ExitSlidePullImageSPUtils"
    private const val SP_FILENAME = "LocalRecords"
    private const val KEY_DATE = "keyExitSlidePullImageDate"
    private const val KEY_WIFI_COUNT = "keyExitSlidePullImageWifiCounts"
    private const val KEY_NETWORK_COUNT = "keyExitSlidePullImageNetworkCounts"
    private const val KEY_CONDITION = "keyExitSlidePullImageClickCondition"

    /**
     * 设置上划流点击条件
     */
    @JvmStatic
    fun saveClickCondition(condition: Boolean) {
        PictorialLog.i(TAG, "SAVE CONDITION:$condition")
        CoreHolder.instance.outer.putSpValue(SP_FILENAME, KEY_CONDITION, condition)
    }

    /**
     * 获取点击条件
     */
    @JvmStatic
    fun getClickCondition(): Boolean {
        // A null preference value is treated like the default, so the condition reads false until
        // it is saved.
        return CoreHolder.instance.outer.getSpValue(SP_FILENAME, KEY_CONDITION, false) ?: false
    }

    /**
     * 重置点击条件，默认不满足条件
     */
    @JvmStatic
    fun resetClickCondition() {
        saveClickCondition(false)
    }

    /**
     * 获取wifi次数
     */
    @JvmStatic
    fun getWifiCounts(): Int {
        val value = CoreHolder.instance.outer.getSpValue(
            SP_FILENAME, KEY_WIFI_COUNT, 0
        ) ?: 0
        return resetCountsIfExpired(value)
    }

    /**
     * 获取网络次数
     */
    @JvmStatic
    fun getNetworkCounts(): Int {
        val value = CoreHolder.instance.outer.getSpValue(
            SP_FILENAME, KEY_NETWORK_COUNT, 0
        ) ?: 0
        return resetCountsIfExpired(value)
    }

    /**
     * 保存wifi次数
     */
    @JvmStatic
    fun saveWifiCounts(counts: Int) {
        CoreHolder.instance.outer.putSpValue(SP_FILENAME, KEY_WIFI_COUNT, counts)
    }

    /**
     * 保存网络次数
     */
    @JvmStatic
    fun saveNetworkCounts(counts: Int) {
        CoreHolder.instance.outer.putSpValue(SP_FILENAME, KEY_NETWORK_COUNT, counts)
    }

    /**
     * Any day change resets both counters and stores today, whichever counter was asked for.
     * Example: the stored date is yesterday with wifi 3 and network 2; getWifiCounts returns 0 and
     * both keys become 0.
     */
    private fun resetCountsIfExpired(counter: Int): Int {
        val todayInt = DateUtils2.getTodayDate()
        if (getTriggerDate() != todayInt) {
            PictorialLog.i(TAG, "[triggerPullImage] check trigger pull count date expire," +
                    "reset trigger counts and today int")
            saveWifiCounts(0)
            saveNetworkCounts(0)
            saveTriggerDate(todayInt)
            return 0
        }
        PictorialLog.i(TAG, "[triggerPullImage] check trigger pull count date available")
        return counter
    }

    private fun saveTriggerDate(todayInt: Int) {
        CoreHolder.instance.outer.putSpValue(
            SP_FILENAME, KEY_DATE, todayInt
        )
    }

    private fun getTriggerDate() : Int {
        return CoreHolder.instance.outer.getSpValue(
            SP_FILENAME, KEY_DATE, 0
        ) ?: 0
    }

    @Suppress("KDocUnresolvedReference")
    /**
     * 记录上划流拉图次数，按触发来源分别存储wifi次数或流量次数
     */
    fun recordExitSlideCount(triggerSource: TriggerSource){
        // Read or write failures are only logged, so a failed record never reaches the caller.
        try {
            var counter = 0
            // Sources other than the two exit-slide pulls change nothing and log a count of 0.
            // Example: with a wifi count of 2 today, EXIT_SLIDE_WIFI_PULL stores and logs 3.
            when {
                triggerSource == TriggerSource.EXIT_SLIDE_WIFI_PULL -> {
                    //有wifi 刷新的是wifi上划流次数
                    counter = getWifiCounts() + 1
                    saveWifiCounts(counter)
                }
                triggerSource == TriggerSource.EXIT_SLIDE_NETWORK_PULL -> {
                    //无wifi 流量 刷新的是网络上划流次数
                    counter = getNetworkCounts() + 1
                    saveNetworkCounts(counter)
                }
            }
            PictorialLog.d(TAG, "save exit slide count:${triggerSource}--->$counter")
        } catch (e: Throwable){
            PictorialLog.i(TAG, "save exit slide pull image counts failed")
        }
    }
}
