/*
 * Reports statistics for a click on the bottom button of a jump-image card. reportClick chooses a
 * path by asking DetailVHAgent whether the index and item form a bottom ad card. The ad path
 * builds a ClickUnit, fires a ClickStats "click" event and may add click-monitoring tracking. The
 * other path builds a MagPicClickUnit and fires "mag_pic_click" only when the click is reportable.
 * Each unit builder fills and fires at once off the main looper, but on the main looper it hands
 * an equal Callable to RxJava on the coroutine IO dispatcher; build or fire errors are logged
 * under "ModelStat" rather than thrown.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit

import android.os.Looper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.stat.ClickStats
import com.heytap.pictorial.core.stat.ImageStatReporter
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AgentHost
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DetailVHAgent
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.stats.units.category10001.MagPicClickUnit
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.SlideDpManager
import com.heytap.pictorial.utils.booleanToInt
import io.reactivex.Observable
import java.util.Calendar
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 跳转图片场景
 */
abstract class JumpImageBottomButtonSuitV10 {
    /**
     * Resolved on first access only, by waiting on ReadyGate and navigating the "/atlas/service"
     * route; the unchecked cast throws if that route yields another type.
     */
    private val atlasService: IAtlasService by lazy {
        ReadyGate.awaitInstance().build("/atlas/service").navigation() as IAtlasService
    }

    /**
     * Index 0 is treated as a left slide when the ad click-time window is checked below.
     */
    fun reportClick(picData: BasePictorialData, clickSceneSeq: ClickSceneSeq, clickType: String, linkItem: LinkItem, index: Int, host: AgentHost?) {
        val isSlideLeft = index == 0
        when {
            DetailVHAgent.isBottomAdCardItem(index, picData) -> {
                // The same result feeds two places: it becomes monitor_report in the ClickUnit,
                // and it decides whether click-monitoring tracking fires.
                val isSlideTimeEnd = AdStatHelper.isTimeUpdatedIfSlide(
                    AdStatHelper.getClickSpan(),
                    isSlideLeft,
                    picData
                )
                // The ad path sends two independent reports, this reflectively built ClickUnit and
                // the ClickStats event that follows, so one click yields both.
                firePririNex(picData, clickSceneSeq,
                    AdStatUtils.booleanToInt(isSlideTimeEnd),
                    linkItem, index, host, clickType)
                ClickStats.firePririNex(
                    picData,
                    clickSceneSeq,
                    "click",
                    ScenesUtil.mapClickType(index),
                    linkItem
                )
                // Tracking needs both the slide-time result and ClickStats' validity check for
                // this click type and link type; it sends the item's clickUrls with the fixed
                // value 2.
                if (AdStatUtils.isNullToTrue(isSlideTimeEnd) && ClickStats.isValidForTracking(
                        picData, clickType, linkItem.type)
                ) {
                    // 广告点击监测上报
                    ClickStats.fireTrackingStat(
                        picData, picData.clickUrls, clickSceneSeq, 2,
                        TrackingData.getClickResult(linkItem.type)
                    )
                }
            }
            else -> {
                // The magazine-picture unit fires for every non-ad click, while the ClickStats
                // event below is sent only when isReportableClick agrees.
                fireMagPicPririNex(picData, clickSceneSeq, linkItem, index, host, clickType)
                if (ClickStats.isReportableClick(picData, clickType)) {
                    ClickStats.firePririNex(
                        picData, clickSceneSeq, "mag_pic_click",
                        ScenesUtil.mapClickType(index), linkItem
                    )
                }
            }
        }
    }

