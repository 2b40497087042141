/*
 * Reports whether the calendar switch is on, as "1" or "0", in a PermissionStateUnit;
 * fireCalendarState defers the send to the IO dispatcher when called on the main looper and sends
 * it inline otherwise.
 */
package com.heytap.pictorial.stats

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10004.PermissionStateUnit
import com.heytap.pictorial.utils.CalendarUtils
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * Tracking[权限状态统计]
 * 先用于跟踪[日历存取权限开关状态]的情况。
 */

object PermissionStat {

    private class PermissionStateTask : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> = fireCalendarStateResult()
    }

    fun fireCalendarState() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(PermissionStateTask()).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireCalendarStateResult()
        }
    }

    /**
     * The switch is read when the unit is built, so a deferred send reports the state at run time
     * rather than at call time; failures are logged, not thrown.
     */
    private fun fireCalendarStateResult() = runCatching {
        PermissionStateUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()

            calendar_switch = if (CalendarUtils.isCalendarSwitchOn()) "1" else "0"
        }?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
