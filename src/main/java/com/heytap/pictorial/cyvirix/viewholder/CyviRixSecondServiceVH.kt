/*
 * Shows a row of secondary services as a horizontal snapping carousel inside one parent list item
 * and handles taps on its entries. bindData sets up the inner RecyclerView on every bind, and
 * createRecyclerAdapter drops entries whose ad time window excludes the current time, falling back
 * to default services when none are left. Each tap fires a click statistic, performs the entry's
 * jump and reports the ad's click tracking URLs, all sharing one click timestamp string. The one
 * lazily created adapter is reused across binds, so refreshFirstItem and refreshLastItem act on
 * whatever data the last bind set.
 */
package com.heytap.pictorial.cyvirix.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import carousel.CarouselSnapHelper
import app.recycler.SpacingItemDecoration
import app.ui.controller.AboutMeUiController
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.cyvirix.adapter.CyviRixSecondServiceAdapter
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixSecondServiceBinding
import com.heytap.pictorial.stats.ModelStat
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10000.CyviRixSecondaryServiceShowUnit
import com.heytap.pictorial.stats.units.category10001.CyviRixSecondaryServiceClickUnit
import com.heytap.pictorial.utils.StatKeyConstants

class CyviRixSecondServiceVH(private val parentView: ViewGroup, private val mAboutMeUIController: AboutMeUiController?,
                               val mParentAdapter: CyviRixAdapter, private var isSlideUIMode: (() -> Boolean)?) :
    BaseCyviRixVH<CyviRixContent>(parentView, R.layout.item_pull_space_second_service) {
    /**
     * Nullable binding: when it is null, bindData sets up nothing.
     */
    protected val binding: ItemCyviRixSecondServiceBinding? by lazyBinding()
    private val snapHelper: CarouselSnapHelper by lazy { CarouselSnapHelper() }
    /**
     * Created once per holder; bindData adds it only while the RecyclerView has no decorations, so
     * rebinding does not stack spacing.
     */
    private val itemDecoration: SpacingItemDecoration by lazy { SpacingItemDecoration(context, 15) }
    /**
     * A single adapter per holder: createRecyclerAdapter replaces its data and click listener on
     * each bind instead of building a new adapter.
     */
    private val adapter: CyviRixSecondServiceAdapter by lazy {
        CyviRixSecondServiceAdapter(mParentAdapter, isSlideUIMode)
    }

    override var tag: String = "CyviRixSecondServiceVH"

    private fun createRecyclerAdapter(data: MutableList<CyviRixContent.SecondaryService>?): CyviRixSecondServiceAdapter {
        if (data != null) {
            for ((index, mData) in data.withIndex()) {
                logDebug("Position:$index, SecondaryServiceData = ${mData.desc}")
            }
        } else
            logDebug("SecondaryService Data is Null")

        // For example, three entries where only the second has a timeSec that has already ended
        // leave the first and third.
        var filteredOutTimeData = filterOutTimeAd(data)
        // Reached when the input was null, empty, or every entry fell outside its time window.
        if (filteredOutTimeData.isNullOrEmpty()) {
            //显示默认数据
            adapter.setData(CyviRixContent.SecondaryService.createDefaultServices().toMutableList())
        } else {
            adapter.setData(filteredOutTimeData)
        }

        // The click time is read once, so the statistic's click_task_id and the DelayOpenData
        // clickTaskId carry the same value.
        adapter.setClickListener { _, item, position ->
            //点击埋点
            val clickTime = System.currentTimeMillis().toString()
            firePririNex(item, position, clickTime)
            //点击链接
            handleItemClick(item, clickTime)
            reportClickTracking(item)
        }
        return adapter
    }

    /**
     * Returns null only for null input. Otherwise it returns a new list that keeps entries without
     * adInfo or timeSec, plus those whose window holds now, ends included. With beginTime 100 and
     * endTime 200, now 150 or 200 keeps the entry, while now 250 drops it.
     */
    private fun filterOutTimeAd(datas: MutableList<CyviRixContent.SecondaryService>?): MutableList<CyviRixContent.SecondaryService>? {
        if (null == datas)
            return null
        val cachedAds = mutableListOf<CyviRixContent.SecondaryService>()
        var adInfo: CyviRixContent.AdInfo?
        var timeSection: CyviRixContent.TimeSec?
        var now: Long = 0
        var isOutTime = false
        for (data in datas) {
            adInfo = data.adInfo
            timeSection = adInfo?.timeSec
            // The clock is read again for each entry, so a long list is checked against slightly
            // different times.
            now = System.currentTimeMillis()
            isOutTime = timeSection != null && (timeSection.beginTime > now || now > timeSection.endTime)
            if (isOutTime) {
                logInfo("[filterOutTimeAd], now:$now,beginTime:${timeSection?.beginTime},endTime:${timeSection?.endTime}")
            }
            if (!isOutTime) {
                cachedAds += data
            }
        }
        return cachedAds
    }

    /**
     * Branches are tested in order and the first match wins. Jump types two, one and three only
     * call the controller, so nothing happens for them when the controller is null.
     */
    private fun handleItemClick(item: CyviRixContent.SecondaryService, clickTime: String) {
        when {
            item.isJumpTypeTwo() -> {
                mAboutMeUIController?.onSlideStart()
            }

            item.isJumpTypeOne() -> {
                mAboutMeUIController?.scrollToTop()
            }

            item.isJumpTypeThree() -> {
                mAboutMeUIController?.onPullDown()
            }

            // An ad with links opens whatever pickValidLinkItem returns; if it returns null, the
            // tap opens nothing.
            item.hasAdInfo() && (!item.adInfo?.linkList.isNullOrEmpty()) -> {
                //服务下发广告对象时，点击交互逻辑
                val result = adapter.pickValidLinkItem(item.adInfo?.linkList)
                logInfo("[onItemClick] item:${result?.toString()}")
                if (result != null) {
                    val jumpIntent = JumpIntent()
                    var delayOpen = DelayOpenData()
                    delayOpen.sceneId = StatKeyConstants.cyviRixSceneId
                    delayOpen.clickTaskId = clickTime
                    jumpIntent.delayOpenData = delayOpen
                    jumpIntent.sceneid = StatKeyConstants.cyviRixSceneId
                    JumpLinkApiUtil.openLink(context, result, jumpIntent)
                }
            }

            // Any item that is not jump type four and has no usable ad link list opens its own
            // linkType, linkUrl and appLink.
            !item.isJumpTypeFour() -> {
                val result = LinkItem(LinkType.Companion.valueOf(item.linkType), item.linkUrl, item.appLink)
                val jumpIntent = JumpIntent()
                jumpIntent.sceneid = StatKeyConstants.cyviRixSceneId
                var delayOpen = DelayOpenData()
                delayOpen.sceneId = StatKeyConstants.cyviRixSceneId
                delayOpen.clickTaskId = clickTime
                jumpIntent.delayOpenData = delayOpen
                JumpLinkApiUtil.openLink(
                    context,
                    result,
                    jumpIntent
                )
            }
            else -> {
                // Reached only by jump type four; the user info is only logged, and navigation is
                // handed to jumpCoinCenter with 1 and the item's linkUrl.
                val userInfo = LoginManagerDelegate.getInstance().userInfo
                logDebug("[onItemClick] uid:${userInfo?.uid}")
                mAboutMeUIController?.jumpCoinCenter(
                    1,
                    item.linkUrl
                )
            }
        }
    }

    /**
     * Repaints whichever position the adapter reports as msgPosition, using the data from the last
     * bind.
     */
    fun refreshFirstItem() {
        adapter.notifyItemChanged(adapter.msgPosition)
    }

    fun refreshLastItem() {
        adapter.notifyItemChanged(adapter.subscribeMsgPosition)
    }

    /**
     * Each bind installs a new horizontal layout manager and sets the shared adapter again with
     * freshly filtered data.
     */
    override fun bindData(data: CyviRixContent?, position: Int) {
        var datas: MutableList<CyviRixContent.SecondaryService>? = data?.secondaryServices
        binding?.let {
            var recyclerView = it.recyclerview
            val mLinearLayoutManager = LinearLayoutManager(context)
            mLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = mLinearLayoutManager
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(itemDecoration)
            }
            recyclerView.adapter = createRecyclerAdapter(datas)
            var defaultItemAnimator = recyclerView.itemAnimator
            (defaultItemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            it.indicator.bindRecyclerView(recyclerView)
            // Attached again on every bind to the RecyclerView from the current binding.
            snapHelper.attachToRecyclerView(recyclerView)
        }
    }

    /**
     * Repeats the time-window test from filterOutTimeAd, and CommonUtil decides from that result,
     * 2 and "pull_space" whether to stop before any reporting.
     */
    private fun reportClickTracking(item: CyviRixContent.SecondaryService) {
        val adInfo = item.adInfo
        val timeSection = adInfo?.timeSec
        val now = System.currentTimeMillis()
        val notShowInTime = timeSection != null && (timeSection.beginTime > now || now > timeSection.endTime)
        if (CommonUtil.isNotShowTimeReportSkipped(notShowInTime, 2, "pull_space")) {
            return
        }
        // 二级服务位：打点
        if (item.hasAdInfo() && !item.adInfo?.trackings.isNullOrEmpty()) {
            logInfo("[reportClickTracking],size:${item.adInfo?.trackings?.size},adInfo=$item")
            item.adInfo?.trackings?.forEach { trackInfo ->
                //排除非点击打点
                if (trackInfo.type != 2) {
                    return@forEach
                }
                trackInfo.urls?.forEach { url ->
                    val cr = when {
                        item.linkType == LinkType.WEB_VIEW.intType -> {
                            1
                        }
                        item.linkType == LinkType.DEEPLINK.intType -> {
                            2
                        }
                        item.linkType == LinkType.QUICK_APP.intType -> {
                            4
                        }
                        item.linkType == LinkType.PACKAGE_NAME.intType -> {
                            3
                        }
                        item.linkType == LinkType.WECHAT.intType -> {
                            7
                        }
                        else -> {
                            -1
                        }
                    }
                    if (cr != -1) {
                        logInfo("[reportClickTracking],linkType = ${item.linkType},cr=$cr,url:$url")
                        // For each accepted URL the report manager is looked up through the
                        // "/ad/track" route, and the built track URL is reported.
                        val adTrackParams =
                            TrackUrlBuilder.AdTrackParams("1", cr.toString()) //点击: 1
                        (ReadyGate.getInstance().build("/ad/track").navigation() as IAdTrackReportManager).report(
                            AdTrackBean.createAdtrackV2(
                                trackInfo, TrackUrlBuilder.buildTrackUrl(url, adTrackParams), false
                            )
                        )
                    } else {
                        logInfo("[reportClickTracking],invalid,linkType = ${item.linkType}")
                    }
                }
            }
        }
    }

    /**
     * Fills the click statistic unit for a tapped entry; clickTime is the same string that
     * handleItemClick receives.
     */
    private fun firePririNex(item: CyviRixContent.SecondaryService, position: Int, clickTime: String) {
        ModelStat.fireStat(CyviRixSecondaryServiceClickUnit::class) {
            if (!item.isJumpTypeTwo() || !item.isJumpTypeOne()) {
                it.url = LinkItemUtils.getLinkUrl(
                    LinkItem(
                        LinkType.Companion.valueOf(item.linkType),
                        item.linkUrl,
                        item.appLink
                    )
                )
                it.click_task_id = clickTime
            }
            it.name = item.desc
            // Converts the adapter's 0-based position to 1-based, so the first card is reported as
            // 1.
            it.position = position + 1
            // For ad items the URL chosen by pickValidLinkItem overwrites any URL set above, and
            // it becomes null when no link is picked.
            if (item.hasAdInfo()) {
                it.adid = item.adInfo?.adId
                val result = adapter.pickValidLinkItem(item.adInfo?.linkList)
                it.url = result?.url
            }
            it.mag_area = CyviRixSecondaryServiceShowUnit.MAG_AREA_PULL_SPACE_SECOND_SERVICE
            val adInfo = item.adInfo
            val timeSection = adInfo?.timeSec
            val now = System.currentTimeMillis()
            val notShowInTime = timeSection != null && (timeSection.beginTime > now || now > timeSection.endTime)
            // Reports 0 when the ad window excludes now and 1 otherwise, including items with no
            // timeSec.
            it.effective = if (notShowInTime) 0 else 1
        }
    }
}
