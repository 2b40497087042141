/*
 * Builds and fires click and exposure statistics for slide pictures. The report methods work out a
 * link type and URL from the picture data, then pass them to firePririNex, which fills a
 * ClickUnit, or to fireMagPicPririNex, which fills a MagPicClickUnit; ClickStats tracking calls
 * and AdStatReporter reports are made alongside. Both fire methods check whether the caller is on
 * the main looper. If so, they put the same field filling in ClickFakeMediaTask or MagPicClickTask
 * and run it on the IO dispatcher through an RxJava Single; otherwise they build and fire inline.
 * Failures are caught with runCatching and logged under "ModelStat", never thrown to the caller.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.stat.ClickStats
import com.heytap.pictorial.core.stat.ImageStatReporter
import com.heytap.pictorial.core.stat.ListStatReporter
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DetailVHAgent
import com.heytap.pictorial.feature.slide.utils.AdStatReporter
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.stats.units.category10001.MagPicClickUnit
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.SlideDpManager
import com.heytap.pictorial.utils.booleanToInt
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * Holds no fields; each call works only from its arguments and from global helpers such as
 * SlideDpManager and UIPictorialStatusViewModel.
 */
object SlideStatHelper {
    /**
     * Uses the bottom link as the click target: a null data or null bottomLinkPair gives
     * LinkType.INVALID, and the URL is resolved for that type under the "click_fake_media" key.
     */
    fun sendPririNex(
        data: BasePictorialData?,
        clickSceneSeq: ClickSceneSeq,
        channelName: String?,
        channelId: Long
    ) {
        val linkType = data?.bottomLinkPair?.type ?: LinkType.INVALID
        val linkUrl = ImageStatReporter.resolveLinkUrl(data, linkType, "click_fake_media")
        firePririNex(data, clickSceneSeq, channelName, channelId, linkUrl, linkType)
    }

