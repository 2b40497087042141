/*
 * Builds one download-related statistics unit per call, fills it from a shared StatData plus the
 * call's own arguments, and fires it. Every public method follows the same path. If it is called
 * on the main looper, the work is wrapped in a Single subscribed on the IO dispatcher. On any
 * other thread it runs at once. The unit is built reflectively, given its stat id and category,
 * filled through common(statData), given event-specific fields, and then fired, with any thrown
 * error caught and logged. Each method repeats this body in both thread branches, so an edit to
 * one branch has to be made in the other.
 */
package com.heytap.pictorial.slide.ui.view.adentry.download

import android.os.Looper
import io.reactivex.Single
import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.units.category10003.AdDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.AdDownloadClickUnitV10
import com.heytap.pictorial.stats.units.category10003.GameDownloadShowUnit
import com.heytap.pictorial.stats.units.category10003.ImageBottomInterDeskDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.ImageBottomInterDeskDownloadShowUnit
import com.heytap.pictorial.stats.units.category10003.LargeAdBottomButtonDownloadShowUnitV10
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.StatKeyConstants
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 下载广告统计上报的统一封装类。
 * 封装了所有与下载相关的统计事件：下载按钮点击、下载展示（游戏）、大图下载展示、插图下载点击/展示。
 */
object AdDownloadStatReporter {

