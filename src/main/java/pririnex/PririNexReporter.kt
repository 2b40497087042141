/*
 * Builds and fires click statistics for pictorial content. reportClick is the entry point:
 * DetailVHAgent.isValidClick chooses between the pictorial path and the magazine picture path. The
 * pictorial path calls firePririNex, sends a ClickStats "click" event and may send a tracking
 * stat. The magazine picture path calls fireMagPicPririNex and, when reportable, sends a
 * "mag_pic_click" event. Both fire methods create a stat unit by reflection, fill it from the
 * arguments, the host's source info, SlideDpManager state and the data's group JSON, then call
 * fire(). On the main thread that work moves to the IO dispatcher; elsewhere it runs on the
 * caller's thread, and exceptions are logged, not thrown.
 */
package pririnex

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.stat.ClickStats
import com.heytap.pictorial.core.stat.ImageStatReporter
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DetailVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.stats.units.category10001.MagPicClickUnit
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.SlideDpManager
import com.heytap.pictorial.utils.booleanToInt
import io.reactivex.Single
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * Holds no fields of its own; every value reported is read at call time from the arguments or from
 * shared objects such as SlideDpManager.
 */
object PririNexReporter {

    /**
     * fire click stat for Pictorial.
     */
    fun firePririNex(
        data: BasePictorialData,
        clickSceneSeq: ClickSceneSeq?,
        monitorReport: Int?,
        linkItem: LinkItem,
        caseCode: Int,
        host: SlideViewHost?,
        clickType: String
    ) {
        // on the main thread the stat is built and fired on the IO dispatcher instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // subscribeOn the IO scheduler makes the call return before the stat is built;
            // subscribe() has no handlers, but runCatching inside catches failures, so the Single
            // still emits a Result.
            Single.fromCallable {
                runCatching {
                    // call() passes no arguments, so a primary constructor that needs any makes it
                    // throw into onFailure; if the class had no primary constructor the chain
                    // yields null and nothing fires or is logged.
                    ClickUnit::class.primaryConstructor?.call()?.apply {
                        // base stat units
                        initStatIdAndCategory()
                        // Milliseconds since the host's source start time, e.g. now 6000 and
                        // startTime 1000 gives 5000; with no host or source info it subtracts 0
                        // and stores the raw current epoch time.
                        stay_duration =
                            Calendar.getInstance().timeInMillis - (host?.getSourceInfo()?.startTime ?: 0L)
                        // Index-picture clicks (caseCode 0) on new ads are always queued as "2";
                        // every other click takes its queue from InheritStateUtils using the same
                        // caseCode and data.
                        queue =
                            if (caseCode == 0 && data.isNewAd()) {
                                "2"
                            } else {
                                InheritStateUtils.getInheritState(
                                    caseCode,
                                    data
                                )
                            }
                        // The raw caseCode is mapped through ScenesUtil here, whereas
                        // fireMagPicPririNex stores caseCode unmapped.
                        case = ScenesUtil.mapClickType(caseCode)
                        linktype = LinkType.getIntTypeForStat(linkItem.type)
                        url = ImageStatReporter.resolveLinkUrl(data, linkItem.type, clickType)
                        type = clickType
                        if (caseCode == 2) {
                            channel_name = host?.dataManager?.getTitle()
                            // If host or dataManager is null, calling toString on the null result
                            // stores the text "null" rather than a null value.
                            channel_id = host?.dataManager?.getItemId().toString()
                            if (SlideDpManager.isPictorialScheme) {
                                dpjump = 1
                            }
                        }
                        // This assignment decides the dpjump value read below: 1 only when
                        // caseCode is 2 and the pictorial scheme flag is set, otherwise the
                        // booleanToInt result for false.
                        dpjump =
                            (caseCode == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                        if (dpjump == 1) {
                            openfrom = SlideDpManager.openFrom
                        }
                        // A null monitorReport leaves whatever default ClickUnit already holds.
                        if (monitorReport != null) {
                            monitor_report = monitorReport
                        }
                        // algorithm and group related stat units
                        StatUtil.fillClickUnit(this, data)
                        // Set after StatUtil.fillClickUnit, so this value is the one kept even if
                        // that call writes clickScene.
                        clickScene = clickSceneSeq
                        // Prefers the mix-sort request id and falls back to the ad extra info id;
                        // stays null if both are missing.
                        request_id =
                            data.group?.jsonData?.mixSortInfo?.requestId
                                ?: data.group?.jsonData?.adExtraInfo?.reqId
                        // Unlike request_id, this reads only the mix-sort id and uses an empty
                        // string instead of null when it is missing.
                        ad_request_id =
                            data.group?.jsonData?.mixSortInfo?.requestId ?: ""
                        // Same fallback order as request_id: mix-sort trace id first, then the ad
                        // extra info trace id.
                        traceid =
                            data.group?.jsonData?.mixSortInfo?.traceid
                                ?: data.group?.jsonData?.adExtraInfo?.traceId
                    }?.fire()
                }.onFailure {
                    // Only the exception message is logged under the ModelStat tag; the stack
                    // trace is not passed along.
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread the unit is built and fired synchronously on the caller's
            // thread, with the same field rules as the branch above.
            runCatching {
                ClickUnit::class.primaryConstructor?.call()?.apply {
                    // base stat units
                    initStatIdAndCategory()
                    stay_duration =
                        Calendar.getInstance().timeInMillis - (host?.getSourceInfo()?.startTime ?: 0L)
                    queue = if (caseCode == 0 && data.isNewAd()) {
                        "2"
                    } else {
                        InheritStateUtils.getInheritState(
                            caseCode,
                            data
                        )
                    }
                    case = ScenesUtil.mapClickType(caseCode)
                    linktype = LinkType.getIntTypeForStat(linkItem.type)
                    url = ImageStatReporter.resolveLinkUrl(data, linkItem.type, clickType)
                    type = clickType
                    if (caseCode == 2) {
                        channel_name = host?.dataManager?.getTitle()
                        channel_id = host?.dataManager?.getItemId().toString()
                        if (SlideDpManager.isPictorialScheme) {
                            dpjump = 1
                        }
                    }
                    dpjump =
                        (caseCode == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                    if (dpjump == 1) {
                        openfrom = SlideDpManager.openFrom
                    }
                    if (monitorReport != null) {
                        monitor_report = monitorReport
                    }
                    // algorithm and group related stat units
                    StatUtil.fillClickUnit(this, data)
                    clickScene = clickSceneSeq
                    request_id =
                        data.group?.jsonData?.mixSortInfo?.requestId
                            ?: data.group?.jsonData?.adExtraInfo?.reqId
                    ad_request_id = data.group?.jsonData?.mixSortInfo?.requestId ?: ""
                    traceid =
                        data.group?.jsonData?.mixSortInfo?.traceid
                            ?: data.group?.jsonData?.adExtraInfo?.traceId
                }?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }


    /**
     * Reports a click either as a pictorial click or as a magazine picture click.
     */
    fun reportClick(
        picData: BasePictorialData,
        clickSceneSeq: ClickSceneSeq,
        clickType: String,
        linkItem: LinkItem,
        caseCode: Int,
        host: SlideViewHost?
    ) {
        val linkType = linkItem.type
        // Valid clicks take the pictorial path; every other click is reported as a magazine
        // picture click.
        if (DetailVHAgent.isValidClick(caseCode, picData)) {
            val isIndexPic = caseCode == 0
            // The index-picture flag and the current click span decide isTimeUpdated, which feeds
            // both the monitor report value and the tracking gate below.
            val isTimeUpdated = AdStatHelper.isTimeUpdatedIfSlide(
                AdStatHelper.getClickSpan(),
                isIndexPic,
                picData
            )
            // The model stat is sent first; on the main thread it is only queued, so the
            // ClickStats event below may be sent before it.
            firePririNex(
                picData,
                clickSceneSeq,
                AdStatUtils.toMonitorReport(isTimeUpdated), linkItem, caseCode, host, clickType
            )
            // The ClickStats event is always sent on this path, named "click" with the mapped
            // scene type.
            ClickStats.firePririNex(
                picData,
                clickSceneSeq,
                "click",
                ScenesUtil.mapClickType(caseCode),
                linkItem
            )
            // A null isTimeUpdated goes through nullToTrue, so tracking also requires the
            // ClickStats validity check on the click type and link type.
            if (AdStatUtils.nullToTrue(isTimeUpdated) &&
                ClickStats.isValidForTracking(picData, clickType, linkType)
            ) {
                ClickStats.fireTrackingStat(
                    picData,
                    picData.clickUrls,
                    clickSceneSeq,
                    when (clickType) {
                        "pic" -> {
                            // Tracking codes by click type: "pic" is 1, "text" and "title" share
                            // 6, "slide" is 0 and any other type, including an empty one, gets 2.
                            1
                        }

                        "text" -> {
                            6
                        }

                        "slide" -> {
                            0
                        }

                        "title" -> {
                            6
                        }

                        else -> {
                            2
                        }
                    },
                    TrackingData.CREATOR.getClickResult(linkType)
                )
            }
        } else {
            // The magazine stat is always sent here, while the matching ClickStats event depends
            // on isReportableClick.
            fireMagPicPririNex(picData, clickSceneSeq, linkItem, caseCode, host, clickType)
            if (ClickStats.isReportableClick(picData, clickType)) {
                ClickStats.firePririNex(
                    picData,
                    clickSceneSeq,
                    "mag_pic_click",
                    ScenesUtil.mapClickType(caseCode),
                    linkItem
                )
            }
        }
    }


    /**
     * fire click stat for Magzine content pictures.
     */
    fun fireMagPicPririNex(
        data: BasePictorialData,
        clickSceneSeq: ClickSceneSeq?,
        linkItem: LinkItem,
        caseCode: Int,
        host: SlideViewHost?,
        clickType: String
    ) {
        // on the main thread the stat is built and fired on the IO dispatcher instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Same threading pattern as firePririNex: queued on the IO dispatcher from the main
            // thread, run inline otherwise.
            Single.fromCallable {
                runCatching {
                    MagPicClickUnit::class.primaryConstructor?.call()?.apply {
                        // base stat units
                        initStatIdAndCategory()
                        // Stored as given, unlike firePririNex, which maps caseCode through
                        // ScenesUtil.
                        case = caseCode
                        type = clickType
                        stay_duration =
                            Calendar.getInstance().timeInMillis - (host?.getSourceInfo()?.startTime ?: 0L)
                        linktype = LinkType.getIntTypeForStat(linkItem.type)
                        // The URL comes only from the link item, not from the pictorial data and
                        // click type as in firePririNex.
                        url = LinkItemUtils.getLinkUrl(linkItem)
                        dpjump =
                            (caseCode == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                        if (dpjump == 1) {
                            openfrom = SlideDpManager.openFrom
                        }
                        // algorithm and group related stat units
                        StatUtil.fillMagPicClickUnit(this, data)
                        // Assigned after StatUtil.fillMagPicClickUnit, so this clickScene wins
                        // over anything that call sets; no queue, channel or request ids are
                        // filled on this path.
                        clickScene = clickSceneSeq
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Synchronous branch for non-main threads, with the same fields and failure logging as
            // above.
            runCatching {
                MagPicClickUnit::class.primaryConstructor?.call()?.apply {
                    // base stat units
                    initStatIdAndCategory()
                    case = caseCode
                    type = clickType
                    stay_duration =
                        Calendar.getInstance().timeInMillis - (host?.getSourceInfo()?.startTime ?: 0L)
                    linktype = LinkType.getIntTypeForStat(linkItem.type)
                    url = LinkItemUtils.getLinkUrl(linkItem)
                    dpjump = (caseCode == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                    if (dpjump == 1) {
                        openfrom = SlideDpManager.openFrom
                    }
                    // algorithm and group related stat units
                    StatUtil.fillMagPicClickUnit(this, data)
                    clickScene = clickSceneSeq
                }?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }
}
