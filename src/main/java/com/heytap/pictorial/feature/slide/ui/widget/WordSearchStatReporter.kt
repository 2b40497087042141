/*
 * Reports word-search show and click statistics. Each report creates a stat unit through its
 * primary constructor, initializes its id and category, fills in the fields and fires it. On the
 * main thread the work is wrapped in a Callable task and run on the coroutine IO dispatcher
 * through an RxJava Single. On other threads it runs inline. Every path wraps the report in
 * runCatching and logs failures, so errors while building or firing never reach the caller.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10000.WordSearchShowUnit
import com.heytap.pictorial.stats.units.category10001.WordSearchClickShowUnit
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 检索词上报工具类
 */
object WordSearchStatReporter {

    fun fireWordSearchShow(id: String?, groupid: String?) {
        // Compares loopers to detect the main thread, so the stat work is moved off it.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Single is built from a task that catches its own errors, so the subscription carries a
            // Result instead of failing.
            Single
                .fromCallable(WordSearchStatTask(id, groupid))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Already off the main thread, so the unit is fired directly.
            runCatching {
                // call() passes no arguments, so it only succeeds for a constructor without
                // parameters. Otherwise the thrown error is caught and logged below.
                WordSearchShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }?.apply {
                    // The left side is the unit's field, and the right side is this function's
                    // parameter.
                    this.id = id
                    this.groupid = groupid
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    fun fireWordSearchClick(id: String?, groupid: String?, clickType: String?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Same threading split as fireWordSearchShow, with the click type added.
            Single
                .fromCallable(WordSearchPririNexTask(id, groupid, clickType))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                WordSearchClickShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }?.apply {
                    this.id = id
                    this.groupid = groupid
                    // Unqualified, this resolves to the unit's field inside apply.
                    click_type = clickType
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Runs on an IO thread; the returned Result is dropped by the empty subscribe().
     */
    private class WordSearchStatTask(private val id: String?, private val groupid: String?) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                WordSearchShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }?.apply {
                    // The qualified this is needed because the unit has fields with the same names
                    // as the task's.
                    this.id = this@WordSearchStatTask.id
                    this.groupid = this@WordSearchStatTask.groupid
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Click counterpart of WordSearchStatTask, carrying clickType as well.
     */
    private class WordSearchPririNexTask(private val id: String?, private val groupid: String?, private val clickType: String?) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                WordSearchClickShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }?.apply {
                    this.id = this@WordSearchPririNexTask.id
                    this.groupid = this@WordSearchPririNexTask.groupid
                    click_type = this@WordSearchPririNexTask.clickType
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
