/*
 * Records the outcome of a benefits download as a DownloadCallbackUnit stat event. track builds
 * the unit through its primary constructor, initialises its stat id and category, copies in the
 * download fields and a success or fail status, and fires it. Any exception along the way is
 * logged instead of thrown.
 */
package com.heytap.pictorial.operation.gift

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10003.DownloadCallbackUnit
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object GiftTracker {

    fun track(
        apkName: String?, benefitsId: Long, appId: String, downloadTaskId: String, sceneId: String?, success: Boolean, reason: String? = null
    ) {
        val status = if (success) "benefits_success" else "benefits_fail"
        val task = Callable {
            runCatching {
                // call() passes no arguments; if there is no primary constructor, clz stays null
                // and every later step is skipped.
                val clz = DownloadCallbackUnit::class.primaryConstructor?.run {
                    this.call() as BaseStatUnit
                }
                clz?.initStatIdAndCategory()
                clz?.let {
                    (it as DownloadCallbackUnit).run {
                        this.apk_name = apkName
                        this.benefits_id = benefitsId
                        this.sceneid = sceneId
                        this.app_id = appId
                        this.download_task_id = downloadTaskId
                        this.sceneid = sceneId
                        this.status = status
                        // A null reason leaves the unit's own reason value untouched.
                        reason?.let { r -> this.reason = r }
                    }
                }
                clz?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        // Off the main thread the stat is fired directly; on it, the work moves to the IO dispatcher.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // No error handler is given because the task already catches and logs its own
            // exceptions.
            Single.fromCallable(task).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            task.call()
        }
    }
}
