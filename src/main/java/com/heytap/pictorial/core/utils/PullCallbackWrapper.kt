/*
 * Forwards a pull task's state to an optional IPullCallback, ignoring any exception the callback
 * throws. For states 4, 6 and 7, when the task's trigger data has exploration content, it also
 * builds and fires a SubWebClickUnit stat. On the main thread that stat work is moved to the IO
 * dispatcher through an RxJava Single; on any other thread it runs inline.
 */
package com.heytap.pictorial.core.utils

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.RealtimePullTask
import com.heytap.pictorial.service.IPullCallback
import com.heytap.pictorial.stats.units.category10001.SubWebClickUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class PullCallbackWrapper(private val callback: IPullCallback?) {
    fun dispatchStateChange(task: RealtimePullTask, state: Int, progress: Float) {
        try {
            // The id passed on is null when the task has no trigger data.
            callback?.onStateChange(task.triggerData?.id, state, progress)
        } catch (e: Throwable) {
        }
        // 事件统计
        if (state == 4 || state == 6 || state == 7) {
            task.triggerData?.explorationContent?.let {
                val content = it
                // Keeps the reflective construction and firing off the main thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Single.fromCallable {
                        runCatching {
                            // The stat is built through its no-argument primary constructor; if
                            // that call throws, runCatching logs the error and nothing is fired.
                            SubWebClickUnit::class.primaryConstructor?.call().apply {
                                this?.initStatIdAndCategory()
                                (this as? SubWebClickUnit)?.let { subWebClickUnit ->
                                    subWebClickUnit.content_id = content.id.toString()
                                    subWebClickUnit.position = SubWebClickUnit.POSITION_SUB
                                    subWebClickUnit.result = if (state == 6) SubWebClickUnit.RESULT_SUCCESS else SubWebClickUnit.RESULT_FAILED
                                    // Missing trigger fields default to EXPLORE_DETAIL_CLICK for
                                    // type and 0 for referer.
                                    subWebClickUnit.type = task.triggerData?.type ?: SubWebClickUnit.EXPLORE_DETAIL_CLICK
                                    subWebClickUnit.referer = task.triggerData?.referer ?: 0
                                }
                            }?.fire()
                        }.onFailure { e ->
                            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                        }
                    }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    runCatching {
                        SubWebClickUnit::class.primaryConstructor?.call().apply {
                            this?.initStatIdAndCategory()
                            (this as? SubWebClickUnit)?.let { subWebClickUnit ->
                                subWebClickUnit.content_id = content.id.toString()
                                subWebClickUnit.position = SubWebClickUnit.POSITION_SUB
                                subWebClickUnit.result = if (state == 6) SubWebClickUnit.RESULT_SUCCESS else SubWebClickUnit.RESULT_FAILED
                                subWebClickUnit.type = task.triggerData?.type ?: SubWebClickUnit.EXPLORE_DETAIL_CLICK
                                subWebClickUnit.referer = task.triggerData?.referer ?: 0
                            }
                        }?.fire()
                    }.onFailure { e ->
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                    }
                }
            }
        }
    }
}