    /**
     * A null monitorReport leaves monitor_report at whatever the new ClickUnit holds by default.
     */
    private fun firePririNex(
        data: BasePictorialData,
        clickSceneSeq: ClickSceneSeq,
        monitorReport: Int?,
        linkItem: LinkItem,
        index: Int,
        host: AgentHost?,
        clickType: String
    ) {
        // On the main looper the work is moved to the IO dispatcher and the method returns, so the
        // unit is filled and fired once, either here or in the Callable. subscribe() has no
        // callbacks; the Callable wraps its own errors in a Result, so none reach RxJava.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Observable.fromCallable(
                PririNexCallable(host, index, data, linkItem, clickType, monitorReport, clickSceneSeq)
            )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        // The unit is created through its no-argument primary constructor by reflection; if there
        // is none or the cast fails, the chain yields null and nothing fires, and an exception is
        // logged.
        runCatching {
            (ClickUnit::class.primaryConstructor?.call() as? ClickUnit)?.apply {
                initStatIdAndCategory()
                // Elapsed time since the host's start; for example a start of 1,000 ms and a clock
                // of 5,000 ms gives 4,000. With no host or source info the start is 0, so the
                // value is the full epoch time.
                stay_duration = Calendar.getInstance().timeInMillis - (host?.getSourceInfo()?.startTime ?: 0L)
                queue = when {
                    // A new ad at index 0 is always queue "2"; every other case takes the
                    // inherited state for that index.
                    index == 0 && data.isNewAd() -> "2"
                    else -> InheritStateUtils.getInheritState(index, data)
                }
                case = ScenesUtil.mapClickType(index)
                linktype = LinkType.getIntTypeForStat(linkItem.type)
                url = ImageStatReporter.resolveLinkUrl(data, linkItem.type, clickType)
                type = clickType
                // Only index 2 carries channel name and id, both read from the host's data
                // manager.
                if (index == 2) {
                    channel_name = host?.dataManager?.getTitle()
                    channel_id = host?.dataManager?.getItemId().toString()
                    if (SlideDpManager.isPictorialScheme) {
                        dpjump = 1
                    }
                }
                // This assignment fixes the final dpjump: 1 only for index 2 under the pictorial
                // scheme, otherwise 0. openfrom is filled only in the 1 case.
                dpjump = (index == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                if (dpjump == 1) {
                    openfrom = SlideDpManager.openFrom
                }
                monitorReport?.let {
                    monitor_report = it
                }
                // The fields assigned after this call (clickScene and the three ids) are written
                // last, so they win over any values it sets for them.
                StatUtil.fillClickUnit(this, data)
                this.clickScene = clickSceneSeq
                // request_id prefers the mix-sort request id and falls back to the ad extra info;
                // ad_request_id uses only the mix-sort id with an empty-string fallback.
                request_id = data.group?.jsonData?.mixSortInfo?.requestId ?: data.group?.jsonData?.adExtraInfo?.reqId
                ad_request_id = data.group?.jsonData?.mixSortInfo?.requestId ?: ""
                traceid = data.group?.jsonData?.mixSortInfo?.traceid ?: data.group?.jsonData?.adExtraInfo?.traceId
            }?.fire()
        }
            .onFailure { PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}") }
    }

    /**
     * Public, so callers may fire the magazine-picture unit directly; it follows the same thread
     * rule as firePririNex.
     */
    fun fireMagPicPririNex(
        data: BasePictorialData,
        clickSceneSeq: ClickSceneSeq,
        linkItem: LinkItem,
        index: Int,
        host: AgentHost?,
        clickType: String
    ) {
        // Same main-looper hand-off as in firePririNex, returning at once so the unit is not fired
        // twice.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Observable.fromCallable(
                MagPicPririNexCallable(index, clickType, host, linkItem, data, clickSceneSeq)
            )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        runCatching {
            (MagPicClickUnit::class.primaryConstructor?.call() as? MagPicClickUnit)?.apply {
                initStatIdAndCategory()
                // Unlike ClickUnit, case here is the raw index, not the mapped click type, and url
                // comes from the link item alone.
                case = index
                type = clickType
                stay_duration = Calendar.getInstance().timeInMillis - (host?.getSourceInfo()?.startTime ?: 0L)
                linktype = LinkType.getIntTypeForStat(linkItem.type)
                url = LinkItemUtils.getLinkUrl(linkItem)
                dpjump = (index == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                if (dpjump == 1) {
                    openfrom = SlideDpManager.openFrom
                }
                // clickScene is set after this fill, so the passed scene is the one that stays.
                StatUtil.fillMagPicClickUnit(this, data)
                clickScene = clickSceneSeq
            }?.fire()
        }
            .onFailure { PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}") }
    }

