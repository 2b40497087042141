/*
 * Fires an alarm-permission click statistic tagged with a case string. When called on the main
 * thread it hands the work to an IO-dispatcher thread. On any other thread it does the work
 * inline. Both paths build the unit the same way, through its primary constructor called with no
 * arguments, then set the case and fire it. Exceptions are logged and not rethrown.
 */
package com.heytap.pictorial.stat

import android.os.Looper
import io.reactivex.Single
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.stats.units.category10004.AlarmPermissionClickUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

object ModelStatFirer {

    fun fireStat(caseState: String) {
        // 主线程上切到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The callable returns a Result, so a failure is held in that value instead of
            // reaching the Single's error path.
            Single.fromCallable(FireStatCallable(caseState))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe();
        } else {
            // If the primary constructor needs arguments, call() throws and the failure is only
            // logged.
            runCatching {
                val instance = AlarmPermissionClickUnit::class.primaryConstructor?.call().also { it?.initStatIdAndCategory() }
                (instance as? AlarmPermissionClickUnit)?.case = caseState
                instance?.fire()
            }.onFailure { e ->
                Logger2.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    class FireStatCallable(private val caseState: String) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                val instance = AlarmPermissionClickUnit::class.primaryConstructor?.call().also { it?.initStatIdAndCategory() }
                (instance as? AlarmPermissionClickUnit)?.case = caseState
                instance?.fire()
            }.onFailure { e ->
                Logger2.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            };
        }

    }


}
