/*
 * Builds and sends the show and click statistics for the link bar at the bottom of a pictorial
 * item. Both public methods return at once unless `data.isOpenUnity()` is true. Otherwise they
 * create a stat unit through its primary constructor, fill it from the item and its group's JSON
 * data, and call `fire()`. On the main looper this work is wrapped in a `Single` and subscribed on
 * the coroutine IO dispatcher, used as an Rx scheduler; on any other thread it runs inline on the
 * caller. Exceptions thrown while building or firing are caught by `runCatching` and logged, never
 * passed to the caller.
 */
package com.heytap.pictorial.slide.ui.view.adentry.link

import android.os.Looper
import app.poll.ServerConfigManager
import io.reactivex.Single
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10003.LinkBottomClickUnit
import com.heytap.pictorial.stats.units.category10003.LinkBottomShowUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.InheritStateUtils
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object BottomLinkStats {
    /**
     * Shared by both stat paths: passes the item, the constant 2, the data type, and a scene id
     * that `ScenesUtil` derives from the same data type and item. It also passes the group's
     * origin id, which is null when the item has no group, and leaves the other four slots null.
     */
    private fun buildStatData(data: BasePictorialData, dataType: Int): DownloadShowClickBaseUnit.StatData {
        return DownloadShowClickBaseUnit.StatData(
            data, 2,
            dataType, ScenesUtil.getSceneIdByCase(dataType, data),
            null, data.group?.originGroupId, null, null
        )
    }

    /**
     * Reports that the bottom link was shown. It does nothing when unity is not open for the item.
     */
    fun fireShowStat(data: BasePictorialData, dataType: Int) {
        if (!data.isOpenUnity()) return
        // On the main thread the stat is reported on the IO scheduler instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The callable returns the `Result` produced by `runCatching`, so a failure becomes a
            // value rather than a stream error. That matters because the argument-less
            // `subscribe()` below has no error handler.
            Single.fromCallable(Callable<Result<Unit?>> {
                runCatching {
                    // `call()` passes no arguments, so the unit's primary constructor must take
                    // none; otherwise `call` throws and the failure is logged. If the class has no
                    // primary constructor, the chain yields null and no stat is fired.
                    LinkBottomShowUnit::class.primaryConstructor?.call()?.also { unit ->
                        unit.initStatIdAndCategory()
                        // Receives the common fields from `buildStatData` before the link-specific
                        // fields below are set.
                        unit.common(buildStatData(data, dataType))
                        // The item's own bottom link pair takes priority; the "click_bar" lookup
                        // through `PictorialLinkHelper` is only a fallback.
                        val linkItem = data.bottomLinkPair
                            ?: PictorialLinkHelper.getClickLinkItem(data, "click_bar")
                        unit.condition = 6
                        unit.jump_url = linkItem.url
                        if (data.isNewAd()) {
                            unit.effective = if (data.isEffectivePeriod) 1 else 0
                        }
                        // Data type 0 always gets queue "2". Every other type takes whatever
                        // `InheritStateUtils` returns for it, which may also be "2".
                        unit.queue = if (dataType == 0) {
                            "2"
                        } else {
                            InheritStateUtils.getInheritState(dataType, data)
                        }
                        val pictorialGroup = data.group?.jsonData
                        // Each id prefers the mix-sort info and falls back to the group's own
                        // field, so both stay null when the item has no group JSON.
                        unit.requestid = pictorialGroup?.mixSortInfo?.requestId ?: pictorialGroup?.adExtraInfo?.reqId
                        unit.parevtid = pictorialGroup?.mixSortInfo?.adRequestId ?: pictorialGroup?.adRequestId
                        // Example: with no mix-sort recall score and a group recall score of 0.5,
                        // the score is 0.5; with no group at all it is 0.0.
                        unit.score = pictorialGroup?.mixSortInfo?.recallScore ?: (pictorialGroup?.recallScore) ?: 0.0
                        // Request scene and the mix flag are only set for queue "2"; each defaults
                        // to 0 when mix-sort info is missing.
                        if ("2" == unit.queue) {
                            unit.request_scene = (pictorialGroup?.mixSortInfo?.requestScene ?: 0)
                            unit.is_recommend_ad_mix = (pictorialGroup?.mixSortInfo?.isMixSort ?: 0)
                        }
                        // Read from server config on every fire; defaults to 0 when the key is
                        // absent.
                        unit.firstad_is_recommend_ad_mix = ServerConfigManager.getInstance()
                            .getIntConfig("slide_one_ad_mix_sort_switch", 0)
                    }?.let { unit ->
                        unit.fire()
                    }
                }.onFailure { cause ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${cause.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread the same steps run synchronously on the calling thread. This
            // block duplicates the one above, so any field change must be made in both.
            runCatching {
                LinkBottomShowUnit::class.primaryConstructor?.call()?.also { unit ->
                    unit.initStatIdAndCategory()
                    unit.common(buildStatData(data, dataType))
                    val linkItem = data.bottomLinkPair
                        ?: PictorialLinkHelper.getClickLinkItem(data, "click_bar")
                    unit.condition = 6
                    unit.jump_url = linkItem.url
                    if (data.isNewAd()) {
                        unit.effective = if (data.isEffectivePeriod) 1 else 0
                    }
                    unit.queue = if (dataType == 0) {
                        "2"
                    } else {
                        InheritStateUtils.getInheritState(dataType, data)
                    }
                    val pictorialGroup = data.group?.jsonData
                    unit.requestid = pictorialGroup?.mixSortInfo?.requestId ?: pictorialGroup?.adExtraInfo?.reqId
                    unit.parevtid = pictorialGroup?.mixSortInfo?.adRequestId ?: pictorialGroup?.adRequestId
                    unit.score = pictorialGroup?.mixSortInfo?.recallScore ?: (pictorialGroup?.recallScore) ?: 0.0
                    if ("2" == unit.queue) {
                        unit.request_scene = (pictorialGroup?.mixSortInfo?.requestScene ?: 0)
                        unit.is_recommend_ad_mix = (pictorialGroup?.mixSortInfo?.isMixSort ?: 0)
                    }
                    unit.firstad_is_recommend_ad_mix = ServerConfigManager.getInstance()
                        .getIntConfig("slide_one_ad_mix_sort_switch", 0)
                }?.let { unit ->
                    unit.fire()
                }
            }.onFailure { cause ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${cause.message}")
            }
        }
    }

    /**
     * Reports a click on the bottom link. It follows the show path, adds click area 1, status
     * "jump" and the link's jump type, and calls `downloadClickCommon` before firing.
     */
    fun firePririNex(data: BasePictorialData, dataType: Int) {
        if (!data.isOpenUnity()) return
        // On the main thread the stat is reported on the IO scheduler instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable<Result<Unit?>> {
                runCatching {
                    // Builds a `LinkBottomClickUnit` with the same no-argument constructor rule as
                    // the show path.
                    LinkBottomClickUnit::class.primaryConstructor?.call()?.also { unit ->
                        unit.initStatIdAndCategory()
                        unit.common(buildStatData(data, dataType))
                        unit.click_area = 1
                        unit.status = "jump"
                        val linkItem = data.bottomLinkPair
                            ?: PictorialLinkHelper.getClickLinkItem(data, "click_bar")
                        unit.jump_url = linkItem.url
                        // The jump type is taken from the resolved link item's type as an integer,
                        // so it matches whichever link source was chosen just above.
                        unit.jump_type = linkItem.type.intType
                        if (data.isNewAd()) {
                            unit.effective = if (data.isEffectivePeriod) 1 else 0
                        }
                        unit.queue = if (dataType == 0) {
                            "2"
                        } else {
                            InheritStateUtils.getInheritState(dataType, data)
                        }
                        val pictorialGroup = data.group?.jsonData
                        unit.requestid = pictorialGroup?.mixSortInfo?.requestId ?: pictorialGroup?.adExtraInfo?.reqId
                        unit.parevtid = pictorialGroup?.mixSortInfo?.adRequestId ?: pictorialGroup?.adRequestId
                        unit.score = pictorialGroup?.mixSortInfo?.recallScore ?: (pictorialGroup?.recallScore) ?: 0.0

                        // As in the show path, these two fields are filled only when the queue
                        // resolved to "2".
                        if ("2" == unit.queue) {
                            unit.request_scene = pictorialGroup?.mixSortInfo?.requestScene ?: 0
                            unit.is_recommend_ad_mix = (pictorialGroup?.mixSortInfo?.isMixSort ?: 0)
                        }
                        unit.firstad_is_recommend_ad_mix = ServerConfigManager.getInstance()
                            .getIntConfig("slide_one_ad_mix_sort_switch", 0)
                        // Only the click unit gets this call, and it runs after every other field
                        // has been assigned.
                        unit.downloadClickCommon(data)
                    }?.let { unit ->
                        unit.fire()
                    }
                }.onFailure { cause ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${cause.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline counterpart of the main-thread block above; the two must stay field-for-field
            // identical, including the final `downloadClickCommon` call.
            runCatching {
                LinkBottomClickUnit::class.primaryConstructor?.call()?.also { unit ->
                    unit.initStatIdAndCategory()
                    unit.common(buildStatData(data, dataType))
                    unit.click_area = 1
                    unit.status = "jump"
                    val linkItem = data.bottomLinkPair
                        ?: PictorialLinkHelper.getClickLinkItem(data, "click_bar")
                    unit.jump_url = linkItem.url
                    unit.jump_type = linkItem.type.intType
                    if (data.isNewAd()) {
                        unit.effective = if (data.isEffectivePeriod) 1 else 0
                    }
                    unit.queue = if (dataType == 0) {
                        "2"
                    } else {
                        InheritStateUtils.getInheritState(dataType, data)
                    }
                    val pictorialGroup = data.group?.jsonData
                    unit.requestid = pictorialGroup?.mixSortInfo?.requestId ?: pictorialGroup?.adExtraInfo?.reqId
                    unit.parevtid = pictorialGroup?.mixSortInfo?.adRequestId ?: pictorialGroup?.adRequestId
                    unit.score = pictorialGroup?.mixSortInfo?.recallScore ?: (pictorialGroup?.recallScore) ?: 0.0
                    if ("2" == unit.queue) {
                        unit.request_scene = pictorialGroup?.mixSortInfo?.requestScene ?: 0
                        unit.is_recommend_ad_mix = (pictorialGroup?.mixSortInfo?.isMixSort ?: 0)
                    }
                    unit.firstad_is_recommend_ad_mix = ServerConfigManager.getInstance()
                        .getIntConfig("slide_one_ad_mix_sort_switch", 0)
                    // Called last here too, matching the scheduled path above.
                    unit.downloadClickCommon(data)
                }?.let { unit ->
                    unit.fire()
                }
            }.onFailure { cause ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${cause.message}")
            }
        }
    }
}
