/*
 * Reports a click event by building a ClickUnit through its no-argument primary constructor,
 * filling it from the link, channel and slide session data, and firing it. On the main thread the
 * work is wrapped in a Single subscribed on the IO dispatcher's scheduler, so the call returns at
 * once. On any other thread the same block runs synchronously in the caller. Either way,
 * exceptions are caught and logged, never rethrown.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import io.reactivex.Single
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.stat.ImageStatReporter
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.SlideDpManager
import com.heytap.pictorial.utils.booleanToInt
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object PririNexReporter {

    fun firePririNex(
        data: BasePictorialData?,
        clickSceneSeq: ClickSceneSeq,
        linkItem: LinkItem,
        clickType: String,
        channelName: String?,
        channelId: Long,
        monitorReport: Int?,
        commonData: SlideCommonData
    ) {
        // The work is deferred only on the main thread, so on that path stay_duration is measured
        // when the IO task runs, not when firePririNex was called.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                val result = runCatching {
                    // If there is no primary constructor, unit is null and the safe calls skip
                    // every later step, so nothing is fired; a constructor that needs arguments
                    // throws into runCatching instead.
                    val unit = ClickUnit::class.primaryConstructor?.call() as BaseStatUnit?
                    unit?.initStatIdAndCategory()
                    (unit as ClickUnit?)?.apply {
                        // Milliseconds since the slide session began, e.g. startTime 1000 and now
                        // 4500 give 3500.
                        stay_duration = System.currentTimeMillis() - commonData.startTime
                        queue = InheritStateUtils.getInheritState(0, data)
                        case = 2
                        linktype = LinkType.getIntTypeForStat(linkItem.type)
                        url = ImageStatReporter.resolveLinkUrl(data, linkItem.type, clickType)
                        type = clickType
                        if (case == 2) {
                            channel_name = channelName
                            channel_id = channelId.toString()
                        }

                        // With case fixed at 2 this follows SlideDpManager.isPictorialScheme as
                        // read when the unit is filled, and openfrom is copied only when it yields
                        // 1.
                        dpjump = (case == 2 && SlideDpManager.isPictorialScheme).booleanToInt()

                        if (dpjump == 1) {
                            openfrom = SlideDpManager.openFrom
                        }
                        // A null monitorReport leaves monitor_report at whatever the unit already
                        // holds.
                        monitorReport?.let {
                            monitor_report = it
                        }
                        StatUtil.fillClickUnit(this, item = data)
                        clickScene = clickSceneSeq
                    }
                    unit?.fire()
                }
                result.exceptionOrNull()?.let {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
                // Returning the Result instead of rethrowing lets the Single succeed even when the
                // stat failed, so the bare subscribe() with no error handler never gets an error.
                result
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread the caller's thread is blocked until fire() returns.
            runCatching {
                val unit = ClickUnit::class.primaryConstructor?.call() as BaseStatUnit?
                unit?.initStatIdAndCategory()
                (unit as ClickUnit?)?.apply {
                    stay_duration = System.currentTimeMillis() - commonData.startTime
                    queue = InheritStateUtils.getInheritState(0, data)
                    case = 2
                    linktype = LinkType.getIntTypeForStat(linkItem.type)
                    url = ImageStatReporter.resolveLinkUrl(data, linkItem.type, clickType)
                    type = clickType
                    if (case == 2) {
                        channel_name = channelName
                        channel_id = channelId.toString()
                    }

                    dpjump = (case == 2 && SlideDpManager.isPictorialScheme).booleanToInt()

                    if (dpjump == 1) {
                        openfrom = SlideDpManager.openFrom
                    }
                    monitorReport?.let {
                        monitor_report = it
                    }
                    StatUtil.fillClickUnit(this, item = data)
                    clickScene = clickSceneSeq
                }
                unit?.fire()
            }.exceptionOrNull()?.let {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }
}
