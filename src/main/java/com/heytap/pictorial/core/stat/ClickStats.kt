/*
 * Decides whether a click on a pictorial item should be reported, and fires the click statistics.
 * The predicate methods combine the item's state (default flag, new-ad status, effective period,
 * click URLs, tracking data) with the click type and link type, and log each intermediate result.
 * The two fire methods build a stat unit through its no-argument primary constructor by
 * reflection, fill it from the item and fire it. When called on the main thread they move that
 * stat work to the IO dispatcher. firePririNex then also reports through ServerLogReport, and
 * fireTrackingStat sends one track report per URL through the service routed at "/ad/track".
 */
package com.heytap.pictorial.core.stat

import android.os.Looper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.NormalAdLogUnit
import com.heytap.pictorial.stats.units.category10001.NormalTrackingUnit
import com.heytap.pictorial.utils.booleanToInt
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object ClickStats {
    /**
     * Only these four ids return true; any other id returns false.
     */
    fun isSupportedEvent(eventId: String): Boolean = when (eventId) {
        "click",
        "mag_pic_click",
        "normal_adlog",
        "normal_tracking" -> true
        else -> false
    }

    fun isValidDataForReportLog(info: BasePictorialData?): Boolean {
        val isShowTime = info?.isEffectivePeriod ?: false
        // Valid means non-null, not default, and either inside the effective period or not a new
        // ad: a new ad outside its period fails, while a non-ad item passes whatever its period,
        // and null info returns false.
        val valid = info != null && !info.isDefault && (isShowTime || !info.isNewAd())
        PictorialLog.logInfo(
            "ClickRefactorStat",
            "[isValidDataForReportLog] result: $valid isShowTime: $isShowTime${info?.isNewAd()}, info: ${info?.toMinString()}, hash: ${info?.hashCode()}"
        )
        return valid
    }

    /**
     * Because && binds tighter than ||, the pictureInfo check applies only to "click_bar"; every
     * other listed type passes even with null pictureInfo, and a null clickType matches nothing.
     */
    fun isValidClickType(clickType: String?, pictureInfo: BasePictorialData?): Boolean =
        "more" == clickType ||
            "" == clickType ||
            "text" == clickType ||
            "title" == clickType ||
            "reserve" == clickType ||
            "push" == clickType ||
            "click_fake_media" == clickType ||
            "slide" == clickType ||
            "download_duplicate_click" == clickType ||
            "click_bar" == clickType && pictureInfo != null && pictureInfo.isOpenUnity()

    @JvmStatic
    fun isReportableClick(info: BasePictorialData?, clickType: String?): Boolean {
        if (!isValidDataForReportLog(info)) return false
        // Favor and unfavor are never reportable; every other type, including null, is reportable
        // once the data check passes.
        return when (clickType) {
            "favor", "unfavor" -> false
            else -> true
        }
    }

    @JvmStatic
    fun isInvalidClick(clickType: String, linkType: LinkType?): Boolean =
        "" == clickType && LinkType.INVALID == linkType

    @JvmStatic
    fun isValidForTracking(pictureInfo: BasePictorialData?, clickType: String, linkType: LinkType): Boolean {
        val isValidClickTypeForTracking = isValidClickType(clickType, pictureInfo)

        var isShowTimeOrNotAd = pictureInfo != null &&
            (pictureInfo.isNewAd() && pictureInfo.isEffectivePeriod || !pictureInfo.isNewAd())
        // This matters for content-link items that are not new ads: they would pass the check
        // above, but are dropped outside their effective period.
        if (pictureInfo != null && pictureInfo.isContentLinkAd && !pictureInfo.isEffectivePeriod) {
            isShowTimeOrNotAd = false
        }

        val isRedBook = pictureInfo != null && pictureInfo.isRedBook()
        val isInValidClick = isInvalidClick(clickType, linkType)

        val isNotEmptyClickUrls = pictureInfo?.clickUrls?.isNotEmpty() == true
        // Slide clicks are excluded only when getAdClass() returns 1.
        val isSlide2Ad = "slide" == clickType && pictureInfo != null && pictureInfo.getAdClass() == 1

        // All six conditions must hold; for example a "slide" click on an in-period item with
        // click URLs still fails when getAdClass() is 1.
        val isShowStat = isValidClickTypeForTracking &&
            isNotEmptyClickUrls &&
            isShowTimeOrNotAd &&
            !isInValidClick &&
            !isSlide2Ad &&
            !isRedBook

        PictorialLog.logInfo(
            "ClickRefactorStat",
            "[isValidForTracking] result: $isShowStat, isValidClickTypeForTracking: $isValidClickTypeForTracking, " +
                "isShowTimeOrNotAd: $isShowTimeOrNotAd, isValidClickUrls: $isNotEmptyClickUrls, " +
                "isSlideForBrandAd: $isSlide2Ad, isInvalidClick: $isInValidClick, isRedBook: $isRedBook, " +
                "clickType: $clickType, linkType: $linkType, data: ${pictureInfo?.toMinString()}${pictureInfo?.isNewAd()}" +
                " data: ${pictureInfo?.hashCode()}"

        )
        return isShowStat
    }

    @JvmStatic
    fun isValidPerformanceTracking(
        imageInfo: BasePictorialData?,
        clickType: String,
        linkType: LinkType
    ): Boolean {
        val isInValidClick = isInvalidClick(clickType, linkType)
        val isPerformanceAd = imageInfo != null && imageInfo.isPerformanceAd()
        PictorialLog.logInfo(
            "ClickRefactorStat",
            "[isValidPerformanceTrackingOnImageClickDetail] isInValidClick: " +
                "$isInValidClick, isPerformanceAd: $isPerformanceAd, data: ${imageInfo?.toMinString()}"
        )
        // The skip check runs after the log above, so a skipped item is still logged before
        // returning false.
        if (CommonUtil.checkReportSkip(imageInfo, tag = "performance_ad")) {
            return false
        }
        // Only the first type-2 entry is examined: if its URLs are empty the result is false even
        // when a later type-2 entry has URLs, and a null list falls through to false.
        if (isPerformanceAd && !isInValidClick && imageInfo != null) {
            val trackingDataList = imageInfo.trackingDataList
            if (trackingDataList != null) {
                // Click tracking entries are type 2
                val result = trackingDataList.firstOrNull { it.type == 2 }?.urls?.isNotEmpty() ?: false
                PictorialLog.logInfo(
                    "ClickRefactorStat",
                    "[isValidPerformanceTrackingOnImageClickDetail] result: $result, data: ${imageInfo.toMinString()}"
                )
                return result
            }
        }
        return false
    }

    @JvmStatic
    fun firePririNex(
        data: BasePictorialData?,
        clickScene: ClickSceneSeq?,
        subType: String,
        index: Int,
        linkItem: LinkItem = LinkItem(LinkType.INVALID, ""),
        clickElement: Int = 0
    ) {
        // On the main thread the stat is fired on the IO scheduler instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The Single is fire-and-forget, so the ServerLogReport call below can run before this
            // stat fires; subscribe() gets no error handler because runCatching already catches
            // failures.
            Single.fromCallable {
                runCatching {
                    // If the primary constructor needs arguments, call() throws and the failure is
                    // logged; a null constructor turns the rest of the chain into no-ops.
                    val model = NormalAdLogUnit::class.primaryConstructor?.call()
                    model?.initStatIdAndCategory()
                    model?.apply {
                        imageid = data?.imageId
                        groupid = data?.groupId
                        is_ad = (data?.isNewAd() == true).booleanToInt()
                        this.clickScene = clickScene
                    }
                    model?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread the stat fires synchronously on the caller's thread.
            runCatching {
                val model = NormalAdLogUnit::class.primaryConstructor?.call()
                model?.initStatIdAndCategory()
                model?.apply {
                    imageid = data?.imageId
                    groupid = data?.groupId
                    is_ad = (data?.isNewAd() == true).booleanToInt()
                    this.clickScene = clickScene
                }
                model?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }

        // Runs on the caller's thread whether or not the stat above succeeded.
        ServerLogReport.reportClickOrMagPicClick(
            data,
            subType,
            index,
            linkItem,
            clickElement
        )
    }

    @JvmStatic
    fun fireTrackingStat(
        data: BasePictorialData?,
        urls: List<String>?,
        clickScene: ClickSceneSeq?,
        clickPosition: Int?,
        clickResult: Int?
    ) {
        // Returning here skips both the stat and every URL report.
        if (CommonUtil.logAndCheckReportSkip(data, 2, "performance_ad")) {
            return
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val model = NormalTrackingUnit::class.primaryConstructor?.call()
                    model?.initStatIdAndCategory()
                    model?.apply {
                        imageid = data?.imageId
                        groupid = data?.groupId
                        // Null position and result become 0 in the stat but empty strings in the
                        // track params below.
                        click_position = clickPosition ?: 0
                        click_result = clickResult ?: 0
                        size = urls?.size ?: 0
                        this.clickScene = clickScene
                    }
                    model?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val model = NormalTrackingUnit::class.primaryConstructor?.call()
                model?.initStatIdAndCategory()
                model?.apply {
                    imageid = data?.imageId
                    groupid = data?.groupId
                    click_position = clickPosition ?: 0
                    click_result = clickResult ?: 0
                    size = urls?.size ?: 0
                    this.clickScene = clickScene
                }
                model?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }

        // One report per URL; null or empty urls sends none. traceId joins shortTraceId and
        // sequenceId, so "ab" and 7 give "ab-7"; a null clickScene gives "ab-null", and a null
        // shortTraceId gives an empty string.
        urls?.forEach { clickUrl ->
            val params = TrackUrlBuilder.AdTrackParams(
                clickPosition?.toString().orEmpty(),
                clickResult?.toString().orEmpty(),
                mixIndex = data?.group?.jsonData?.mixSortInfo?.mixIndex,
                listPos = data?.group?.jsonData?.mixSortInfo?.listPos,
                traceId = data?.shortTraceId?.let { "$it-${clickScene?.sequenceId}" }.orEmpty()
            )
            // This runs outside runCatching and, even on the main thread, on the caller's thread;
            // a navigation result that is not an IAdTrackReportManager makes the cast throw to the
            // caller.
            ReadyGate.awaitInstance().build("/ad/track")
                .navigation()
                .let { it as IAdTrackReportManager }
                .reportTrack(
                    AdTrackBean.fromTrackingData(
                        data = TrackUrlBuilder.findTrackingData(data, 2),
                        url = TrackUrlBuilder.buildTrackUrl(clickUrl, params),
                        info = data
                    )
                )
        }
    }
}
