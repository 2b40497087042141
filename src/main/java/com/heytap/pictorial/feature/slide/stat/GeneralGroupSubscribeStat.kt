/*
 * Builds and sends one statistics record when a group subscription is clicked, as either a click
 * record or a magazine-picture click record. `fire` picks the record type from a boolean. Each
 * sender creates the unit through its Kotlin primary constructor by reflection, then calls
 * `initStatIdAndCategory`. It then fills fields from the arguments and `data` and finally calls
 * `fire` on the unit. On the main thread this work goes to the IO scheduler through an RxJava
 * `Single`; on other threads it runs inline. Exceptions in either path are logged and never reach
 * the caller.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.stats.units.category10001.MagPicClickUnit
import com.heytap.pictorial.utils.InheritStateUtils
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.Calendar
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * Stateless singleton, so callers on any thread can use it without setup.
 */
object GeneralGroupSubscribeStat {
    const val TAG = "GeneralGroupSubscribeStat"

    /**
     * When `clickOrMagPicClick` is true the click path gets the channel name and id and ignores
     * `mag`. When it is false the magazine path gets `mag` and ignores `channelName` and
     * `channelId`.
     */
    fun fire(
        data: BasePictorialData?,
        channelName: String?,
        channelId: Long,
        type: String,
        startTime: Long,
        url: String,
        groupId: String,
        clickOrMagPicClick: Boolean,
        pitNum: Int,
        isOpStub: Boolean,
        mag: Int,
        subscriptionId: Long,
        subscriptionStatus: Int
    ) {
        if (clickOrMagPicClick) {
            fireClick(
                data,
                channelName,
                channelId,
                type,
                startTime,
                url,
                groupId,
                pitNum,
                isOpStub,
                subscriptionId,
                subscriptionStatus
            )
        } else {
            fireMagPicClick(
                data,
                type,
                startTime,
                url,
                groupId,
                pitNum,
                isOpStub,
                mag,
                subscriptionId,
                subscriptionStatus
            )
        }
    }

