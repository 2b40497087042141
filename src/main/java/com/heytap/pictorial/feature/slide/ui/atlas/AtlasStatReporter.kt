/*
 * Reports two stat events, an atlas button show and a card button click, by building a stat unit
 * through its primary constructor, filling its fields and calling fire on it. Each public method
 * first checks which thread it is on. On the main thread it wraps the same work in a Callable task
 * and runs it as an RxJava Single on the coroutine IO dispatcher. On any other thread it does the
 * work inline. In both paths, exceptions from building, filling or firing the unit are caught and
 * logged, not thrown.
 */
package com.heytap.pictorial.feature.slide.ui.atlas

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10000.AtlasButtonShowUnit
import com.heytap.pictorial.stats.units.category10001.CardButtonClickUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable

object AtlasStatReporter {
    const val statType = 2
    const val category = "6"
    const val separator = ","

    /**
     * Fire atlas button show stats
     */
    fun fireAtlasButtonShow(
        atlasId: String?,
        atlasName: String?,
        isSubscribe: Boolean,
        pitNum: Int,
        transparent: String?
    ) {
        // Looper.myLooper() returns null on a thread with no looper, so such threads also take the
        // inline branch.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val task = AtlasButtonShowTask(
                atlasId, atlasName, isSubscribe, pitNum, transparent
            )
            // Fire-and-forget: the disposable is not kept and no handlers are given. The task
            // catches its own failures, so the Single emits a Result that nobody reads.
            Single.fromCallable(task)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Runs synchronously on the caller's thread, with the same logic as
            // AtlasButtonShowTask.call.
            runCatching {
                // If primaryConstructor is null, the safe-call chain yields null and nothing fires
                // or logs. call() with no arguments throws if the constructor takes parameters;
                // runCatching catches that and it is logged.
                AtlasButtonShowUnit::class.primaryConstructor
                    ?.call()
                    ?.apply {
                        initStatIdAndCategory()
                        type = 1
                        atlas_id = atlasId
                        atlas_name = atlasName
                        // Maps the subscribe flag to 1 when subscribed and 0 otherwise.
                        follow_status = if (isSubscribe) 1 else 0
                        case = "9"
                        pit_num = pitNum
                        // The parameter shadows the unit's property inside apply, so this. is
                        // needed to target the unit.
                        this.transparent = transparent
                    }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Fire card button click stats
     */
    fun fireCardButtonClick(
        type: Int,
        case: Int,
        pitNum: Int,
        transparent: String?,
        atlasId: String?
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val task = CardButtonClickTask(
                type, case, pitNum, transparent, atlasId
            )
            Single.fromCallable(task)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                CardButtonClickUnit::class.primaryConstructor
                    ?.call()
                    ?.apply {
                        initStatIdAndCategory()
                        // Here type and case are parameters with the same names as the unit's
                        // properties. Without this., the assignment would target the read-only
                        // parameter.
                        this.type = type
                        this.case = case
                        pit_num = pitNum
                        this.transparent = transparent
                        atlas_id = atlasId
                    }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Get the stat category
     */
    fun getCategory(): String = category

    /**
     * Captures the arguments so the inline branch's work can run later on an IO thread.
     */
    private class AtlasButtonShowTask(
        private val atlasId: String?,
        private val atlasName: String?,
        private val isSubscribe: Boolean,
        private val pitNum: Int,
        private val transparent: String?
    ) : Callable<Result<Unit?>> {
        /**
         * onFailure logs and returns the same Result, so a failure becomes a failed Result value
         * rather than an exception. The Single therefore completes normally.
         */
        override fun call(): Result<Unit?> =
            runCatching {
                AtlasButtonShowUnit::class.primaryConstructor
                    ?.call()
                    ?.apply {
                        initStatIdAndCategory()
                        type = 1
                        atlas_id = atlasId
                        atlas_name = atlasName
                        follow_status = if (isSubscribe) 1 else 0
                        case = "9"
                        pit_num = pitNum
                        // A bare transparent inside apply resolves to the unit's property, so the
                        // task's field is read through the qualified this.
                        transparent = this@AtlasButtonShowTask.transparent
                    }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
    }

    private class CardButtonClickTask(
        private val type: Int,
        private val case: Int,
        private val pitNum: Int,
        private val transparent: String?,
        private val atlasId: String?
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> =
            runCatching {
                CardButtonClickUnit::class.primaryConstructor
                    ?.call()
                    ?.apply {
                        initStatIdAndCategory()
                        // The qualified this reads the task's fields, because type and case alone
                        // resolve to the unit's own properties.
                        type = this@CardButtonClickTask.type
                        case = this@CardButtonClickTask.case
                        pit_num = pitNum
                        transparent = this@CardButtonClickTask.transparent
                        atlas_id = atlasId
                    }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
    }
}
