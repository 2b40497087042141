/*
 * Binds a horizontally scrolling row of secondary service entries and handles taps on them.
 * bindData sets up the RecyclerView and installs the adapter returned by createAdapter.
 * createAdapter drops ads outside their time window, falls back to built-in default services when
 * nothing is left, and registers the click listener. Each tap takes one millisecond click time and
 * passes it, in order, to fireStat (click statistics, moved off the main thread), handleItemClick
 * (navigation) and reportClickTracking (third-party monitor URLs). The adapter, snap helper and
 * decoration are each created lazily once and reused on every bind.
 */
package com.heytap.pictorial.slidepicture.cyvirix.viewholder

import android.annotation.SuppressLint
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.common.collect.ArrayListMultimap
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.ActivityUtils
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.slidepicture.cyvirix.adapter.CyviRixSecondServiceAdapter
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.slidepicture.slide.ui.AboutMeUIController
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.TrackUrlFormatter
import com.heytap.pictorial.stats.units.category10001.CyviRixSecondaryServiceClickUnit
import com.heytap.pictorial.utils.H5Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable
import databinding.ParamUtils
import recycler.ActivityDelegate
import recycler.ItemSnapHelper

class CyviRixSecondServiceVH(
    private val parentView: ViewGroup,
    private val mAboutMeUIController: AboutMeUIController?,
    private val mParentAdapter: CyviRixAdapter,
    private var mViewHolderList: ArrayListMultimap<Int, BaseCyviRixVH<*>>,
    private var isSlideUIMode: (() -> Boolean)?
) : BaseCyviRixVH<CyviRixContent>(parentView, R.layout.item_pull_space_second_service) {

    /**
     * Lazily bound view binding; when it is null, bindData does nothing.
     */
    private val binding: ParamUtils? by lazyBinding()
    private val snapHelper by lazy { ItemSnapHelper() }
    private val itemDecoration by lazy { ActivityDelegate(getContext(), 15) }
    /**
     * One adapter instance for the life of this holder: createAdapter refills it on each bind
     * instead of building a new one.
     */
    private val secondServiceAdapter by lazy {
        CyviRixSecondServiceAdapter(mParentAdapter, isSlideUIMode)
    }
    override var logTag = "CyviRixSecondServiceVH"

    /**
     * 点击埋点上报
     */
    internal class PririNexTask(
        private val data: CyviRixContent.SecondaryService,
        private val clickTime: String,
        private val position: Int,
        private val vh: CyviRixSecondServiceVH
    ) : Callable<Result<Unit?>> {
        /**
         * Builds the click statistic and fires it inside runCatching, so any failure is only
         * logged and returned as a failed Result.
         */
        override fun call(): Result<Unit?> {
            return runCatching {
                (CyviRixSecondaryServiceClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                    initStatIdAndCategory()
                }?.also { statUnit ->
                    (statUnit as CyviRixSecondaryServiceClickUnit).apply {
                        // The condition is false only when an item is both a message type and a
                        // home type, so the link URL and click id are set in every other case.
                        if (!data.isMessageType || !data.isHomeType) {
                            url = LinkItemUtils.buildUrl(
                                LinkItem(
                                    LinkType.valueOf(data.linkType),
                                    data.linkUrl,
                                    data.linkExtra
                                )
                            )
                            click_task_id = clickTime
                        }
                        name = data.desc
                        // Reported positions are 1-based: adapter index 0 is sent as 1.
                        this.position = this@PririNexTask.position + 1
                        // For ad items, the URL chosen by the adapter from the ad's link list
                        // replaces the one built above; it becomes null if no valid link is found.
                        if (data.hasAd()) {
                            adid = data.ad?.adId
                            url =
                                vh.getSecondServiceAdapter()
                                    .pickValidLinkItem(vh.getContext(), data.ad?.linkList)?.url
                        }
                        // Effective is 0 only when the ad has a time window and now falls outside
                        // it; with no ad or no window it stays 1. Example: window 1000..2000 and
                        // now 2500 gives 0.
                        effective = data.ad?.timeSec?.let {
                            val now = System.currentTimeMillis()
                            if (now !in it.beginTime..it.endTime) {
                                0
                            } else {
                                1
                            }
                        } ?: 1
                    }
                }?.fire()
            }.onFailure { e ->
                Logger2.warn("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }

    }

    /**
     * 处理item的点击事件
     */
    private fun handleItemClick(data: CyviRixContent.SecondaryService, clickTime: String) {
        // Branches are tried in order and the first match wins, so a message item never reaches
        // the ad or generic link branches.
        when {
            data.isMessageType -> {
                mAboutMeUIController?.onMessageCenterClick();
            }

            data.isHomeType -> {
                mAboutMeUIController?.onMineIconClick()
            }

            data.isSubscribeType -> {
                mAboutMeUIController?.jumpToSubscriptionManager()
            }

            // Ad items jump to the adapter's chosen valid link; if none is chosen, the tap only
            // logs and opens nothing.
            data.hasAd() && !data.ad?.linkList.isNullOrEmpty() -> {
                val item =
                    getSecondServiceAdapter().pickValidLinkItem(itemView.context, data.ad?.linkList)
                Logger2.i(logTag, "[onItemClick] item:" + item?.toString())
                item?.apply {
                    JumpLinkApiUtil.jumpLink(
                        getContext(),
                        this,
                        JumpIntent().also { intent ->
                            intent.delayOpenData =
                                DelayOpenData(clickTaskId = clickTime)
                            // The click time goes into DelayOpenData, so the opened page carries
                            // the same id as click_task_id in the statistic.
                            intent.sceneid = H5Config.getSceneId()
                        }
                    )
                }
            }

            else -> {
                JumpLinkApiUtil.jumpLink(
                    getContext(), LinkItem(LinkType.valueOf(data.linkType), data.linkUrl, data.linkExtra),
                    JumpIntent().apply {
                        sceneid = H5Config.getSceneId()
                        this.delayOpenData =
                            DelayOpenData(clickTaskId = clickTime)
                    }
                )
            }
        }
    }

    /**
     * Called on every bind. Layout manager and adapter are replaced each time, while decoration
     * and snap helper reuse the lazy instances.
     */
    override fun bindData(data: CyviRixContent?, position: Int) {
        val secondServices = data?.secondaryServices

        binding?.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@CyviRixSecondServiceVH.getContext()).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                // 分割条
                if (itemDecorationCount == 0) {
                    addItemDecoration(itemDecoration)
                }
                adapter = createAdapter(secondServices)
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
            loadIndicator.bindRecyclerView(recyclerView)
            snapHelper.attach(recyclerView)
        }
    }

    /**
     * 上报广告的第三方点击监测链接
     */
    private fun reportClickTracking(data: CyviRixContent.SecondaryService) {
        // Passes whether the ad is outside its time window, or false when it has none; if
        // ActivityUtils decides to intercept, no tracking is sent.
        if (ActivityUtils.shouldInterceptAd(
                if (data.ad?.timeSec != null) {
                    val now = System.currentTimeMillis();
                    (now !in data.ad!!.timeSec!!.beginTime..data.ad!!.timeSec!!.endTime);
                } else {
                    false
                },
                2, "pull_space"
            )
        ) {
            return
        }
        if (data.hasAd() && !data.ad?.trackings.isNullOrEmpty()) {
            Logger2.i(
                logTag,
                "[reportClickTracking]," + "size:" + data.ad?.trackings?.size + ",adInfo=" + data
            )
            // 上报第三方链
            data.ad?.trackings?.forEach { tracking ->
                if (tracking.type == 2) {
                    tracking.urls?.forEach { url ->
                        val cr = when (data.linkType) {
                            LinkType.WEB_VIEW.intType -> 1
                            LinkType.DEEPLINK.intType -> 2
                            LinkType.QUICK_APP.intType -> 4
                            LinkType.PACKAGE_NAME.intType -> 3
                            LinkType.WECHAT.intType -> 7
                            else -> -1
                        }
                        if (cr != -1) {
                            Logger2.i(
                                logTag,
                                "[reportClickTracking],linkType = ${data.linkType},cr=${cr},url:${url}"
                            )
                            val loadParam = TrackUrlFormatter.Params(
                                "1",
                                cr.toString()
                            )
                            // The formatted URL is wrapped in a track bean and sent through the
                            // IAdTrackReportManager service found at the "/ad/track" route.
                            val adTrackBean =
                                AdTrackBean.fromTracking(tracking, TrackUrlFormatter.format(url, loadParam))
                            (ARouter.getInstance().build("/ad/track")
                                .navigation() as IAdTrackReportManager)
                                .reportTrack(adTrackBean)
                        } else {
                            Logger2.i(
                                logTag,
                                "[reportClickTracking],invalid,linkType = ${data.linkType}"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The Single's result is ignored on purpose, which is why the unchecked-result lint is
     * suppressed; errors are already caught inside the task.
     */
    @SuppressLint("CheckResult")
    private fun fireStat(data: CyviRixContent.SecondaryService, pos: Int, clickTime: String) {
        // On the main thread, the reflection and stat work is moved to the IO dispatcher; on any
        // other thread it runs at once on the caller's thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            io.reactivex.Single.fromCallable(PririNexTask(data, clickTime, pos, this))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            PririNexTask(data, clickTime, pos, this).call()
        }
    }

    internal fun getParentAdapter(): CyviRixAdapter {
        return mParentAdapter
    }

    internal fun getSnapHelper(): ItemSnapHelper {
        return snapHelper
    }

    private fun getItemDecoration(): ActivityDelegate {
        return itemDecoration
    }

    /**
     * Logs each incoming item, then loads the filtered list into the shared adapter and replaces
     * its click listener.
     */
    internal fun createAdapter(data: List<CyviRixContent.SecondaryService>?): CyviRixSecondServiceAdapter {
        data?.forEachIndexed { index, secondaryServiceData ->
            Logger2.debug(
                logTag, "Position:" + index + ", SecondaryServiceData = " +
                        secondaryServiceData.desc
            )
        } ?: run { Logger2.debug(logTag, "SecondaryService Data is Null") }

        // 过滤不在投放期的广告
        val secondaryServicePair = filterExpiredAds(data)
        return getSecondServiceAdapter().apply {
            // Null input and a list that is empty after filtering both lead to the local default
            // services, so the row is never left blank.
            if (secondaryServicePair.isNullOrEmpty()) {
                // 本地兜底数据
                setData(CyviRixContent.SecondaryService.defaultServices())
            } else {
                // 投放数据
                setData(secondaryServicePair)
            }
            // All three handlers get the same clickTime string, which ties the statistic, the
            // opened page and the tracking to one click.
            setOnItemClickListener { _, secondaryServiceData, pos ->
                val clickTime = System.currentTimeMillis().toString()
                fireStat(secondaryServiceData, pos, clickTime)
                handleItemClick(secondaryServiceData, clickTime)
                reportClickTracking(secondaryServiceData)
            }
        }
    }

    /**
     * 方法作用：过滤不在投放期的广告
     * 输入参数：
     *    datas： 第二列表的数据
     * 输出参数：
     *    在投放期内或没有投放时间的第二列表数据
     */
    private fun filterExpiredAds(datas: List<CyviRixContent.SecondaryService>?): List<CyviRixContent.SecondaryService>? {
        // Null stays null so the caller can tell there was no input; an empty list gives an empty
        // result.
        if (datas == null) return null
        val returnDatas = mutableListOf<CyviRixContent.SecondaryService>()

        // 过滤不在投放期的广告
        returnDatas.addAll(datas.filter { data ->
            val timeSec = data.ad?.timeSec
            // Items with no ad or no time window are kept. The window bounds are inclusive: with
            // window 1000..2000, now 2000 keeps the item and 2001 drops it.
            val isExpired = timeSec?.let {
                val now = System.currentTimeMillis();
                (now !in it.beginTime..it.endTime)
            } ?: false
            if (isExpired) {
                Logger2.i(
                    logTag,
                    "[filterOutTimeAd], " +
                            "now:" + System.currentTimeMillis() + "," +
                            "beginTime:" + timeSec?.beginTime + "," +
                            "endTime:" + timeSec?.endTime
                )
            }
            !isExpired
        })
        return returnDatas
    }

    /**
     * Refreshes only the row at the adapter's message position, e.g. after that entry's state
     * changes.
     */
    fun notifyFirstItemChanged() {
        getSecondServiceAdapter().apply {
            notifyItemChanged(this.getMsgPosition())
        }

    }

    /**
     * Refreshes only the row at the adapter's subscribe position.
     */
    fun notifyLastItemChanged() {
        getSecondServiceAdapter().apply {
            notifyItemChanged(this.getSubscribePosition())
        }
    }

    private fun getSecondServiceAdapter(): CyviRixSecondServiceAdapter {
        return secondServiceAdapter
    }

    private fun getBinding(): ParamUtils? {
        return binding
    }
}
