/*
 * Reports ad reservation-progress events through AdReservationDownloadClickUnit. Only calls with a
 * non-null task id and isTargetReserve true are reported. On the main thread the report is built
 * and fired on an IO scheduler through an RxJava Single; on any other thread it runs on the
 * calling thread. In both cases failures are logged and swallowed.
 */
package com.heytap.pictorial.utils

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10003.AdReservationDownloadClickUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class ReserveTracker {

    companion object {
        /**
         * The single shared instance is created on the first getInstance call, guarded by a
         * synchronized lazy.
         */
        private val sharedInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ReserveTracker()
        }

        fun getInstance(): ReserveTracker {
            return sharedInstance
        }
    }

    /**
     * Logs every call, including the ones filtered out just below.
     */
    fun reportReserveProgress(reserveTaskId: String?, progressStatus: String, sceneId: String, isTargetReserve: Boolean) {
        PictorialLog.logInfo("ReserveTracker", "[statReserveEventProgress] reserveTaskId=$reserveTaskId, status=$progressStatus, isTargetReserve=$isTargetReserve")
        if (reserveTaskId == null || !isTargetReserve) {
            return
        }

        // The main-looper check keeps the reflective construction and fire off the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // The unit is built through its primary constructor by reflection; if the
                    // class has none, the result is null and nothing fires. The steps must run in
                    // order: initStatIdAndCategory, then the fields, then fire.
                    AdReservationDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory() // 第一步要调这个函数
                        ad_interact_type = 3 // 第二步将对应参数设置成对应的值
                        status = progressStatus
                        this.reserve_task_id = reserveTaskId
                        this.sceneid = sceneId
                    }?.apply {
                        fire() // 第三步调用fire方法
                    }
                }.onFailure { t ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${t.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Runs the same sequence as the main-thread branch, synchronously on the caller's
            // thread.
            runCatching {
                AdReservationDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory() // 第一步要调这个函数
                    ad_interact_type = 3 // 第二步将对应参数设置成对应的值
                    status = progressStatus
                    this.reserve_task_id = reserveTaskId
                    this.sceneid = sceneId
                }?.apply {
                    fire() // 第三步调用fire方法
                }
            }.onFailure { t ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${t.message}")
            }
        }
    }
}
