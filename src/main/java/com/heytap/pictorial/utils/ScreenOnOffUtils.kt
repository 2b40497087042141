/*
 * Counts screen-on events per day in CommonMMKV, which stores a day-start time beside the count.
 * getTodayLightNum reports 0 whenever the stored day start is not today's. recordTodayLightNum
 * resets the count on a new day before adding one, and stops without writing when either stored
 * field is -1.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog

object ScreenOnOffUtils {
    /** Callers reach the object as ScreenOnOffUtils.instance. */
    val instance: ScreenOnOffUtils get() = this


    private const val TAG = "ScreenOnOffUtils";

    /**
     * 当天开屏次数
     */
    fun getTodayLightNum(): Int {
        val commonMMKV = CommonMMKV
        val todayLightTime = commonMMKV.getTodayLightTime()
        if (todayLightTime != DayRangeUtils.getTodayStart()) {//第一天或者第二天开屏时建会初始化
            return 0
        }
        return commonMMKV.getTodayLightNum()
    }

    fun isTodayFirstScreenOn(): Boolean {
        val num = getTodayLightNum()

        PictorialLog.logDebug(TAG, "[isTodayFirstScreenOn] num: $num");
        // Both 0 (nothing recorded today) and 1 (one screen-on recorded) count as first, so the
        // answer is the same whether or not recordTodayLightNum ran first.
        return num == 1 || num == 0
    }


    /**
     * 记录开屏次数
     */
    fun recordTodayLightNum() {
        val commonMMKV = CommonMMKV
        val todayLightTime = commonMMKV.getTodayLightTime()
        if (todayLightTime == -1L){ // 异常
            return
        }
        // Example: the stored day is yesterday with count 7, so the day becomes today, the count
        // becomes 0, and the count then rises to 1.
        if (todayLightTime != DayRangeUtils.getTodayStart()) {// 第一天或者第二天开屏时会初始化
            commonMMKV.setTodayLightTime(DayRangeUtils.getTodayStart())
            commonMMKV.setTodayLightNum(0)
        }
        val todayLightNum = commonMMKV.getTodayLightNum()
        if (todayLightNum == -1){ // 异常
            return
        }
        var num = todayLightNum + 1
        PictorialLog.logInfo(TAG, "[recordTodayLightNum] light num = $num")
        commonMMKV.setTodayLightNum(num)
    }

}
