/*
 * Records six kinds of stat event by building a unit object reflectively, calling
 * initStatIdAndCategory, copying the caller's values into its fields and calling fire. Each public
 * fire method has two paths with the same body. Off the main thread it runs inline; on the main
 * thread it wraps the arguments in a matching private Callable task that runs on an IO-dispatcher
 * thread. Both paths catch any Throwable and only log its message, so callers never see a failure.
 * A change to one path must be copied into its twin.
 */
package pictorial.stats.modelstat

import android.os.Looper
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.InternalNotifyShowUnit
import com.heytap.pictorial.stats.units.category10000.LifeRemindNotifyShowUnit
import com.heytap.pictorial.stats.units.category10001.InternalNotifyClickUnit
import com.heytap.pictorial.stats.units.category10001.LifeRemindNotifyClickUnit
import com.heytap.pictorial.stats.units.category10001.LifeRemindSwitchChangeUnit
import com.heytap.pictorial.stats.units.category10001.LifeRemindWaterRecordUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * Fires stat units; calls made on the main thread are moved to the IO dispatcher.
 */
object ModelStat {

    /**
     * Tag passed to Logger2 for every failure logged here, from both the inline paths and the
     * tasks.
     */
    private const val TAG = "ModelStat"

    /**
     * Sends a switch-change stat. For example, fireSwitchChange(1, 0, 2) from the main thread
     * returns at once, and later an IO thread sets scene = 1, state = 0, position = 2 and fires.
     */
    fun fireSwitchChange(scene: Int, state: Int, position: Int) {
        // Looper.myLooper() is null on a thread with no looper, so such threads count as off the
        // main thread and take the inline path.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Single and its q, C and x calls are used as they stand; the IO scheduler comes from
            // kotlinx.coroutines.rx2 asScheduler.
            Single.fromCallable(SwitchChangeTask(scene, state, position))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // runCatching catches every Throwable, including a failed cast or a primary
            // constructor that needs arguments, so a bad unit is logged and dropped instead of
            // reaching the caller.
            runCatching {
                (LifeRemindSwitchChangeUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.let { unit ->
                    unit.initStatIdAndCategory()
                    (unit as LifeRemindSwitchChangeUnit).let {
                        // Fields are set after initStatIdAndCategory and before fire, so the unit
                        // already holds them when fire runs; moving these lines after fire would
                        // leave them unset at that point.
                        it.scene = scene
                        it.state = state
                        it.position = position
                    }
                    // Reached only when primaryConstructor is non-null; a class without one skips
                    // the whole block, with no fire and no log.
                    unit.fire()
                }
            }.onFailure {
                // Only the message is logged, not the stack trace, and a Throwable with no message
                // logs as "null".
                Logger2.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Same two-path scheme for the internal-notify click; num is passed through unchanged as a
     * String, and clickArea lands in the unit's click_area field.
     */
    fun fireInternalNotifyClick(scene: Int, num: String, clickArea: Int) {
        // From the main thread this returns before the stat fires, and two calls made back to back
        // may fire in either order, since the IO dispatcher runs tasks on a pool of threads.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // subscribe() gets no handlers; errors are already caught and logged inside the task's
            // call, which yields a Result rather than throwing.
            Single.fromCallable(InternalNotifyClickTask(scene, num, clickArea))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Mirrors InternalNotifyClickTask.call line for line.
            runCatching {
                (InternalNotifyClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.let { unit ->
                    unit.initStatIdAndCategory()
                    (unit as InternalNotifyClickUnit).let {
                        it.scene = scene
                        it.num = num
                        it.click_area = clickArea
                    }
                    unit.fire()
                }
            }.onFailure {
                Logger2.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Internal-notify show stat: the same scene and num as the click version, but without a click
     * area.
     */
    fun fireInternalNotifyShow(scene: Int, num: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(InternalNotifyShowTask(scene, num))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                (InternalNotifyShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.let { unit ->
                    unit.initStatIdAndCategory()
                    (unit as InternalNotifyShowUnit).let {
                        it.scene = scene
                        it.num = num
                    }
                    unit.fire()
                }
            }.onFailure {
                Logger2.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Life-remind notify click carries only num, so the cast and the assignment are one
     * expression.
     */
    fun fireLifeRemindNotifyClick(num: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(LifeRemindNotifyClickTask(num))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                (LifeRemindNotifyClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.let { unit ->
                    unit.initStatIdAndCategory()
                    (unit as LifeRemindNotifyClickUnit).num = num
                    unit.fire()
                }
            }.onFailure {
                Logger2.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Twin of fireLifeRemindNotifyClick for the show event, using LifeRemindNotifyShowUnit.
     */
    fun fireLifeRemindNotifyShow(num: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(LifeRemindNotifyShowTask(num))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                (LifeRemindNotifyShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.let { unit ->
                    unit.initStatIdAndCategory()
                    (unit as LifeRemindNotifyShowUnit).num = num
                    unit.fire()
                }
            }.onFailure {
                Logger2.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Water-record stat; pageSource is stored in the unit's page_source field.
     */
    fun fireLifeRemindWaterRecord(scene: Int, pageSource: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(LifeRemindWaterRecordTask(scene, pageSource))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                (LifeRemindWaterRecordUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.let { unit ->
                    unit.initStatIdAndCategory()
                    (unit as LifeRemindWaterRecordUnit).let {
                        it.scene = scene
                        it.page_source = pageSource
                    }
                    unit.fire()
                }
            }.onFailure {
                Logger2.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Holds the arguments of a main-thread fireSwitchChange call so they can be applied on the IO
     * thread; one instance is created per call and subscribed once.
     */
    private class SwitchChangeTask(
        private val scene: Int,
        private val state: Int,
        private val position: Int
    ) : Callable<Result<Unit?>> {
        /**
         * The Result is a success holding null when primaryConstructor is null and no unit was
         * built, and a failure only when a Throwable was thrown and logged.
         */
        override fun call(): Result<Unit?> {
            return runCatching {
                (LifeRemindSwitchChangeUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.let { unit ->
                    unit.initStatIdAndCategory()
                    (unit as LifeRemindSwitchChangeUnit).let {
                        it.scene = scene
                        it.state = state
                        it.position = position
                    }
                    unit.fire()
                }
            }.onFailure {
                Logger2.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Task form of fireInternalNotifyClick; keep its field handling in step with the inline path.
     */
    private class InternalNotifyClickTask(
        private val scene: Int,
        private val num: String,
        private val clickArea: Int
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                (InternalNotifyClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.let { unit ->
                    unit.initStatIdAndCategory()
                    (unit as InternalNotifyClickUnit).let {
                        it.scene = scene
                        it.num = num
                        it.click_area = clickArea
                    }
                    unit.fire()
                }
            }.onFailure {
                Logger2.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Task form of fireInternalNotifyShow.
     */
    private class InternalNotifyShowTask(
        private val scene: Int,
        private val num: String
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                (InternalNotifyShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.let { unit ->
                    unit.initStatIdAndCategory()
                    (unit as InternalNotifyShowUnit).let {
                        it.scene = scene
                        it.num = num
                    }
                    unit.fire()
                }
            }.onFailure {
                Logger2.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Task form of fireLifeRemindNotifyClick.
     */
    private class LifeRemindNotifyClickTask(
        private val num: String
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                (LifeRemindNotifyClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.let { unit ->
                    unit.initStatIdAndCategory()
                    (unit as LifeRemindNotifyClickUnit).num = num
                    unit.fire()
                }
            }.onFailure {
                Logger2.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Task form of fireLifeRemindNotifyShow.
     */
    private class LifeRemindNotifyShowTask(
        private val num: String
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                (LifeRemindNotifyShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.let { unit ->
                    unit.initStatIdAndCategory()
                    (unit as LifeRemindNotifyShowUnit).num = num
                    unit.fire()
                }
            }.onFailure {
                Logger2.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Task form of fireLifeRemindWaterRecord; its call is the last of six near-identical task
     * bodies in this object.
     */
    private class LifeRemindWaterRecordTask(
        private val scene: Int,
        private val pageSource: String
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                (LifeRemindWaterRecordUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.let { unit ->
                    unit.initStatIdAndCategory()
                    (unit as LifeRemindWaterRecordUnit).let {
                        it.scene = scene
                        it.page_source = pageSource
                    }
                    unit.fire()
                }
            }.onFailure {
                Logger2.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