    /**
     * Fills and fires one ClickUnit with case fixed at 2, using the given link type and URL rather
     * than reading them from picData.
     */
    fun firePririNex(
        picData: BasePictorialData?,
        clickSceneSeq: ClickSceneSeq,
        channelName: String?,
        channelId: Long,
        linkUrl: String,
        linkType: LinkType
    ) {
        // On the main thread the stat is built and fired on the IO dispatcher instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // subscribe() is called with no callbacks, so the caller returns at once and the
            // task's Result is dropped. SlideDpManager is read when the task runs, not when it is
            // scheduled.
            Single.fromCallable(
                ClickFakeMediaTask(
                    picData,
                    linkType,
                    linkUrl,
                    channelName,
                    channelId,
                    clickSceneSeq
                )
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                // The unit is built by reflection through its no-argument primary constructor. If
                // there is no primary constructor, the result is null and every step below is
                // skipped with no log; if the constructor needs arguments, call() throws and
                // onFailure logs it.
                val unit = ClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let {
                    it.stay_duration = 0L
                    it.queue = InheritStateUtils.getInheritState(0, picData)
                    it.case = 2
                    it.linktype = LinkType.getIntTypeForStat(linkType)
                    it.url = linkUrl
                    it.type = "click_fake_media"
                    // Only picType 13 entries get quickcard_action and dranemex_type. list_type is
                    // also set only when the template type is 4 and picData is a LightAppData,
                    // which the smart cast needs before getRankingType can be called.
                    if (picData?.picType == 13) {
                        it.quickcard_action = ""
                        it.dranemex_type = LightAppUtil.getTemplateTypeOf(picData)
                        if (it.dranemex_type == 4 && picData is LightAppData) {
                            it.list_type = picData.getRankingType()
                        }
                    }
                    // Any missing nested jsonData part falls back to 0 for both fields, so
                    // isRedBook entries always report a number.
                    if (picData != null && picData.isRedBook()) {
                        it.dranemex_type_sort = picData.jsonData?.lightAppComData?.lightAppScene ?: 0
                        it.account_group =
                            picData.jsonData?.redBookExtraData?.selectionStatus ?: 0
                    }
                    // case was set to 2 just above, so this branch always runs here; a channelId
                    // of 12345 is reported as the string "12345".
                    if (it.case == 2) {
                        it.channel_name = channelName
                        it.channel_id = channelId.toString()
                        if (SlideDpManager.isPictorialScheme) {
                            it.dpjump = 1
                        }
                    }
                    // The final dpjump is 1 exactly when case is 2 and isPictorialScheme is true.
                    // With case fixed at 2, it follows the scheme flag alone: if the flag is
                    // false, dpjump is 0 and openfrom stays unset.
                    it.dpjump =
                        (it.case == 2 && (SlideDpManager.isPictorialScheme)).booleanToInt()
                    if (it.dpjump == 1) {
                        it.openfrom = SlideDpManager.openFrom
                    }
                    // The shared StatUtil filling runs after the click-specific fields. clickScene
                    // is then assigned last.
                    StatUtil.fillClickUnit(it, picData)
                    it.clickScene = clickSceneSeq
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
     * Fires up to four reports in this order: performance tracking, the ClickUnit stat, the
     * ClickStats "click" event with view type 2, and click-URL tracking. Each tracking call
     * depends on its own ClickStats validity check.
     */
    fun reportClick(
        picData: BasePictorialData?,
        channelName: String?,
        channelId: Long?,
        clickSceneSeq: ClickSceneSeq,
        dpJump: Int
    ) {
        val linkType = picData?.bottomLinkPair?.type ?: LinkType.INVALID
        // Only the first tracking entry of type 2 is used; if there is none, null URLs are passed
        // on.
        if (ClickStats.isValidPerformanceTracking(picData, "click_fake_media", linkType)) {
            ClickStats.fireTrackingStat(
                picData,
                picData?.trackingDataList?.firstOrNull { it.type == 2 }?.urls,
                clickSceneSeq,
                2,
                TrackingData.getClickResult(linkType)
            )
        }
        // A null channelId is reported as 0. The bottom link type is resolved again inside
        // sendPririNex.
        sendPririNex(picData, clickSceneSeq, channelName, channelId ?: 0L)
        // The LinkItem pairs the bottom link type with a newly resolved URL, so this event carries
        // the same type and URL that sendPririNex resolves.
        ClickStats.firePririNex(
            picData,
            clickSceneSeq,
            "click",
            2,
            LinkItem(
                linkType,
                ImageStatReporter.resolveLinkUrl(picData, linkType, "click_fake_media")
            )
        )
        // This tracking call uses the picture's clickUrls list, not the type-2 tracking entry used
        // above.
        if (ClickStats.isValidForTracking(picData, "click_fake_media", linkType)) {
            ClickStats.fireTrackingStat(
                picData,
                picData?.clickUrls,
                clickSceneSeq,
                2,
                TrackingData.getClickResult(linkType)
            )
        }
    }

    /**
     * Reports the tapped link's own type and URL rather than the bottom link. linkItem.url must be
     * non-null: the !! throws before either stat or the AdStatReporter click is sent.
     */
    fun reportLinkClick(
        picData: BasePictorialData?,
        channelName: String?,
        channelId: Long?,
        clickSceneSeq: ClickSceneSeq,
        linkItem: LinkItem
    ) {
        firePririNex(
            picData,
            clickSceneSeq,
            channelName,
            channelId ?: 0L,
            linkItem.url!!,
            linkItem.type
        )
        AdStatReporter.reportClick(picData, "0")
    }

    /**
     * dpJump comes from the link type, and the link URL is passed as openFrom. For a DEEPLINK item
     * with url X, the unit gets dpjump 1 and openfrom X; for any other type, dpjump is 0 and
     * openfrom is left unset.
     */
    fun reportSceneClick(
        picData: BasePictorialData,
        scene: Int,
        clickSceneSeq: ClickSceneSeq,
        linkItem: LinkItem
    ) {
        fireMagPicPririNex(
            picData,
            clickSceneSeq,
            if (linkItem.type == LinkType.DEEPLINK) 1 else 0,
            linkItem.url,
            linkItem,
            scene
        )
        AdStatReporter.reportClick(picData, "0")
    }

    /**
     * Always reports scene 21. The link item is looked up from picData with the "click_fake_media"
     * key rather than passed in.
     */
    fun reportDpJumpClick(
        picData: BasePictorialData,
        clickSceneSeq: ClickSceneSeq,
        dpJump: Int,
        openFrom: String?
    ) {
        fireMagPicPririNex(
            picData,
            clickSceneSeq,
            dpJump,
            openFrom,
            PictorialLinkHelper.getClickLinkItem(picData, "click_fake_media"),
            21
        )
    }

    /**
     * Fills and fires one MagPicClickUnit. case is taken from scene, and dpJump and openFrom are
     * used as given rather than read from SlideDpManager.
     */
    fun fireMagPicPririNex(
        picData: BasePictorialData,
        clickSceneSeq: ClickSceneSeq,
        dpJump: Int,
        openFrom: String?,
        linkItem: LinkItem,
        scene: Int
    ) {
        // On the main thread the stat is built and fired on the IO dispatcher instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Same hand-off as in firePririNex: the MagPicClickTask runs on the IO dispatcher and
            // its Result is dropped, so errors surface only through the log in call().
            Single.fromCallable(
                MagPicClickTask(
                    scene,
                    linkItem,
                    picData,
                    dpJump,
                    openFrom,
                    clickSceneSeq
                )
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                // Built through the same reflective constructor call as ClickUnit, with the same
                // silent skip on null and the same logging on failure.
                val unit = MagPicClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let {
                    it.case = scene
                    it.type = "click_fake_media"
                    it.stay_duration = 0L
                    it.linktype = LinkType.getIntTypeForStat(linkItem.type)
                    it.url = LinkItemUtils.getLinkUrl(linkItem)
                    // Only scene 7 gets list_style and rank fields. list_id and list_name are set
                    // only when group, its jsonData and rankEntryInfo are all non-null.
                    if (it.case == 7) {
                        it.list_style = ListStatReporter.networkTypeCode()
                        picData.group?.jsonData?.let { groupExtraData ->
                            groupExtraData.rankEntryInfo?.let { rankEntryInfo ->
                                it.list_id = rankEntryInfo.rankId
                                it.list_name = rankEntryInfo.rankEntryName
                            }
                        }
                    }
                    if (picData.isRedBook()) {
                        it.dranemex_type_sort = picData.jsonData?.lightAppComData?.lightAppScene ?: 0
                        it.account_group =
                            picData.jsonData?.redBookExtraData?.selectionStatus ?: 0
                    }
                    // openfrom is written only when dpJump is 1, so an openFrom given with any
                    // other dpJump is ignored.
                    it.dpjump = dpJump
                    if (it.dpjump == 1) {
                        it.openfrom = openFrom
                    }
                    StatUtil.fillMagPicClickUnit(it, picData)
                    it.clickScene = clickSceneSeq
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
     * The link type comes from the click link item for clickType. The detail branch sends the
     * ClickUnit stat, whose link type sendPririNex resolves from the bottom link and can therefore
     * differ from linkType. The other branch sends the scene-21 MagPicClickUnit stat instead.
     */
    fun reportClickByType(
        picData: BasePictorialData,
        clickSceneSeq: ClickSceneSeq,
        clickType: String,
        viewType: Int,
        channelName: String?,
        channelId: Long
    ) {
        val linkType = PictorialLinkHelper.getClickLinkItem(picData, clickType).type
        if (DetailVHAgent.shouldReportDetail(viewType, picData)) {
            sendPririNex(picData, clickSceneSeq, channelName, channelId)
            ClickStats.firePririNex(
                picData,
                clickSceneSeq,
                "click",
                viewType,
                LinkItem(
                    linkType,
                    ImageStatReporter.resolveLinkUrl(picData, linkType, clickType)
                )
            )
            // Performance tracking is sent only in the detail branch.
            if (ClickStats.isValidPerformanceTracking(picData, clickType, linkType)) {
                ClickStats.fireTrackingStat(
                    picData,
                    picData.trackingDataList
                        ?.firstOrNull { it.type == 2 }?.urls,
                    clickSceneSeq,
                    2,
                    TrackingData.getClickResult(linkType)
                )
            }
        } else {
            // dpJump is 1 only for viewType 2 while isPictorialScheme is true. For example,
            // viewType 3 gives 0 whatever the scheme.
            val dpJump =
                (viewType == 2 && (SlideDpManager.isPictorialScheme)).booleanToInt()
            // When dpJump is 0, "" is passed as openFrom, but fireMagPicPririNex writes openfrom
            // only when dpjump is 1.
            reportDpJumpClick(picData, clickSceneSeq, dpJump, if (dpJump == 1) SlideDpManager.openFrom else "")
            // The extra "mag_pic_click" event is fired only for pictures the view model marks as
            // liked by imageId.
            if (UIPictorialStatusViewModel.instance.isPictorialLiked(picData.imageId)) {
                ClickStats.firePririNex(
                    picData,
                    clickSceneSeq,
                    "mag_pic_click",
                    viewType,
                    LinkItem(
                        linkType,
                        ImageStatReporter.resolveLinkUrl(picData, linkType, clickType)
                    )
                )
            }
        }
    }

    /**
     * Only the ad exposure report is sent, with the same "0" argument the click reports pass.
     */
    fun reportPicView(picData: BasePictorialData) {
        AdStatReporter.reportExpose(picData, "0")
    }

    /**
     * Background form of the off-main-thread branch of firePririNex. Keep the field filling in
     * both places identical, or main-thread and worker-thread clicks will report different values.
     */
    class ClickFakeMediaTask(
        private val picData: BasePictorialData?,
        private val linkType: LinkType,
        private val linkUrl: String,
        private val channelName: String?,
        private val channelId: Long,
        private val clickSceneSeq: ClickSceneSeq
    ) : Callable<Result<Unit?>> {
        /**
         * Returns success holding Unit, or null when the unit could not be built, and failure
         * holding the caught exception, which has already been logged. The Single hand-off
         * discards this Result.
         */
        override fun call(): Result<Unit?> {
            return runCatching {
                val unit = ClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let {
                    it.stay_duration = 0L
                    // The inherit state is read when the task runs on the IO thread, so it
                    // reflects picData at that moment, not at the time of the click.
                    it.queue = InheritStateUtils.getInheritState(0, picData)
                    it.case = 2
                    it.linktype = LinkType.getIntTypeForStat(linkType)
                    it.url = linkUrl
                    it.type = "click_fake_media"
                    if (picData?.picType == 13) {
                        it.quickcard_action = ""
                        it.dranemex_type = LightAppUtil.getTemplateTypeOf(picData)
                        if (it.dranemex_type == 4 && picData is LightAppData) {
                            it.list_type = picData.getRankingType()
                        }
                    }
                    if (picData != null && picData.isRedBook()) {
                        it.dranemex_type_sort = picData.jsonData?.lightAppComData?.lightAppScene ?: 0
                        it.account_group =
                            picData.jsonData?.redBookExtraData?.selectionStatus ?: 0
                    }
                    if (it.case == 2) {
                        it.channel_name = channelName
                        it.channel_id = channelId.toString()
                        if (SlideDpManager.isPictorialScheme) {
                            it.dpjump = 1
                        }
                    }
                    // As in the inline branch, this assignment sets the final dpjump; because case
                    // is 2, it follows SlideDpManager.isPictorialScheme as read on the worker
                    // thread.
                    it.dpjump =
                        (it.case == 2 && (SlideDpManager.isPictorialScheme)).booleanToInt()
                    if (it.dpjump == 1) {
                        it.openfrom = SlideDpManager.openFrom
                    }
                    StatUtil.fillClickUnit(it, picData)
                    it.clickScene = clickSceneSeq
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
     * Background form of the off-main-thread branch of fireMagPicPririNex. Its field filling must
     * stay in step with that branch.
     */
    class MagPicClickTask(
        private val scene: Int,
        private val linkItem: LinkItem,
        private val picData: BasePictorialData,
        private val dpJump: Int,
        private val openFrom: String?,
        private val clickSceneSeq: ClickSceneSeq
    ) : Callable<Result<Unit?>> {

        /**
         * The Result is produced the same way as in ClickFakeMediaTask.call: null on success means
         * no unit could be constructed.
         */
        override fun call(): Result<Unit?> {
            return runCatching {
                val unit = MagPicClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let {
                    it.case = scene
                    it.type = "click_fake_media"
                    it.stay_duration = 0L
                    it.linktype = LinkType.getIntTypeForStat(linkItem.type)
                    it.url = LinkItemUtils.getLinkUrl(linkItem)
                    // The network type code is read on the worker thread when the task runs.
                    if (it.case == 7) {
                        it.list_style = ListStatReporter.networkTypeCode()
                        picData.group?.jsonData?.let { groupExtraData ->
                            groupExtraData.rankEntryInfo?.let { rankEntryInfo ->
                                it.list_id = rankEntryInfo.rankId
                                it.list_name = rankEntryInfo.rankEntryName
                            }
                        }
                    }
                    if (picData.isRedBook()) {
                        it.dranemex_type_sort = picData.jsonData?.lightAppComData?.lightAppScene ?: 0
                        it.account_group =
                            picData.jsonData?.redBookExtraData?.selectionStatus ?: 0
                    }
                    // dpJump and openFrom were fixed when the task was created, so unlike
                    // ClickFakeMediaTask, this task reads no SlideDpManager state.
                    it.dpjump = dpJump
                    if (it.dpjump == 1) {
                        it.openfrom = openFrom
                    }
                    StatUtil.fillMagPicClickUnit(it, picData)
                    it.clickScene = clickSceneSeq
                }
                unit?.fire()
            }.onFailure {
                // Logs with the same tag and text as the inline branch, so a log line does not
                // show which thread path failed.
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