    /**
     * Reports a download-button click. area, status and supportOpen are always written.
     * downloadTaskId, progress, clickTaskId and monitorReport are written only when non-null, so a
     * null argument leaves the unit's own default in place rather than clearing it.
     */
    fun reportAdDownloadClick(
        statData: DownloadShowClickBaseUnit.StatData,
        area: Int,
        status: String,
        supportOpen: Boolean,
        downloadTaskId: String?,
        progress: Float?,
        clickTaskId: String?,
        monitorReport: Int?
    ) {
        // 主线程调用时切换到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The callable runs on an IO thread after subscription, so statData is read when that
            // task runs, not when this method returns. subscribe() is given no error handler, and
            // the runCatching inside keeps exceptions from reaching it.
            Single.fromCallable {
                // Any exception from construction, filling or fire() ends here and is passed to
                // onFailure, so a failed report never propagates to the caller.
                runCatching {
                    // primaryConstructor is null when the class has none, and call() with no
                    // arguments fails unless the constructor takes none. The first case silently
                    // skips the report; the second throws and is logged below.
                    // initStatIdAndCategory runs before any field is filled.
                    val unit = AdDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }
                    // common(statData) runs first, so every field assigned after it in this block
                    // holds the value written here.
                    unit?.run {
                        common(statData)
                        // Only a non-null id is written; null keeps the unit's default.
                        downloadTaskId?.let { download_task_id = it }
                        this.click_area = area
                        // The jump target is the package name, so the URL field carries
                        // statData.apkName rather than a web link.
                        this.jump_type = LinkType.PACKAGE_NAME.intType
                        this.jump_url = statData.apkName
                        this.status = status
                        progress?.let { this.progress = it }
                        clickTaskId?.let { click_task_id = it }
                        // Boolean mapped to 1 or 0; e.g. supportOpen = false gives support_open =
                        // 0.
                        this.support_open = if (supportOpen) 1 else 0
                        // effective is written only for new ads, as 1 when in the effective period
                        // and otherwise 0. For ads that are not new, the field keeps its default.
                        if (statData.data?.isNewAd() == true) {
                            effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                        }

                        // Written only when the caller passes a value; null leaves the default.
                        monitorReport?.let {
                            this.monitor_report = it
                        }
                        // Only ever set to 1 here, never reset to 0, so non-quick-open ads keep
                        // the unit's default.
                        if (statData.data?.isQuickOpenApp() == true) {
                            special_ad = 1
                        }
                        // queue is derived from the case and ad data and decides below whether the
                        // mix-sort fields are filled.
                        queue = InheritStateUtils.getInheritState(statData.case, statData.data)
                        val jsonData = statData.data?.group?.jsonData
                        // mixSortInfo takes priority, with the ad-extra id as fallback. If
                        // mixSortInfo is null but adExtraInfo.reqId is set, that id is used. If
                        // both are missing, requestid is null. parevtid below follows the same
                        // pattern with adRequestId.
                        requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                        parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                        // Falls through three levels, so a missing mixSortInfo and a missing
                        // recallScore give score = 0.0.
                        score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                        // The two mix-sort fields are filled only for queue "2", each defaulting
                        // to 0 when mixSortInfo is absent. Any other queue leaves them at the
                        // unit's defaults.
                        if (queue == "2") {
                            request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                            is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                        }
                        // Read from server config at report time, so a config change affects the
                        // next report; 0 is used when the key is absent.
                        firstad_is_recommend_ad_mix = ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)


                        // Called last within the block, after every field above has been set.
                        downloadClickCommon(statData.data)
                    }
                    // unit is null only when there is no primary constructor, and then nothing is
                    // fired.
                    unit?.fire()
                }.onFailure {
                    // Only the exception message is logged, under the "ModelStat" tag; the stack
                    // trace is not.
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread the same work runs synchronously on the caller's thread, and
            // fire() completes before this method returns.
            runCatching {
                val unit = AdDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }
                unit?.run {
                    common(statData)
                    downloadTaskId?.let { download_task_id = it }
                    this.click_area = area
                    this.jump_type = LinkType.PACKAGE_NAME.intType
                    this.jump_url = statData.apkName
                    this.status = status
                    progress?.let { this.progress = it }
                    clickTaskId?.let { click_task_id = it }
                    this.support_open = if (supportOpen) 1 else 0
                    if (statData.data?.isNewAd() == true) {
                        effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                    }

                    monitorReport?.let {
                        this.monitor_report = it
                    }
                    if (statData.data?.isQuickOpenApp() == true) {
                        special_ad = 1
                    }
                    queue = InheritStateUtils.getInheritState(statData.case, statData.data)
                    val jsonData = statData.data?.group?.jsonData
                    requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                    parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                    score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                    if (queue == "2") {
                        request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                        is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                    }
                    firstad_is_recommend_ad_mix = ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)

                    downloadClickCommon(statData.data)
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Same fields and order as reportAdDownloadClick, but it builds the V10 unit and afterwards
     * also copies request_id, ad_request_id and traceid straight from statData.
     */
    fun reportAdDownloadClickV10(
        statData: DownloadShowClickBaseUnit.StatData,
        area: Int,
        status: String,
        supportOpen: Boolean,
        downloadTaskId: String?,
        progress: Float?,
        clickTaskId: String?,
        monitorReport: Int?
    ) {
        // 主线程调用时切换到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val unit = AdDownloadClickUnitV10::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }
                    unit?.run {
                        common(statData)
                        downloadTaskId?.let { download_task_id = it }
                        this.click_area = area
                        this.jump_type = LinkType.PACKAGE_NAME.intType
                        this.jump_url = statData.apkName
                        this.status = status
                        progress?.let { this.progress = it }
                        clickTaskId?.let { click_task_id = it }
                        this.support_open = if (supportOpen) 1 else 0
                        if (statData.data?.isNewAd() == true) {
                            effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                        }

                        monitorReport?.let {
                            this.monitor_report = it
                        }
                        if (statData.data?.isQuickOpenApp() == true) {
                            special_ad = 1
                        }
                        queue = InheritStateUtils.getInheritState(statData.case, statData.data)
                        val jsonData = statData.data?.group?.jsonData
                        requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                        parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                        score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                        if (queue == "2") {
                            request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                            is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                        }
                        firstad_is_recommend_ad_mix = ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)

                        downloadClickCommon(statData.data)

                        // Kept separate from requestid above. requestid comes from the ad's
                        // jsonData, while request_id is taken as-is from statData, so the two can
                        // differ.
                        request_id = statData.requestId
                        ad_request_id = statData.adRequestId
                        this.traceid = statData.traceId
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
            // Synchronous path on a non-main thread; it mirrors the IO branch above, including the
            // three statData ids.
            runCatching {
                val unit = AdDownloadClickUnitV10::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }
                unit?.run {
                    common(statData)
                    downloadTaskId?.let { download_task_id = it }
                    this.click_area = area
                    this.jump_type = LinkType.PACKAGE_NAME.intType
                    this.jump_url = statData.apkName
                    this.status = status
                    progress?.let { this.progress = it }
                    clickTaskId?.let { click_task_id = it }
                    this.support_open = if (supportOpen) 1 else 0
                    if (statData.data?.isNewAd() == true) {
                        effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                    }

                    monitorReport?.let {
                        this.monitor_report = it
                    }
                    if (statData.data?.isQuickOpenApp() == true) {
                        special_ad = 1
                    }
                    queue = InheritStateUtils.getInheritState(statData.case, statData.data)
                    val jsonData = statData.data?.group?.jsonData
                    requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                    parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                    score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                    if (queue == "2") {
                        request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                        is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                    }
                    firstad_is_recommend_ad_mix = ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)

                    downloadClickCommon(statData.data)

                    request_id = statData.requestId
                    ad_request_id = statData.adRequestId
                    this.traceid = statData.traceId
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Reports a game download show. It fills the shared ad fields (effective, special_ad, queue,
     * ids, score, mix-sort) and condition, but not the click-only fields, and it does not call
     * downloadClickCommon.
     */
    fun reportGameDownloadShow(statData: DownloadShowClickBaseUnit.StatData, condition: Int) {
        // 主线程调用时切换到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val unit = GameDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }
                    unit?.run {
                        common(statData)
                        // condition is passed through unchanged from the caller.
                        this.condition = condition
                        if (statData.data?.isNewAd() == true) {
                            effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                        }
                        if (statData.data?.isQuickOpenApp() == true) {
                            special_ad = 1
                        }
                        // Queue is always derived here. Unlike the large-ad report, case 0 gets no
                        // special handling.
                        queue = InheritStateUtils.getInheritState(statData.case, statData.data)
                        val jsonData = statData.data?.group?.jsonData
                        requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                        parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                        score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                        if (queue == "2") {
                            request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                            is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                        }
                        firstad_is_recommend_ad_mix = ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Synchronous path on a non-main thread, with the same fields as the IO branch.
            runCatching {
                val unit = GameDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }
                unit?.run {
                    common(statData)
                    this.condition = condition
                    if (statData.data?.isNewAd() == true) {
                        effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                    }
                    if (statData.data?.isQuickOpenApp() == true) {
                        special_ad = 1
                    }
                    queue = InheritStateUtils.getInheritState(statData.case, statData.data)
                    val jsonData = statData.data?.group?.jsonData
                    requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                    parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                    score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                    if (queue == "2") {
                        request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                        is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                    }
                    firstad_is_recommend_ad_mix = ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Reports the bottom download-button show on a large ad using the V10 unit, plus the
     * request_id, ad_request_id and traceid copied from statData.
     */
    fun reportLargeAdBottomButtonShow(statData: DownloadShowClickBaseUnit.StatData, condition: Int) {
        // 主线程调用时切换到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val unit = LargeAdBottomButtonDownloadShowUnitV10::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }
                    unit?.run {
                        common(statData)
                        this.condition = condition
                        if (statData.data?.isNewAd() == true) {
                            effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                        }
                        if (statData.data?.isQuickOpenApp() == true) {
                            special_ad = 1
                        }
                        // case 0 forces queue "2" without asking InheritStateUtils. For example,
                        // statData.case = 0 gives queue "2", so request_scene and
                        // is_recommend_ad_mix are filled from mixSortInfo, or 0 when it is absent.
                        queue = if (statData.case == 0) "2" else InheritStateUtils.getInheritState(statData.case, statData.data)
                        val jsonData = statData.data?.group?.jsonData
                        requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                        parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                        score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                        if (queue == "2") {
                            request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                            is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                        }
                        firstad_is_recommend_ad_mix = ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)

                        // Copied from statData independently of the jsonData-based ids above.
                        request_id = statData.requestId
                        ad_request_id = statData.adRequestId
                        this.traceid = statData.traceId
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Synchronous path on a non-main thread, including the case-0 queue override.
            runCatching {
                val unit = LargeAdBottomButtonDownloadShowUnitV10::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }
                unit?.run {
                    common(statData)
                    this.condition = condition
                    if (statData.data?.isNewAd() == true) {
                        effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                    }
                    if (statData.data?.isQuickOpenApp() == true) {
                        special_ad = 1
                    }
                    // Same override as the IO branch: case 0 always takes the mix-sort path.
                    queue = if (statData.case == 0) "2" else InheritStateUtils.getInheritState(statData.case, statData.data)
                    val jsonData = statData.data?.group?.jsonData
                    requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                    parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                    score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                    if (queue == "2") {
                        request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                        is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                    }
                    firstad_is_recommend_ad_mix = ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)

                    request_id = statData.requestId
                    ad_request_id = statData.adRequestId
                    this.traceid = statData.traceId
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Reports a click on the bottom download button of an image. It records button text, custom
     * button type and offline source, and sets none of the queue, id, score or special_ad fields
     * that the other click reports set.
     */
    fun reportImageBottomDownloadClick(
        statData: DownloadShowClickBaseUnit.StatData,
        buttonWord: String,
        customButtonType: String,
        isOffline: Boolean
    ) {
        // 主线程调用时切换到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val unit = ImageBottomInterDeskDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }
                    unit?.run {
                        common(statData)
                        this.button_word = buttonWord
                        // Fixed at 1 for this event; the caller cannot choose the area.
                        click_area = 1
                        this.custom_button_type = customButtonType
                        // The offline flag is converted by StatKeyConstants, not written as a raw
                        // boolean.
                        data_source = StatKeyConstants.offlineFlagValue(isOffline)
                        if (statData.data?.isNewAd() == true) {
                            effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                        }
                        // Runs after the image-specific fields, as in the other click reports.
                        downloadClickCommon(statData.data)
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Synchronous path on a non-main thread, with click_area fixed at 1 as in the IO
            // branch.
            runCatching {
                val unit = ImageBottomInterDeskDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }
                unit?.run {
                    common(statData)
                    this.button_word = buttonWord
                    click_area = 1
                    this.custom_button_type = customButtonType
                    data_source = StatKeyConstants.offlineFlagValue(isOffline)
                    if (statData.data?.isNewAd() == true) {
                        effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                    }
                    downloadClickCommon(statData.data)
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Reports a show of the bottom download button of an image. It sets the same text, type,
     * source and effective fields as the matching click report, but with no click_area and no
     * downloadClickCommon call.
     */
    fun reportImageBottomDownloadShow(
        statData: DownloadShowClickBaseUnit.StatData,
        buttonWord: String,
        customButtonType: String,
        isOffline: Boolean
    ) {
        // 主线程调用时切换到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val unit = ImageBottomInterDeskDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }
                    unit?.run {
                        common(statData)
                        this.button_word = buttonWord
                        this.custom_button_type = customButtonType
                        // Same offline conversion as in the click report, so show and click events
                        // carry matching data_source values.
                        data_source = StatKeyConstants.offlineFlagValue(isOffline)
                        if (statData.data?.isNewAd() == true) {
                            effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                        }
                    }
                    // A null unit, when there is no primary constructor, means no event is fired
                    // and nothing is logged.
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Synchronous path on a non-main thread, mirroring the IO branch above.
            runCatching {
                val unit = ImageBottomInterDeskDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }
                unit?.run {
                    common(statData)
                    this.button_word = buttonWord
                    this.custom_button_type = customButtonType
                    data_source = StatKeyConstants.offlineFlagValue(isOffline)
                    if (statData.data?.isNewAd() == true) {
                        effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                    }
                }
                // Fired on the caller's thread; any exception is logged below and not rethrown.
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