    /**
     * Public entry point, so it can be called directly without going through `fire`.
     */
    fun fireMagPicClick(
        data: BasePictorialData?,
        type: String,
        startTime: Long,
        url: String,
        groupId: String,
        pitNum: Int,
        isOpStub: Boolean,
        mag: Int,
        subscriptionId: Long,
        subscriptionStatus: Int
    ) {
        // On the main thread the report is moved to the IO dispatcher
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The callable is subscribed without handlers and the returned `Disposable` is not
            // kept, so the caller returns at once and the send cannot be cancelled. `runCatching`
            // inside keeps exceptions from reaching RxJava's error path.
            Single.fromCallable(Callable {
                runCatching {
                    // Calls the no-argument primary constructor via kotlin-reflect. If there is no
                    // primary constructor this yields null, and every later `?.` step, including
                    // `fire`, is skipped.
                    val baseStatUnit = MagPicClickUnit::class.primaryConstructor?.call()
                    baseStatUnit?.initStatIdAndCategory()
                    baseStatUnit?.let { statUnit ->
                        statUnit as MagPicClickUnit
                        // Wall-clock elapsed time in milliseconds, so `startTime` must be epoch
                        // millis; for example, a start at 1000 and a current time of 4500 gives
                        // 3500.
                        statUnit.stay_duration = Calendar.getInstance().timeInMillis - startTime
                        // The caller's `mag` value is stored as this record's case.
                        statUnit.case = mag

                        statUnit.url = url
                        statUnit.type = type
                        // This runs after `url` and `type` are set. Every assignment below it,
                        // such as `pit_num`, `transparent` and the subscription fields, overrides
                        // anything it wrote to the same fields.
                        StatUtil.fillMagPicClickUnit(statUnit, data)
                        if (statUnit.id?.isNotEmpty() == true) {
                            statUnit.id = statUnit.id
                        }
                        statUnit.pit_num = pitNum
                        // Falls back to an empty string when `data`, `group`, `jsonData` or
                        // `transparent` is null.
                        statUnit.transparent = data?.group?.jsonData?.transparent ?: ""
                        // An operation stub is recorded as pit type 1; any other pit is recorded
                        // as 0.
                        statUnit.pit_type = if (isOpStub) 1 else 0
                        statUnit.pit_num = pitNum
                        statUnit.subscription_id = subscriptionId
                        statUnit.subscription_status = subscriptionStatus
                    }
                    // This is reached only if no step above threw, and it does nothing when
                    // construction returned null.
                    baseStatUnit?.fire()
                }.onFailure { t ->
                    PictorialLog.logError(
                        "ModelStat",
                        "[${"ModelStat"}] fireStat throws exception due to ${t.message}"
                    )
                }

            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread the same steps run synchronously, so the caller waits until
            // `fire` returns.
            try {
                val baseStatUnit = MagPicClickUnit::class.primaryConstructor?.call()
                baseStatUnit?.initStatIdAndCategory()
                baseStatUnit?.let { statUnit ->
                    statUnit as MagPicClickUnit
                    statUnit.stay_duration = Calendar.getInstance().timeInMillis - startTime
                    statUnit.case = mag
                    statUnit.url = url
                    statUnit.type = type
                    StatUtil.fillMagPicClickUnit(statUnit, data)
                    if (statUnit.id?.isNotEmpty() == true) {
                        statUnit.id = statUnit.id
                    }
                    statUnit.pit_num = pitNum
                    statUnit.transparent = data?.group?.jsonData?.transparent ?: ""
                    statUnit.pit_type = if (isOpStub) 1 else 0
                    statUnit.pit_num = pitNum
                    statUnit.subscription_id = subscriptionId
                    statUnit.subscription_status = subscriptionStatus
                }
                baseStatUnit?.fire()
            } catch (t: Throwable) {
                // The failure is logged with its message and swallowed, so no statistics error
                // reaches the caller.
                PictorialLog.logError(
                    "ModelStat",
                    "[${"ModelStat"}] fireStat throws exception due to ${t.message}"
                )
            }
        }
    }

    /**
     * Private, so it is reached only from `fire` when `clickOrMagPicClick` is true.
     */
    private fun fireClick(
        data: BasePictorialData?,
        channelName: String?,
        channelId: Long,
        type: String,
        startTime: Long,
        url: String,
        groupId: String,
        pitNum: Int,
        isOpStub: Boolean,
        subscriptionId: Long,
        subscriptionStatus: Int
    ) {
        // On the main thread the report is moved to the IO dispatcher
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    val baseStatUnit = ClickUnit::class.primaryConstructor?.call()
                    baseStatUnit?.initStatIdAndCategory()
                    baseStatUnit?.let { statUnit ->
                        statUnit as ClickUnit
                        statUnit.stay_duration = Calendar.getInstance().timeInMillis - startTime
                        // Index 0 and `data` are passed to `InheritStateUtils.getInheritState`,
                        // and its result is stored as the queue value.
                        statUnit.queue = InheritStateUtils.getInheritState(0, data)
                        // `case` is set to 2 just before the check, so the branch always runs and
                        // channel name and id are always recorded.
                        statUnit.case = 2
                        statUnit.url = url
                        statUnit.type = type
                        if (statUnit.case == 2) {
                            statUnit.channel_name = channelName
                            // The channel id is stored as its decimal string, for example 42L
                            // becomes "42".
                            statUnit.channel_id = channelId.toString()
                        }
                        // Because `fillClickUnit` runs after the channel fields, it can overwrite
                        // them. The `groupId`, `transparent`, pit and subscription assignments
                        // after it take precedence over it.
                        StatUtil.fillClickUnit(statUnit, data)
                        statUnit.groupId = groupId
                        statUnit.transparent = data?.group?.jsonData?.transparent ?: ""
                        statUnit.dpjump = statUnit.dpjump
                        statUnit.openfrom =
                            statUnit.openfrom
                        statUnit.pit_type = if (isOpStub) 1 else 0
                        statUnit.pit_num = pitNum
                        statUnit.subscription_id = subscriptionId
                        statUnit.subscription_status = subscriptionStatus
                    }
                    baseStatUnit?.fire()
                }.onFailure { t ->
                    PictorialLog.logError(
                        "ModelStat",
                        "[${"ModelStat"}] fireStat throws exception due to ${t.message}"
                    )
                }

            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // The synchronous path mirrors the main-thread branch step for step, blocking the
            // calling thread until `fire` completes.
            try {
                val baseStatUnit = ClickUnit::class.primaryConstructor?.call()
                baseStatUnit?.initStatIdAndCategory()
                baseStatUnit?.let { statUnit ->
                    statUnit as ClickUnit
                    statUnit.stay_duration = Calendar.getInstance().timeInMillis - startTime
                    statUnit.queue = InheritStateUtils.getInheritState(0, data)
                    statUnit.case = 2
                    statUnit.url = url
                    statUnit.type = type
                    if (statUnit.case == 2) {
                        statUnit.channel_name = channelName
                        statUnit.channel_id = channelId.toString()
                    }
                    StatUtil.fillClickUnit(statUnit, data)
                    statUnit.groupId = groupId
                    statUnit.transparent = data?.group?.jsonData?.transparent ?: ""
                    statUnit.dpjump = statUnit.dpjump
                    statUnit.openfrom = statUnit.openfrom
                    statUnit.pit_type = if (isOpStub) 1 else 0
                    statUnit.pit_num = pitNum
                    statUnit.subscription_id = subscriptionId
                    statUnit.subscription_status = subscriptionStatus
                }
                baseStatUnit?.fire()
            } catch (t: Throwable) {
                // Same logging as the asynchronous branch; the exception is not rethrown.
                PictorialLog.logError(
                    "ModelStat",
                    "[${"ModelStat"}] fireStat throws exception due to ${t.message}"
                )
            }
        }
    }
}
