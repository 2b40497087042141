/*
 * Links a slide view holder's referral container to a FeedCardCallback controller and reports
 * clicks on its read-more bar. The controller comes from IAdEntryService, keyed by serviceKey and
 * the host's current data. bind must run before attach and hide, because it finds and stores the
 * container. Click reporting takes one of two branches depending on whether detail is available: a
 * ClickUnit with optional tracking, or a MagPicClickUnit. Each stat unit is built inside
 * runCatching, and calls made on the main thread are moved to the IO dispatcher through an Rx
 * Single.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.feed.FeedCardCallback
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.stat.ClickStats
import com.heytap.pictorial.core.stat.ListStatReporter
import com.heytap.pictorial.core.stat.MediaEventStat
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.utils.SwipeUpGuidanceUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.IAdEntryService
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.Calendar
import kotlin.reflect.full.primaryConstructor

/**
 * AD入口ViewHolder代理类
 * 管理广告卡片的生命周期和交互
 */
class ADEntryVHAgent(
    private val host: SlideViewHost,
    private val serviceKey: String
) : DataBindable {

    private val agentTag = "ADEntryVHAgent_${hashCode()}"
    
    private val viewFinder = host.viewHolder
    private val lifecycleOwner = host.lifecycleOwner
    private val slideInfo = host.getSourceInfo()
    /**
     * Resolved eagerly when the agent is constructed, unlike the atlas service below.
     */
    private val adEntryService: IAdEntryService = ReadyGate.awaitInstance()
        .getService(IAdEntryService::class.java)

    /**
     * Lazy, so the atlas service is only looked up when a click report with case 5 needs atlas
     * fields.
     */
    private val atlasServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/atlas/service").navigation() as IAtlasService
    }

    private val atlasService: IAtlasService get() = atlasServiceLazy.value;
    
    /**
     * Set by bind; stays null before bind or when the view holder has no fl_referral_layout_new
     * view.
     */
    private var referralLayout: ViewGroup? = null

    // 广告入口控制器
    private var adEntryController: FeedCardCallback? = null
    
    // region Public API
    override fun bindData(data: BasePictorialData) {
    }
    
    /**
     * 获取或创建广告入口控制器
     * @param needInit 是否需要在data不为null时自动初始化控制器
     * @return FeedCardCallback?
     */
    fun getAdEntryController(needInit: Boolean = true): FeedCardCallback? {
        // With needInit true the cached controller is replaced on every call, and a null host.info
        // clears it to null; with false the cached value is returned unchanged and the service is
        // not asked.
        if (needInit) {
            val data = getPictorialData()
            adEntryController = if (data != null) {
                adEntryService.getADEntryController(serviceKey, data)
            } else {
                null
            }
        }
        return adEntryController
    }
    
    fun getPictorialData(): BasePictorialData? = host.info
    
    /**
     * 绑定数据并显示广告
     */
    fun bind(picData: BasePictorialData) {
        var isShowSwipeUpAnim = false

        // Registers this agent on the group view holder under its own hashCode.
        if (host is SlideGroupViewHolder) host.putCallback(hashCode(), this)

        referralLayout = viewFinder.findView<FrameLayout>(R.id.fl_referral_layout_new)?.apply {
            // 隐藏音乐卡片，以及查看更多卡片或卡片
            val isShow = !picData.isMusicCard() && !picData.isV10DetailClickHeadImage
            visibility = if (isShow) View.VISIBLE else View.GONE
            isShowSwipeUpAnim = SwipeUpGuidanceUtil.shouldShowSwipeUpGuidance(host)
            // bind requests a controller here and again below, so the service is asked twice per
            // bind.
            getAdEntryController()?.handleSwipeUpGesture(this, isShowSwipeUpAnim)
        }

        getAdEntryController()?.apply {
            setReadMoreClickListener { v ->
                val clickSceneSeq = ClickSceneSeq(24, ClickSceneSeq.createSequenceId())
                // Casts the host context to Activity, so a non-Activity context throws here.
                val context = (host.context as Activity)
                host.defaultOnLinkBtnClick(
                    clickSceneSeq,
                    context,
                    "click_bar",
                    picData = picData
                )?.let {
                    // Reports only when defaultOnLinkBtnClick returns a LinkItem; a null result
                    // skips all stats.
                    reportClick(picData, clickSceneSeq, "click_bar", it)
                }

            }

        }
    }

    fun hide() {
        referralLayout?.visibility = View.GONE
    }
    
    fun start() {
        getAdEntryController()?.onCardDetached()
    }
    
    fun stop() {
        // Passes false so stopping never requests a new controller; it clears only the cached one,
        // if any.
        getAdEntryController(false)?.clearCard()
    }
    
    fun pause() {
        getAdEntryController()?.onCardClicked();
    }

    /**
     * 附加广告布局到容器
     */
    fun attach() {
        // Does nothing until bind has found the container.
        referralLayout?.let { container ->
            getAdEntryController()?.attachContainer(container)
        }
    }
    
    fun reportClick(
        picData: BasePictorialData, 
        clickSceneSeq: ClickSceneSeq,
        clickType: String,
        linkItem: LinkItem
    ) {
        val linkType = linkItem.type

        // Source and data decide the branch: detail-capable items report a ClickUnit, others a
        // MagPicClickUnit.
        if (DetailVHAgent.isDetailAvailable(slideInfo.source, picData)) {
            // Stays null when ClickStats judges the click invalid, and the null is passed on to
            // toMonitorReport and nullToTrue.
            var isCpdClick: Boolean? = null
            if (!ClickStats.isInvalidClick(clickType, linkType)) {
                // Source 0 is passed as the slide scenario to the click-span check.
                val isSlideScenario = slideInfo.source == 0
                val adClickTimeSpan = AdStatHelper.updateClickSpanIfSlide()
                isCpdClick = AdStatHelper.isTimeUpdatedIfSlide(adClickTimeSpan, isSlideScenario, getPictorialData())
            }

            // The ClickUnit is fired for every click in this branch, valid or not; only
            // monitor_report differs.
            firePririNex(picData, clickSceneSeq, AdStatUtils.toMonitorReport(isCpdClick), linkItem)

            if (ClickStats.isReportableClick(picData, clickType)) {
                ClickStats.firePririNex(picData, clickSceneSeq, "click", 2, linkItem)
            }

            if (AdStatUtils.nullToTrue(isCpdClick) && ClickStats.isValidPerformanceTracking(picData, clickType, linkType)) {
                // Uses the URLs of the first tracking entry with type 2, or null when there is
                // none.
                val trackingUrls = picData.trackingDataList?.find { it.type == 2 }?.urls
                ClickStats.fireTrackingStat(picData, trackingUrls, clickSceneSeq, 2, TrackingData.getClickResult(linkType))
            }
        } else {
            fireMagPicPririNex(picData, clickSceneSeq, linkItem)
            if (MediaEventStat.shouldStatLogForMagPicClick(picData, slideInfo.source)) {
                // Checks the host's current data rather than the picData argument.
                if (
                    ClickStats.isReportableClick(
                        getPictorialData(),
                        clickType
                    )
                ) {
                    ClickStats.firePririNex(picData, clickSceneSeq, "mag_pic_click", slideInfo.source, linkItem)
                }
                if (ClickStats.isValidPerformanceTracking(picData, clickType, linkType)) {
                    val trackingUrls = picData.trackingDataList?.find { it.type == 2 }?.urls
                    // Position code is derived from clickType here, whereas the detail branch
                    // passes a fixed 2.
                    ClickStats.fireTrackingStat(getPictorialData(), trackingUrls, clickSceneSeq, TrackingEvents.getPositionCodeOf(clickType), TrackingData.getClickResult(linkType))
                }
            }
        }
    }

    fun firePririNex(
        picData: BasePictorialData,
        clickSceneSeq: ClickSceneSeq,
        monitorReport: Int?,
        linkItem: LinkItem
    ) {
        val block = block@{
            runCatching {
                // Builds the unit through its primary constructor by reflection; if that call
                // throws, runCatching catches it.
                val unit = ClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.apply {
                    // Milliseconds since the slide started; for example, startTime 1000 and now
                    // 4500 give 3500.
                    stay_duration = Calendar.getInstance().timeInMillis - slideInfo.startTime
                    queue = InheritStateUtils.getInheritState(slideInfo.source, picData)
                    case = 2
                    linktype = LinkType.getIntTypeForStat(linkItem.type)
                    url = linkItem.url
                    type = "click_bar"
                    if (case == 2) {
                        channel_name = host.dataManager.getTitle()
                        channel_id = host.dataManager.getItemId().toString()
                        if (SlideDpManager.isPictorialScheme) {
                            dpjump = 1
                        }
                    }
                    // The final dpjump is 1 only when case is 2 and the pictorial scheme is
                    // active, and this assignment sets it either way.
                    dpjump = (case == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                    if (dpjump == 1) {
                        openfrom = SlideDpManager.openFrom
                    }
                    // A null monitorReport leaves the unit's existing monitor_report value.
                    if (monitorReport != null) {
                        this.monitor_report = monitorReport
                    }

                    StatUtil.fillClickUnit(this, picData)
                    clickScene = clickSceneSeq
                }
                unit?.fire()
            }.also { result ->
                result.exceptionOrNull()?.let {
                    // Failures are logged and swallowed, so a stat error never reaches the click
                    // handler.
                    PictorialLog.e("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }
        // On the main thread the stat is reported on the IO dispatcher instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The Single is subscribed with no error handler; the block returns a Result, so
            // exceptions from the stat code are already captured inside it.
            Single.fromCallable(block).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread the report runs synchronously on the caller's thread.
            block.invoke()
        }
    }
    
    fun fireMagPicPririNex(
        picData: BasePictorialData,
        clickSceneSeq: ClickSceneSeq,
        linkItem: LinkItem
    ) {
        val block = block@{
            runCatching {
                val unit = MagPicClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.apply {
                    // case mirrors the slide source, so the atlas and rank branches below are
                    // chosen by source 5 and 7.
                    case = slideInfo.source
                    type = "click_bar"
                    stay_duration = Calendar.getInstance().timeInMillis - slideInfo.startTime
                    linktype = LinkType.getIntTypeForStat(linkItem.type)
                    url = LinkItemUtils.getLinkUrl(linkItem)

                    if (case == 5) {
                        // follow_status is "1" only when the isSubscribe entry's string is exactly
                        // "true"; a null map gives null atlas id and name and "0".
                        val atlasStat = atlasService.getAtlasStat(host.context as Activity)
                        atlas_id = atlasStat?.get("atlasId")?.toString()
                        atlas_name = atlasStat?.get("atlasName")?.toString()
                        follow_status = if (atlasStat?.get("isSubscribe")?.toString() == "true") {
                            "1"
                        } else {
                            "0"
                        }
                    }

                    if (case == 7) {
                        list_style = ListStatReporter.networkTypeCode()
                        // Rank id and name come from the host's current data group, not from
                        // picData.
                        getPictorialData()?.group?.jsonData?.rankEntryInfo?.let {
                            list_id = it.rankId
                            list_name = it.rankEntryName
                        }
                    }
                    // Because case equals source here, dpjump is 1 only for source 2 with the
                    // pictorial scheme active.
                    dpjump = (case == 2 && SlideDpManager.isPictorialScheme).booleanToInt()
                    if (dpjump == 1) {
                        openfrom = SlideDpManager.openFrom
                    }

                    StatUtil.fillMagPicClickUnit(this, picData)
                    clickScene = clickSceneSeq
                }
                unit?.fire()
            }.also { result ->
                result.exceptionOrNull()?.let {
                    PictorialLog.e("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }?.also {
            // On the main thread the stat is reported on the IO dispatcher instead
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(it).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                it.invoke()
            }
        }
    }
    
    fun destroy() {
        // Requests a controller with needInit true, so a fresh one is fetched before the callback
        // runs.
        getAdEntryController()?.onCardExposed()
    }
    // endregion
}
