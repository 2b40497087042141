/*
 * Detects repeated fast restarts of the process in which getIsMiniGameProcessLazy holds. Each
 * start appends a wall-clock and since-boot pair to a comma-joined history, capped at ten pairs.
 * When five start-to-start gaps in a row each fall under 4 s, the history is cleared and
 * reportCrashOverload wipes core tables and pull state, then reports the crash. A start that
 * completes recording also fires a process-start stat, moved off the main thread if needed.
 */
package com.heytap.pictorial

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import androidx.sqlite.db.SupportSQLiteDatabase
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.CrashStat
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.vm.DirtyDataCleanTask
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.CoreProcessStartUnit
import com.heytap.pictorial.utils.DeviceUtils
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.ralraren.VersionController
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.reflect.full.primaryConstructor

object CrashMonitor {

    private const val TAG = "CrashMonitor"

    fun recordBootTime() {
        if (!BaseApplication.getIsMiniGameProcessLazy()) {
            return
        }
        val currentTime = System.currentTimeMillis()
        val sinceBoot = SystemClock.elapsedRealtime()

        val lastTimes = LocalRecordManager.getInstance().readLastBootTimes()
        PictorialLog.logInfo(TAG, "last times:$lastTimes")
        // A missing or empty history stores just the current pair.
        if (lastTimes != null && lastTimes.isNotEmpty()) {
            val strArr = lastTimes.split(",")
            if (strArr.size < 2) {
                saveBootTimes(mutableListOf(currentTime.toString(), sinceBoot.toString()))
                PictorialLog.logInfo(TAG, "save first item 1")
                return
            }
            // Wall clock minus since-boot time estimates the boot moment; e.g. last pair 1,000,000
            // and 400,000 gives 600,000, now 1,005,000 and 405,000 also gives 600,000, so the
            // history is kept, but after a reboot now 1,100,000 and 20,000 gives 1,080,000, more
            // than 3000 ms off, so the history is dropped. This early return and the one above
            // also skip the stat.
            if (abs(strArr[strArr.size - 2].toLong() - strArr[strArr.size - 1].toLong() - (currentTime - sinceBoot)) > 1000 * 3) {
                LocalRecordManager.getInstance().writeLastBootTimes("")
                PictorialLog.logInfo(TAG, "clear old items")
                return
            }
            var items = strArr.toMutableList()
            items.add(currentTime.toString())
            items.add(sinceBoot.toString())

            // Keeps the last 20 strings, ten pairs, so the oldest pair drops first.
            if (items.size > 20) {
                items = items.subList(items.size - 20, items.size)
            }
            if (isBootLoop(items)) {
                LocalRecordManager.getInstance().writeLastBootTimes("")
                reportCrashOverload()
            } else {
                PictorialLog.logInfo(
                    TAG,
                    "save item now:$currentTime sinceBoot:$sinceBoot"
                )
                saveBootTimes(items)
            }
        } else {
            saveBootTimes(mutableListOf(currentTime.toString(), sinceBoot.toString()))
            PictorialLog.logInfo(TAG, "save first item")
        }

        // Runs after a boot loop too, since that branch does not return.
        if (DeviceUtils.isEnabled()) {
            // The stat unit is built through its primary constructor; runCatching logs any failure
            // instead of letting it reach the caller.
            val fireStat = Callable {
                runCatching {
                    (CoreProcessStartUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                        initStatIdAndCategory()
                        (this as CoreProcessStartUnit).decouple_version = VersionController.getInstance().getVersion()
                        fire()
                    }
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
            // On the main thread the stat goes to an IO scheduler; on any other thread it runs
            // inline on the caller.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Observable.fromCallable(fireStat)
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                fireStat.call()
            }
        }
    }

    /**
     * Joins with commas, so the format is what recordBootTime's split reads back; an empty list
     * writes "".
     */
    private fun saveBootTimes(lastTimes: MutableList<String>) {
        var str = ""
        if (!lastTimes.isEmpty()) {
            for (i in lastTimes.indices) {
                str += lastTimes[i]
                if (i != lastTimes.size - 1) {
                    str += ","
                }
            }
        }
        LocalRecordManager.getInstance().writeLastBootTimes(str)
    }

    private fun isBootLoop(lastTimes: MutableList<String>): Boolean {
        if (lastTimes.size <= 2) return false
        // Compares since-boot times (odd indexes) of neighbouring pairs; e.g. 10000, 12000, 14500,
        // 17000, 20000, 22000 give gaps of 2000, 2500, 2500, 3000, 2000, reaching five in a row,
        // so six quick starts are needed and any gap of 4000 or more resets the count.
        val size = lastTimes.size / 2
        var lessCount = 0
        for (i in 1 until size) {
            lessCount =
                if (lastTimes[i * 2 + 1].toLong() - lastTimes[(i - 1) * 2 + 1].toLong() < 4000L) {
                    lessCount + 1
                } else {
                    0
                }
            if (lessCount >= 5) return true
        }
        return false
    }

    @SuppressLint("CheckResult")
    private fun reportCrashOverload() {
        PictorialLog.logInfo(TAG, "reportCrashOverload")
        try {
            val db = CoreDatabase.getInstance().openHelper
            val database: SupportSQLiteDatabase = db.writableDatabase
            DirtyDataCleanTask.clearAll(database)
            clearOpGroups(database)
            // Pull progress restarts at 1 after the wipe, and the two pull-image flags are removed
            // so both pulls begin again.
            CoreSharedPrefs.getInstance().saveCurrentPullTimes(1)

            val pullSp = BaseApplication.getInstance().getSharedPreferences("pull_image", Context.MODE_PRIVATE)
            pullSp.edit().remove("light_pull_image").remove("slide_pull_image").apply()
            LocalRecordManager.getInstance().writeCrashOverload(true)
            PictorialLog.logInfo(TAG, "reportCrashOverload finish")
        } catch (e: Exception) {
            // Any failure is only logged, and the crash is still reported below.
            PictorialLog.logDebug(TAG, "reportCrashOverload  --", e)
        }
        if (DeviceUtils.isEnabled()) {
            // The report waits 2 s on an IO thread; errors are logged, not rethrown.
            Observable.timer(2, TimeUnit.SECONDS, Dispatchers.IO.asScheduler())
                .subscribe({
                    CrashStat.reportCrash()
                },{
                    PictorialLog.logError(TAG, "statCrashMonitor", it)
                } )
        }
    }

    private fun clearOpGroups(db: SupportSQLiteDatabase) {
        // 清空 group 表
        db.execSQL("delete from core_op_group")
    }
}
