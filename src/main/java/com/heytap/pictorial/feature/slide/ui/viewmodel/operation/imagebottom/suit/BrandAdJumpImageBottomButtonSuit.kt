/*
 * Drives the bottom jump button under a brand ad image: it sets the button label, fills the jump
 * links on the current data, and reports click statistics when the button is tapped. attachLayout
 * and onPageSelected both rebuild the downloadBtn* link fields on the data, either by copying its
 * content links or by reading the promote link items and filling blanks from the click URL info.
 * On a tap the host performs the jump and returns the link item it used, and that item feeds
 * either the ad stat path (model stat, click stat and optional tracking) or the magazine-picture
 * stat path. Stat units are built by reflection and, when the caller is on the main thread, built
 * and fired on the IO scheduler.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.stat.ClickStats
import com.heytap.pictorial.core.stat.ImageStatReporter
import com.heytap.pictorial.core.stat.ListStatReporter
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DetailVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManager.BottomButtonSuit
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.ui.view.adentry.link.BottomLinkStats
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
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * One suit instance serves one slide position; position feeds the click-type mapping and the ad
 * check, serviceKey is exposed as the group id, and adUpGesture picks the button label.
 */
class BrandAdJumpImageBottomButtonSuit(
    override val context: Context,
    private val position: Int,
    private val host: SlideViewHost?,
    override var data: BasePictorialData,
    private val serviceKey: String,
    private val adUpGesture: Boolean
) : BottomButtonSuit {
    /**
     * The hash code suffix keeps log lines from different suit instances apart.
     */
    private val logTag = "BrandAdJumpImageBottomButtonSuit_${hashCode()}"

    /**
     * Set in attachLayout; nothing in this class clears it.
     */
    private var buttonLayout: ImageBottomButtonLayout? = null

    /**
     * Backs appDeveloperInfo and is never assigned here, so that property reads null unless
     * something else sets it.
     */
    private var developerInfo: AppDeveloperInfo? = null

    override val appDeveloperInfo: AppDeveloperInfo?
        get() = developerInfo

    override val currentGroupId: String
        get() = serviceKey

    /**
     * Only swaps the data reference; links are rebuilt from it on the next attachLayout or
     * onPageSelected.
     */
    override fun onDataChanged(data: BasePictorialData) {
        this.data = data
    }

    /** A jump button has nothing in progress to cancel. */
    override fun onCancelClick() {
    }

    override val tagKey: String?
        get() = sourceId

    /**
     * The atlas service is looked up through the router only on first access, which happens only
     * when a magazine-picture click maps to case 5.
     */
    private val atlasServiceLazy = lazy {
        (ReadyGate.awaitInstance().build("/atlas/service").navigation() as IAtlasService)
    }

    private val atlasService: IAtlasService by atlasServiceLazy

    /**
     * Writes the five downloadBtn* fields on data in place, so it must run before a click reads
     * them; both attachLayout and onPageSelected call it for that reason.
     */
    private fun initDownloadButtonLinks() {
        // Open-unity data already carries its content links, so they are copied as they are and
        // the promote info is not read.
        if (data.isOpenUnity()) {
            data.run {
                downloadBtnLinkItems = contentLinkItems
                downloadBtnWebUrl = webUrl
                downloadBtnDeepLink = deepLink
                downloadBtnInstantAppLink = instantAppLink
                downloadBtnPackageNameLink = packageNameLink
            }

            return
        }
        // Types absent from the promote list leave their field as it was; the blank fill below
        // then applies to whatever value remains.
        data.run {
            val linkItems = jsonData?.imagePromoteInfo?.linkItems
            downloadBtnLinkItems = linkItems
            PictorialLog.logDebug(logTag,
                "[updateData] data: ${data.toMinString()} empty item: ${linkItems.isNullOrEmpty()}")
            // If several items share a type, the last one wins; for example two WEB_VIEW items
            // with urls a and b leave downloadBtnWebUrl as b. Unknown types are ignored.
            linkItems?.forEach {
                when (it.type) {
                    LinkType.WEB_VIEW -> {
                        downloadBtnWebUrl = it.url
                    }
                    LinkType.DEEPLINK -> {
                        downloadBtnDeepLink = it.url
                    }
                    LinkType.QUICK_APP -> {
                        downloadBtnInstantAppLink = it.url
                    }
                    LinkType.PACKAGE_NAME -> {
                        downloadBtnPackageNameLink = it.url
                    }
                    else -> {
                    }
                }
            }
            // fill empty url with default url
            data.jsonData?.imagePromoteInfo?.clickUrlInfo?.let {
                // A field counts as empty when it is null or blank, for example a WEB_VIEW url of
                // spaces becomes clickUrlInfo.webUrl; a non-blank value from the list is kept.
                // Without clickUrlInfo no fill happens.
                downloadBtnWebUrl?.takeIf { url -> url.isNotBlank() } ?: run {
                    downloadBtnWebUrl = it.webUrl
                }
                downloadBtnDeepLink?.takeIf { url -> url.isNotBlank() } ?: run {
                    downloadBtnDeepLink = it.appLink
                }
                downloadBtnInstantAppLink?.takeIf { url -> url.isNotBlank() } ?: run {
                    downloadBtnInstantAppLink = it.instantAppLink
                }
                downloadBtnPackageNameLink?.takeIf { url -> url.isNotBlank() } ?: run {
                    downloadBtnPackageNameLink = it.packageNameLink
                }
            }
        }
    }

    /**
     * Binds the view, chooses the label from adUpGesture, then prepares the links the first click
     * will use.
     */
    override fun attachLayout(view: ImageBottomButtonLayout) {
        buttonLayout = view
        view.text = (
            context.getString(if (adUpGesture) {
                R.string.swipe_up_or_click_to_open
            } else {
                R.string.promote_ad_url_detail
            })
        )
        initDownloadButtonLinks()
    }

    /**
     * Links are rebuilt on every selection because the data may have been replaced through
     * onDataChanged since attach; the show stat is fired for this position each time.
     */
    override fun onPageSelected(data: BasePictorialData, extraInfo: OperationViewCallback.ExtraShowInfo) {
        initDownloadButtonLinks()
        BottomLinkStats.fireShowStat(data, position)
    }

    override fun onGroupVisible(clickKey: String?) {
        this.clickKey = clickKey
    }

    /**
     * Each tap gets a fresh sequence id in click scene 26 so all stats fired for the tap can be
     * joined.
     */
    override fun onButtonClick() {
        val clickSceneSeq =
            ClickSceneSeq(26, ClickSceneSeq.createSequenceId())
        // With no host, or when the host returns no link item, the per-link stats are skipped, but
        // the bottom-link stat below still fires.
        host?.let {
            it.defaultOnLinkBtnClick(
                clickSceneSeq,
                it.context as Activity,
                "click_bar",
                picData = data
            )
        }?.let { item ->
            firePririNex(data, clickSceneSeq, "click_bar", item)
        }
        // Fired on every tap, independent of the outcome of the jump.
        BottomLinkStats.firePririNex(data, position)
    }

    private var sourceId: String? = null
    private var clickKey: String? = null

    override fun onViewRecycled() {
    }

    /**
     * Routes click stats by item kind: ad items get the model stat, the "click" stat and possibly
     * tracking, then return; all other items get the magazine-picture stat and, if reportable, a
     * "mag_pic_click" stat.
     */
    private fun firePririNex(
        picData: BasePictorialData, clickSceneSeq: ClickSceneSeq,
        clickType: String, linkItem: LinkItem
    ) {
        val type = linkItem.type
        if (DetailVHAgent.isAdItem(position, picData)) {
            // The result is nullable; nullToTrue treats null as updated, so tracking is suppressed
            // only when this returns false.
            val timeUpdated =
                AdStatHelper.isTimeUpdatedIfSlide(AdStatHelper.getClickSpan(), position == 0, picData)
            // The same timeUpdated value is also turned into the monitor report carried by the
            // model stat.
            fireModelStat(picData, clickSceneSeq, AdStatUtils.toMonitorReport(timeUpdated), linkItem)
            ClickStats.firePririNex(picData, clickSceneSeq, "click",
                ScenesUtil.mapClickType(position), linkItem
            )
            // Tracking needs both the time check and the click-type and link-type check to pass;
            // the result code sent is derived from the link type.
            if (AdStatUtils.nullToTrue(timeUpdated) &&
                ClickStats.isValidForTracking(picData, clickType, type)
            ) {
                ClickStats.fireTrackingStat(
                    picData, picData.clickUrls, clickSceneSeq,
                    2, TrackingData.getClickResult(type)
                )
            }
            return
        }
        // This runs before the reportability check, so the magazine-picture stat is sent even when
        // the "mag_pic_click" stat is not.
        fireMagPicPririNex(picData, clickSceneSeq, linkItem)
        if (ClickStats.isReportableClick(picData, clickType)) {
            ClickStats.firePririNex(picData, clickSceneSeq, "mag_pic_click",
                ScenesUtil.mapClickType(position), linkItem
            )
        }

    }

    /**
     * Builds one ClickUnit for a click_bar click and fires it; any exception while building or
     * firing is caught and logged, so a stat failure never reaches the click handler.
     */
    private fun fireModelStat(picData: BasePictorialData,
        clickSceneSeq: ClickSceneSeq,
        monitorReport: Int?,
        linkItem: LinkItem
    ) {
        // on the main thread the stat is built and fired on the IO scheduler
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The Callable returns the runCatching Result, which is never null, so the Single does
            // not fail on a null value; the Disposable from subscribe is not kept, so the work
            // cannot be cancelled.
            Single.fromCallable(
                Callable {
                    runCatching {
                        // The primary constructor is called with no arguments; if it needs any,
                        // call throws and the failure is logged rather than fired.
                        ClickUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            val exitTime: Long = Calendar.getInstance().timeInMillis
                            // With no host or source info the enter time is 0, so stay_duration
                            // becomes the current epoch time in milliseconds rather than a
                            // duration.
                            val enterTime = host?.getSourceInfo()?.startTime ?: 0L
                            stay_duration = exitTime - enterTime
                            queue = InheritStateUtils.getInheritState(position, picData)
                            case = ScenesUtil.mapClickType(position)
                            linktype = LinkType.getIntTypeForStat(linkItem.type)
                            url = ImageStatReporter.resolveLinkUrl(picData,
                                linkItem.type,
                                "click_bar")
                            type = "click_bar"
                            // Case 2 adds the channel title and id from the host's data manager;
                            // with no host the id becomes the string "null" because toString is
                            // called on a nullable value.
                            if (case == 2) {
                                channel_name = host?.dataManager?.getTitle()
                                channel_id = host?.dataManager?.getItemId().toString()
                                if (SlideDpManager.isPictorialScheme) {
                                    dpjump = 1
                                }
                            }
                            // This final assignment decides dpjump: 1 only when case is 2 and the
                            // pictorial scheme is active, 0 otherwise.
                            dpjump = (case == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                            if (dpjump == 1) {
                                openfrom = SlideDpManager.openFrom
                            }
                            // A null monitor report leaves the field at the unit's own default.
                            monitorReport?.let { monitor_report = it }
                            StatUtil.fillClickUnit(this, picData)
                            clickScene = clickSceneSeq
                        }?.fire()
                    }
                        .onFailure {
                            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                        }
                })
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Same construction as the branch above, run directly on the calling thread.
            runCatching {
                ClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    val exitTime: Long = Calendar.getInstance().timeInMillis
                    val enterTime = host?.getSourceInfo()?.startTime ?: 0L
                    stay_duration = exitTime - enterTime
                    queue = InheritStateUtils.getInheritState(position, picData)
                    case = ScenesUtil.mapClickType(position)
                    linktype = LinkType.getIntTypeForStat(linkItem.type)
                    url = ImageStatReporter.resolveLinkUrl(picData,
                        linkItem.type,
                        "click_bar")
                    type = "click_bar"
                    if (case == 2) {
                        channel_name = host?.dataManager?.getTitle()
                        channel_id = host?.dataManager?.getItemId().toString()
                        if (SlideDpManager.isPictorialScheme) {
                            dpjump = 1
                        }
                    }
                    dpjump = (case == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                    if (dpjump == 1) {
                        openfrom = SlideDpManager.openFrom
                    }
                    monitorReport?.let { monitor_report = it }
                    StatUtil.fillClickUnit(this, picData)
                    clickScene = clickSceneSeq
                }?.fire()
            }
                .onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
        }
    }

    /**
     * Builds one MagPicClickUnit for a click_bar click; unlike the model stat, its url comes
     * straight from the link item, and cases 5 and 7 add atlas or rank fields.
     */
    private fun fireMagPicPririNex(picData: BasePictorialData, clickSceneSeq: ClickSceneSeq, linkItem: LinkItem) {
        // on the main thread the stat is built and fired on the IO scheduler
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(
                Callable {
                    runCatching {
                        MagPicClickUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            case = ScenesUtil.mapClickType(position)
                            type = "click_bar"
                            val exitTime: Long = Calendar.getInstance().timeInMillis
                            val enterTime = host?.getSourceInfo()?.startTime ?: 0L
                            stay_duration = exitTime - enterTime
                            linktype = LinkType.getIntTypeForStat(linkItem.type)
                            url = LinkItemUtils.getLinkUrl(linkItem)
                            // Atlas fields need an Activity context; otherwise they stay unset.
                            // This call also triggers the lazy atlas service lookup.
                            if (case == 5) {
                                val hostContext = host?.context
                                if (hostContext is Activity) {
                                    val statParam = atlasService.getAtlasStat(hostContext)
                                    atlas_id = statParam?.get("atlasId")?.toString()
                                    atlas_name = statParam?.get("atlasName")?.toString()
                                    // Only a value whose string form is exactly "true" counts as
                                    // subscribed; a missing map or key gives "0".
                                    follow_status = if (statParam?.get("isSubscribe")?.toString() == "true") "1" else "0"
                                }
                            }
                            // Rank fields are filled only when the group carries rank entry info;
                            // list_style is set in case 7 either way.
                            if (case == 7) {
                                list_style = ListStatReporter.networkTypeCode()
                                picData.group?.jsonData?.rankEntryInfo?.let {
                                    list_id = it.rankId
                                    list_name = it.rankEntryName
                                }
                            }
                            // dpjump is 1 only for case 2 under the pictorial scheme, and openfrom
                            // is filled only then.
                            dpjump = (case == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                            if (dpjump == 1) {
                                openfrom = SlideDpManager.openFrom
                            }
                            StatUtil.fillMagPicClickUnit(this, picData)
                            clickScene = clickSceneSeq
                        }?.fire()
                    }
                        .onFailure {
                            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                        }
                })
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Same construction as the branch above, run directly on the calling thread.
            runCatching {
                MagPicClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    case = ScenesUtil.mapClickType(position)
                    type = "click_bar"
                    val exitTime: Long = Calendar.getInstance().timeInMillis
                    val enterTime = host?.getSourceInfo()?.startTime ?: 0L
                    stay_duration = exitTime - enterTime
                    linktype = LinkType.getIntTypeForStat(linkItem.type)
                    url = LinkItemUtils.getLinkUrl(linkItem)
                    if (case == 5) {
                        val hostContext = host?.context
                        if (hostContext is Activity) {
                            val statParam = atlasService.getAtlasStat(hostContext)
                            atlas_id = statParam?.get("atlasId")?.toString()
                            atlas_name = statParam?.get("atlasName")?.toString()
                            follow_status = if (statParam?.get("isSubscribe")?.toString() == "true") "1" else "0"
                        }
                    }
                    if (case == 7) {
                        list_style = ListStatReporter.networkTypeCode()
                        picData.group?.jsonData?.rankEntryInfo?.let {
                            list_id = it.rankId
                            list_name = it.rankEntryName
                        }
                    }
                    dpjump = (case == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                    if (dpjump == 1) {
                        openfrom = SlideDpManager.openFrom
                    }
                    StatUtil.fillMagPicClickUnit(this, picData)
                    clickScene = clickSceneSeq
                }?.fire()
            }
                .onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
        }
    }
}
