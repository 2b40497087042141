/*
 * Sends analytics events for the wallpaper selection and magazine screens without raising errors
 * to the caller. startReportStat fills a generic StatEventBuilder inside a coroutine on the
 * dispatcher from SchedulerProvider.single(). The other public methods build a typed stat unit
 * through its no-argument primary constructor, initialise it, copy the arguments into it and fire
 * it. Each of those paths first checks whether it runs on the main looper: there the work is
 * wrapped in a Single subscribed on Dispatchers.IO, otherwise it runs inline on the calling
 * thread. Exceptions inside the unit paths are caught and logged with the tag "ModelStat", never
 * rethrown.
 */
package com.heytap.pictorial.wallpaper.selection.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10000.MagazineSpaceShowUnit
import com.heytap.pictorial.stats.units.category10000.WallpaperCollectShowUnit
import com.heytap.pictorial.stats.units.category10001.MagazineSpaceFoldClickUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperSubClick
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import schedulers.SchedulerProvider

object SelectionEventStat {
    fun startReportStat(statId: String, case: Int) {
        // A new scope is made on every call and never kept or cancelled, so the launched job runs
        // to completion on its own.
        val coroutineScope = CoroutineScope(SchedulerProvider.single().asCoroutineDispatcher())
        coroutineScope.launch {
            val statEventBuilder = StatEventBuilder.create()
            reportStatOn(statEventBuilder, statId, case)
        }
    }


    /**
     * Order matters: all fields are set before fire(), which sends the event. Nothing here catches
     * exceptions, so a failure surfaces in the launched coroutine instead of being logged like the
     * unit-based paths.
     */
    private fun reportStatOn(
        statEventBuilder: StatEventBuilder,
        statId: String,
        caseId: Int
    ) {
        with(statEventBuilder) {
            setEventName(statId)
            setEventCode("10001")
            // Flags are read at send time, not at call time; for example a verified user yields
            // user_state "1", otherwise "0". unlock follows the same pattern from the keyguard
            // check.
            putString("user_state", if (VerifyUtil.isUserVerified()) "1" else "0")
            putInt("case", caseId)
            putString("unlock", if (SecureUtils.isKeyguardSecure2()) "1" else "0")
            fire()
        }
    }

    /**
     * Elements of showList only supply values: a fresh unit is built per element and content_id,
     * num, case and referer are copied across. A list of three fires three events; an empty list
     * fires none.
     */
    fun statExposureShow(
        showList: List<WallpaperCollectShowUnit>
    ) {
        val coroutineScope = CoroutineScope(SchedulerProvider.single().asCoroutineDispatcher())
        coroutineScope.launch {
            for (i in showList) {
                // This check runs inside the launched coroutine, so the main-thread branch is
                // taken only when that dispatcher's thread is the main looper.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    // Fire off the main thread
                    Single.fromCallable {
                        runCatching {
                            // If the class has no primary constructor the result is null and every
                            // later safe call is skipped, so nothing fires. If the constructor
                            // needs arguments, call() throws and the error is logged below.
                            val unit = WallpaperCollectShowUnit::class.primaryConstructor?.call()
                            // initStatIdAndCategory must run before the fields are filled and
                            // before fire().
                            unit?.initStatIdAndCategory()
                            (unit as? WallpaperCollectShowUnit).apply {
                                this?.content_id = i.content_id
                                this?.num = i.num
                                this?.case = i.case
                                this?.referer = i.referer
                            }
                            unit?.fire()
                        }.onFailure {
                            PictorialLog.logError(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to ${it.message}"
                            )
                        }
                    }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    runCatching {
                        val unit = WallpaperCollectShowUnit::class.primaryConstructor?.call()
                        unit?.initStatIdAndCategory()
                        (unit as? WallpaperCollectShowUnit).apply {
                            this?.content_id = i.content_id
                            this?.num = i.num
                            this?.case = i.case
                            this?.referer = i.referer
                        }
                        unit?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds one WallpaperSubClick with id as content_id, plus num and refer as referer.
     */
    fun fireWallpaperSubClick(id: String, num: Int, refer: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // fromCallable does nothing until subscribe(); subscribeOn moves the callable onto
            // Dispatchers.IO as an Rx scheduler. The Disposable and the emitted Result are both
            // discarded, so the caller returns at once.
            Single.fromCallable {
                runCatching {
                    val unit = WallpaperSubClick::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    (unit as? WallpaperSubClick).apply {
                        this?.content_id = id
                        this?.num = num
                        this?.referer = refer
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread the unit is built and fired synchronously, so the caller waits
            // until fire() returns.
            runCatching {
                val unit = WallpaperSubClick::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                (unit as? WallpaperSubClick).apply {
                    this?.content_id = id
                    this?.num = num
                    this?.referer = refer
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }


    /**
     * Reports one magazine-space show event with entry way, style and three durations.
     */
    fun fireMagazineShow(
        isFromKeyguard: Boolean,
        fragmentStyle: Int,
        stayDuration: Long,
        loadDuration: Long,
        acitivityLoadDuration: Long
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val unit = MagazineSpaceShowUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    (unit as? MagazineSpaceShowUnit).apply {
                        // way is 1 when opened from the keyguard and 2 for any other entry.
                        this?.way = if (isFromKeyguard) 1 else 2
                        this?.style = fragmentStyle
                        this?.stay_duration = stayDuration
                        this?.load_duration = loadDuration
                        // activity_load_duration is set only when non-negative: -1 leaves the
                        // unit's own value, while 0 is recorded as 0.
                        if (acitivityLoadDuration >= 0L) this?.activity_load_duration =
                            acitivityLoadDuration
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Same steps as the main-thread branch, but run inline on the caller's thread.
            runCatching {
                val unit = MagazineSpaceShowUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                (unit as? MagazineSpaceShowUnit).apply {
                    this?.way = if (isFromKeyguard) 1 else 2
                    this?.style = fragmentStyle
                    this?.stay_duration = stayDuration
                    this?.load_duration = loadDuration
                    if (acitivityLoadDuration >= 0L) this?.activity_load_duration =
                        acitivityLoadDuration
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Reports one fold click, copying imageId into id and groupId into group_id.
     */
    fun fireMagazineFoldClick(imageId: String, groupId: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val unit = MagazineSpaceFoldClickUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    (unit as? MagazineSpaceFoldClickUnit).apply {
                        this?.id = imageId
                        this?.group_id = groupId
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Runs inline on a background caller; any failure is logged and swallowed.
            runCatching {
                val unit = MagazineSpaceFoldClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                (unit as? MagazineSpaceFoldClickUnit).apply {
                    this?.id = imageId
                    this?.group_id = groupId
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }
}
