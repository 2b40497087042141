/*
 * Shows the secondary-service icon row for the parent CyviRixAdapter and reports an exposure
 * statistic the first time each item is attached to the window. The adapter registers itself with
 * the parent when it is built. The parent supplies the unread counts that drive the red dots, and
 * it calls onExposureFlush to send any exposures held back. On attach, prepareTrackingAndLink
 * builds a UnitTrackingData and either fires it at once or caches it by one-based position.
 * fireShowStat then sends the statistic and, for ad items, the ad's exposure tracking URLs.
 */
package com.heytap.pictorial.slidepicture.cyvirix.adapter

import android.content.Context
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.util.valueIterator
import com.bumptech.glide.Glide
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.AppSettings
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.ext.setSafeClickListener
import com.heytap.pictorial.common_ui.utils.ActivityUtils
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.MarketDeepJumpTokenController
import com.heytap.pictorial.common_ui.view.IconClickEffect
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.slidepicture.utils.SlideCacheUtils
import com.heytap.pictorial.stats.TrackUrlHelper
import com.heytap.pictorial.stats.units.category10000.CyviRixSecondaryServiceShowUnit
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Single
import databinding.SecondServiceItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class CyviRixSecondServiceAdapter(val parentAdapter: CyviRixAdapter, private var slideUiModeProvider: (() -> Boolean)?) :
        BaseCyviRixAdapter<CyviRixContent.SecondaryService>(), CyviRixAdapter.ExposureListener {

    override var tag = "CyviRixSecondServiceAdapter"
    private val defaultIconRes = R.drawable.ic_cyvirix_secondservice_default

    /**
     * Index of the message item, or -1 before any message item has been found. subscribePosition
     * starts at 2 until setData finds a subscribe item.
     */
    var msgPosition = -1
        private set
    var subscribePosition = 2
        private set

    init {
        Logger2.i(tag, "[init]")
        parentAdapter.registerSecondServiceAdapter(this)
    }

    override fun setData(data: List<CyviRixContent.SecondaryService>) {
        super.setData(data)
        // Recomputes the special positions on each new list so callers read indices that match the
        // current data.
        initPosition()
    }

    /**
     * When several items match, the last matching index wins. Neither field is reset before the
     * scan, so a type that is missing from a new list keeps its earlier index.
     */
    fun initPosition() {
        dataList.forEachIndexed { index, secondaryService ->
            if (secondaryService?.isMessageType == true) {
                Logger2.debug(tag, "init msg position: $index")
                msgPosition = index
            } else if (secondaryService?.isSubscribeType == true) {
                Logger2.debug(tag, "init subscribe msg position: $index")
                subscribePosition = index
            }
        }
        Logger2.debug(tag, "init msg position: -1")
    }

    /**
     * Holds exposures while reporting is deferred, keyed by one-based position. A second exposure
     * at the same position replaces the first until onExposureFlush sends and clears them.
     */
    private val trackingDataCache = SparseArray<UnitTrackingData>()

    class UnitTrackingData {
        var name: String? = null
        var url: String? = null
        var position = 0
        var ad: CyviRixContent.AdInfo? = null
    }

    inner class ItemVH(parent: ViewGroup) : BaseCyviRixVH<CyviRixContent.SecondaryService>(parent, R.layout.item_pull_space_second_service_item) {

        private val binding: SecondServiceItemBinding? by lazyBinding()

        /**
         * 消息提醒、消息订阅按未读数显示红点
         */
        override fun render(data: CyviRixContent.SecondaryService?, position: Int) {
            // A null item leaves the recycled views as they were.
            if (data == null) return
            binding?.apply {
                loadIcon(ivIcon, data)
                tvName.text = data.desc ?: ""
                bindRedPointVisibility(ivRedPoint, data)
                // The click handler is only set when a listener exists, so rows without one get no
                // click effect.
                listener?.let { l ->
                    rootView.setSafeClickListener {
                        IconClickEffect().play(rootView, ivIcon)
                        l.invoke(rootView, data, position)
                    }
                }
            }
        }

        /**
         * Only message and subscribe items show the red dot, based on the parent adapter's
         * counts; other items have it hidden.
         */
        fun bindRedPointVisibility(view: ImageView, data: CyviRixContent.SecondaryService) {
            // Hidden by default and then decided by type. An item flagged as both message and
            // subscribe ends up using the subscribed count, because that check runs last.
            view.visibility = View.GONE
            if (data.isMessageType) {
                view.visibility = if (parentAdapter.messageCount > 0) View.VISIBLE else View.GONE
            }
            if (data.isSubscribeType) {
                view.visibility = if (parentAdapter.subscribedMessageCount > 0) View.VISIBLE else View.GONE
            }
        }

        fun loadIcon(view: ImageView, data: CyviRixContent.SecondaryService) {
            // The placeholder depends on the item type, but the other drawable passed below is
            // always defaultIconRes.
            val defaultIcon =  if (data.isMessageType) {
                R.drawable.drop_space_ic_message
            } else if (data.isHomeType) {
                R.drawable.drop_space_ic_points_new
            }else {
                defaultIconRes
            }
            Glide.with(context).q(data.icon).c0(defaultIconRes).l(defaultIcon).H0(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCyviRixVH<CyviRixContent.SecondaryService> = ItemVH(parent)

    override fun onBindViewHolder(holder: BaseCyviRixVH<CyviRixContent.SecondaryService>, position: Int) = holder.render(dataList[position], position)

    override fun onViewRecycled(holder: BaseCyviRixVH<CyviRixContent.SecondaryService>) {
        super.onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: BaseCyviRixVH<CyviRixContent.SecondaryService>) {
        super.onViewAttachedToWindow(holder)
        // A record value of -1 means this view type and position has not been exposed yet.
        // Recording it first means later re-attaches of the same slot do not report again.
        if (SlideCacheUtils.getExposeRecord(holder.itemViewType, holder.layoutPosition) == -1) {
            SlideCacheUtils.recordExpose(holder.itemViewType, holder.layoutPosition)
            val prepareTrackingAndLink = prepareTrackingAndLink(dataList[holder.layoutPosition], holder.layoutPosition)
            // The link chosen for an ad item, or null, is handed over so a market jump token can
            // be fetched ahead of a click.
            MarketDeepJumpTokenController.preloadToken(prepareTrackingAndLink)
        }
    }

    /**
     * Builds the exposure record and returns the ad link picked for it. A null data throws at the
     * `!!` below.
     */
    fun prepareTrackingAndLink(data: CyviRixContent.SecondaryService?, position: Int): LinkItem? {
        // 预制一条跳转链接
        var linkItem: LinkItem? = null

        // 准备一条上报item
        val unitData = UnitTrackingData().also {
            it.name = data?.desc

            // 消息类型且为积分类型时不填跳转地址
            if (!data!!.isMessageType || !data.isHomeType) {
                it.url = data.url

                if (data.hasAd()) {
                    // For ad items the tracked URL is replaced by the chosen link's URL, which is
                    // null if no link in the list is valid.
                    linkItem = pickValidLinkItem(parentAdapter.context, data.ad?.linkList)
                    it.url = linkItem?.url
                }
            }
            // Stored one-based, so adapter position 0 is reported and cached as 1.
            it.position = position + 1
            it.ad = data.ad
        }

        // Deferral applies when the app setting asks for it or when the slide UI mode provider
        // returns true. A null provider counts as false, so the exposure fires at once.
        if (AppSettings.isExposureDeferred() || true == slideUiModeProvider?.invoke()) {
            trackingDataCache.put(unitData.position, unitData)
        } else {
            fireShowStat(unitData)
        }
        return linkItem
    }

    /**
     * Sends every held exposure in key order and then empties the cache, so each one is reported
     * once per flush.
     */
    override fun onExposureFlush() {
        Logger2.i(tag, "[reportUnit]")
        trackingDataCache.valueIterator().forEach {
            fireShowStat(it)
        }
        trackingDataCache.clear()
    }

    fun fireShowStat(item: UnitTrackingData) {
        // True only when the ad has a time window and the current time falls outside it. For
        // example, with beginTime=1000, endTime=2000 and now=2500 it is true and the exposure is
        // marked effective 0. With no ad or no timeSec it is false, giving effective 1.
        val isNotShowTime = item.ad?.timeSec?.run {
            val now = System.currentTimeMillis()
            !(beginTime <= now && now <= endTime)
        } ?: false
        // On the main thread the statistic is built and fired on the IO dispatcher. On any other
        // thread it runs inline. In both cases an exception is only logged.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 主线程时切到 IO 线程打点
            Single.fromCallable(Callable {
                runCatching {
                    // A fresh unit is created for every exposure. initStatIdAndCategory runs
                    // before the fields are set.
                    val statUnit = CyviRixSecondaryServiceShowUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        setName(item.name)
                        setUrl(item.url)
                        setPosition(item.position)
                        if (item.ad != null) {
                            setAdid(item.ad?.adId)
                        }
                        setEffective(if (isNotShowTime) 0 else 1)
                    }
                    statUnit?.fire()
                }.onFailure {
                    Logger2.warn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val statUnit = CyviRixSecondaryServiceShowUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    setName(item.name)
                    setUrl(item.url)
                    setPosition(item.position)
                    if (item.ad != null) {
                        setAdid(item.ad?.adId)
                    }
                    setEffective(if (isNotShowTime) 0 else 1)
                }
                statUnit?.fire()
            }.onFailure {
                Logger2.warn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        // Ad tracking runs on the calling thread, separately from the statistic, and it is not
        // held back if the statistic failed.
        if (item.ad != null) {
            reportExposeTracking(item, isNotShowTime)
        }
    }

    fun reportExposeTracking(adInfo: UnitTrackingData?, isNotShowTime: Boolean) {
        // The shared interceptor can stop the report entirely, depending on whether the ad was
        // outside its time window.
        if (ActivityUtils.shouldInterceptReport(isNotShowTime, 1, "pull_space")) return
        adInfo?.ad?.trackings?.takeIf { it.isNotEmpty() }?.let {
            // 曝光
            Logger2.i(tag, "[reportExposeTracking],size:${adInfo.ad?.trackings?.size},name=${adInfo?.name},adId=${adInfo?.ad?.adId}")
            adInfo.ad?.trackings?.forEach {
                // Only trackings of type 1 are treated as exposures. Each of their URLs is sent as
                // its own track request through the routed ad track manager.
                if (it.type == 1) {
                    Logger2.i(tag, "[reportExposeTracking],adInfo:${adInfo}")
                    it.urls?.forEach { url ->
                        val reportManager = ARouter.getInstance().build("/ad/track").navigation() as IAdTrackReportManager
                        val adTrackBean = AdTrackBean.CREATOR.fromTracking(it, TrackUrlHelper.buildTrackUrl(url))
                        reportManager.reportTrack(adTrackBean)
                    }
                }
            }
        }
    }

    /**
     * Indexes the links by type, so a later link of the same type replaces an earlier one. Types
     * are then tried in a fixed priority order: quick app, WeChat, deeplink, package name and web
     * view. The first link that JumpLinkApiUtil accepts is returned. For example, an invalid
     * DEEPLINK plus a valid WEB_VIEW gives the WEB_VIEW link. A null list, or no valid link, gives
     * null.
     */
    fun pickValidLinkItem(context: Context?, linkItemList: List<LinkItem>?): LinkItem? {
        return linkItemList?.let { list ->
            mutableMapOf<LinkType, LinkItem>().also { cache ->
                list.forEach {
                    cache[it.type] = it
                    Logger2.i(tag, "[getValidLinkItemByPriorityFromPb] type:${it.type},url:${it.url}")
                }
            }.let { cache ->
                return if (cache.containsKey(LinkType.QUICK_APP) && JumpLinkApiUtil.isLinkValid(cache[LinkType.QUICK_APP])) {
                    cache[LinkType.QUICK_APP]
                } else if (cache.containsKey(LinkType.WECHAT) && JumpLinkApiUtil.isLinkValid(cache[LinkType.WECHAT])) {
                    cache[LinkType.WECHAT]
                } else if (cache.containsKey(LinkType.DEEPLINK) && JumpLinkApiUtil.isLinkValid(cache[LinkType.DEEPLINK])) {
                    cache[LinkType.DEEPLINK]
                } else if (cache.containsKey(LinkType.PACKAGE_NAME) && JumpLinkApiUtil.isLinkValid(cache[LinkType.PACKAGE_NAME])) {
                    cache[LinkType.PACKAGE_NAME]
                } else if (cache.containsKey(LinkType.WEB_VIEW) && JumpLinkApiUtil.isLinkValid(cache[LinkType.WEB_VIEW])) {
                    cache[LinkType.WEB_VIEW]
                } else {
                    null
                }
            }
        } ?: return null
    }

}
