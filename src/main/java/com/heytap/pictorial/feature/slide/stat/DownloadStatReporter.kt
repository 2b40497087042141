/*
 * Builds and fires download click and download show statistic units for slide items, either inline
 * or on the IO dispatcher. Each public method first checks whether it is running on the main
 * looper. If so, it packs its arguments into a private Callable task and subscribes it on a
 * scheduler built from Dispatchers.IO; otherwise it builds the unit directly. Both paths create
 * the unit reflectively, fill it from the StatData and the optional arguments, fire it, and log
 * any thrown failure instead of propagating it. The task classes repeat the inline field-filling,
 * so any field change must be made in both places.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.units.category10003.ImageOperationDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.ImageOperationDownloadShowUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

object DownloadStatReporter {

    /**
     * A null optional argument leaves the matching unit field at its default, so only the values
     * that are supplied are written.
     */
    fun fireDownloadClick(statData: DownloadShowClickBaseUnit.StatData, clickArea: Int, status: String, jumpType: LinkType? = null, jumpUrl: String? = null, downloadTaskId: String? = null, progress: Float? = null,
                          clickTaskId: String? = null, reserveTaskId: String? = null) {
        // Stats are never fired on the main thread; hand the work to the IO dispatcher instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The caller does not wait for this. The task catches its own exceptions and returns a
            // Result, so the bare subscribe() normally sees success.
            Single.fromCallable(DownloadPririNexTask(statData, clickArea, downloadTaskId,
                    clickTaskId, reserveTaskId, status, progress, jumpType, jumpUrl))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                // call() passes no arguments, so it only works for a parameterless primary
                // constructor; a throw here is caught and logged. With no primary constructor
                // nothing is fired.
                ImageOperationDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    common(statData)
                    click_area = clickArea
                    downloadTaskId?.let { download_task_id = downloadTaskId }
                    clickTaskId?.let { click_task_id = clickTaskId }
                    reserveTaskId?.let { reserve_task_id = reserveTaskId }
                    this.status = status
                    progress?.let { this.progress = progress }
                    // jump_url is written only together with a non-null jumpType, so a jumpUrl
                    // passed without a jumpType is dropped.
                    jumpType?.let { jump_type = jumpType.intType; jump_url = jumpUrl }
                    // effective is set only for new ads. For example, a new ad whose
                    // isEffectivePeriod is false or null gets 0. Other ads keep the unit's
                    // default.
                    if (statData.data?.isNewAd() == true) {
                        effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                    }
                    downloadClickCommon(statData.data)
                }?.fire()
            }.onFailure {
                // Only the exception message is logged, not the stack trace.
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    fun fireDownloadShow(statData: DownloadShowClickBaseUnit.StatData, condition: Int, jumpUrl: String?) {
        // Stats are never fired on the main thread; hand the work to the IO dispatcher instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(DownloadShowStatTask(statData, jumpUrl, condition))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                ImageOperationDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    common(statData)
                    // Unlike the click path, jump_url here does not depend on a jump type.
                    jumpUrl?.let { jump_url = jumpUrl }
                    this.condition = condition
                    if (statData.data?.isNewAd() == true) {
                        effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Carries the click arguments to the IO thread. Its parameter order differs from
     * fireDownloadClick's, and the call site passes them positionally in this order.
     */
    private class DownloadPririNexTask(
        private val statData: DownloadShowClickBaseUnit.StatData,
        private val clickArea: Int,
        private val downloadTaskId: String? = null,
        private val clickTaskId: String? = null,
        private val reserveTaskId: String? = null,
        private val status: String,
        private val progress: Float? = null,
        private val jumpType: LinkType? = null,
        private val jumpUrl: String? = null
    ) : Callable<Result<Unit?>> {
        /**
         * On failure the error is logged and returned inside the Result rather than thrown.
         */
        override fun call() = runCatching {
            ImageOperationDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                common(statData)
                click_area = clickArea
                downloadTaskId?.let { download_task_id = downloadTaskId }
                clickTaskId?.let { click_task_id = clickTaskId }
                reserveTaskId?.let { reserve_task_id = reserveTaskId }
                // The qualified this is needed because the unit has its own status and progress
                // properties, which shadow the task's fields inside apply.
                this.status = this@DownloadPririNexTask.status
                this@DownloadPririNexTask.progress?.let { this.progress = it }
                jumpType?.let { jump_type = jumpType.intType; jump_url = jumpUrl }
                if (statData.data?.isNewAd() == true) {
                    effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                }
                downloadClickCommon(statData.data)
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Carries the show arguments to the IO thread, mirroring the inline branch of
     * fireDownloadShow.
     */
    private class DownloadShowStatTask(
        private val statData: DownloadShowClickBaseUnit.StatData,
        private val jumpUrl: String? = null,
        private val condition: Int
    ) : Callable<Result<Unit?>> {
        override fun call() = runCatching {
            ImageOperationDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                common(statData)
                jumpUrl?.let { jump_url = jumpUrl }
                // Qualified for the same reason: the unit's own condition property would otherwise
                // shadow this field.
                this.condition = this@DownloadShowStatTask.condition
                if (statData.data?.isNewAd() == true) {
                    effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                }
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