    /**
     * This callable repeats the fill logic of firePririNex off the main thread. Both copies must
     * change together, or main-thread and background clicks will report different fields.
     */
    private class PririNexCallable(
        private val host: AgentHost?,
        private val index: Int,
        private val data: BasePictorialData,
        private val linkItem: LinkItem, private val clickType: String, private val monitorReport: Int?, private val clickSceneSeq: ClickSceneSeq
    ) : Callable<Result<Unit?>> {
        /**
         * The returned Result is dropped by the empty subscribe; a failure shows up only through
         * the log line below.
         */
        override fun call(): Result<Unit?> = runCatching {
            (ClickUnit::class.primaryConstructor?.call() as? ClickUnit)?.apply {
                initStatIdAndCategory()
                stay_duration = Calendar.getInstance().timeInMillis - (host?.getSourceInfo()?.startTime ?: 0L)
                // Queue, channel and dpjump rules match firePririNex exactly, including the final
                // dpjump reassignment.
                queue = when {
                    index == 0 && data.isNewAd() -> "2"
                    else -> InheritStateUtils.getInheritState(index, data)
                }
                case = ScenesUtil.mapClickType(index)
                linktype = LinkType.getIntTypeForStat(linkItem.type)
                url = ImageStatReporter.resolveLinkUrl(data, linkItem.type, clickType)
                type = clickType
                if (index == 2) {
                    channel_name = host?.dataManager?.getTitle()
                    channel_id = host?.dataManager?.getItemId().toString()
                    if (SlideDpManager.isPictorialScheme) {
                        dpjump = 1
                    }
                }
                dpjump = (index == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                if (dpjump == 1) {
                    openfrom = SlideDpManager.openFrom
                }
                monitorReport?.let {
                    monitor_report = it
                }
                StatUtil.fillClickUnit(this, data)
                this.clickScene = clickSceneSeq
                request_id = data.group?.jsonData?.mixSortInfo?.requestId ?: data.group?.jsonData?.adExtraInfo?.reqId
                ad_request_id = data.group?.jsonData?.mixSortInfo?.requestId ?: ""
                traceid = data.group?.jsonData?.mixSortInfo?.traceid ?: data.group?.jsonData?.adExtraInfo?.traceId
            }?.fire()
        }.onFailure { PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}") }
    }

    /**
     * This mirrors fireMagPicPririNex for background execution, so keep both field lists in step.
     */
    private class MagPicPririNexCallable(
        private val index: Int,
        private val clickType: String,
        private val host: AgentHost?,
        private val linkItem: LinkItem,
        private val data: BasePictorialData,
        private val clickSceneSeq: ClickSceneSeq
    ) : Callable<Result<Unit?>> {
        /**
         * Runs on the IO scheduler and fills the same fields in the same order as
         * fireMagPicPririNex.
         */
        override fun call(): Result<kotlin.Unit?> = runCatching {
            (MagPicClickUnit::class.primaryConstructor?.call() as? MagPicClickUnit)?.apply {
                initStatIdAndCategory()
                case = index
                type = clickType
                stay_duration = Calendar.getInstance().timeInMillis - (host?.getSourceInfo()?.startTime ?: 0L)
                linktype = LinkType.getIntTypeForStat(linkItem.type)
                url = LinkItemUtils.getLinkUrl(linkItem)
                dpjump = (index == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                if (dpjump == 1) {
                    openfrom = SlideDpManager.openFrom
                }
                StatUtil.fillMagPicClickUnit(this, data)
                clickScene = clickSceneSeq
            }?.fire()
        }
            .onFailure {
                // The same tag and message as the other paths, so the log line does not say which
                // path failed.
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
    }
}
