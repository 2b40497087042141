/*
 * Binds the pull-down space's secondary service entries and reports when they are shown. Each
 * item's view holder loads the icon with Glide, sets the text, and decides the red dot from the
 * parent adapter's unread and subscribe state or from gold coin tasks. The first time a holder is
 * attached for its view type and position, buildShowUnit picks a jump link and builds a
 * UnitTrackingData. That unit is either fired at once or kept in pendingUnits until the parent
 * calls flushPendingUnits. fireShowStat sends the stat unit and, for ad entries, the exposure
 * tracking urls.
 */
package com.heytap.pictorial.cyvirix.adapter

import android.os.Looper
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.util.valueIterator
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.heytap.login.LoginManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.MarketDeepJumpTokenController
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.LinkType.DEEPLINK
import com.heytap.pictorial.core.bean.LinkType.PACKAGE_NAME
import com.heytap.pictorial.core.bean.LinkType.QUICK_APP
import com.heytap.pictorial.core.bean.LinkType.WEB_VIEW
import com.heytap.pictorial.core.bean.LinkType.WECHAT
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.bean.CyviRixContent.AdInfo
import com.heytap.pictorial.cyvirix.bean.CyviRixContent.GoldCoinTaskInfo
import com.heytap.pictorial.cyvirix.bean.CyviRixContent.SecondaryService
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixSecondServiceItemBinding
import com.heytap.pictorial.cyvirix.utils.CyviRixShowStatManager
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10000.CyviRixSecondaryServiceShowUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * Registers itself with the parent adapter at construction so the parent can call
 * flushPendingUnits later. When isSlideUIMode returns true, show stats are held back.
 */
class CyviRixSecondServiceAdapter(
    val mParentAdapter: CyviRixAdapter,
    private var isSlideUIMode: (() -> Boolean)?
) : BaseCyviRixAdapter<SecondaryService>(), CyviRixAdapter.SubAdapterCallback {
    override var tag: String = "CyviRixSecondServiceAdapter"
    private val defaultIconRes = R.drawable.ic_cyvirix_secondservice_default

    /**
     * 记录消息 index
     */
    var msgPosition = -1
        private set

    /**
     * Starts at 2, not -1. Only findMsgPositions changes it, to the index of an item whose
     * isJumpTypeThree is true.
     */
    var subscribeMsgPosition = 2
        private set

    /**
     * Positions are recomputed after the base class stores the list, so they follow the new data.
     */
    override fun setData(data: MutableList<SecondaryService>) {
        super.setData(data)
        findMsgPositions()
    }

    override fun bindItem(
        holder: BaseCyviRixVH<SecondaryService>,
        position: Int
    ) {
        val data = data[position]
        holder.bind(data, position)
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCyviRixVH<SecondaryService> {
        return ItemVH(parent)
    }

    /**
     * Holds what one shown item reports. position is 1-based: adapter position 0 is stored as 1.
     * The same value is the key in pendingUnits.
     */
    class UnitTrackingData {
        var name: String? = null
        var url: String? = null
        var position: Int = 0
        var adInfo: AdInfo? = null
    }

    /**
     * Scans every item, and the last matching index wins: type-two items at 1 and 4 leave
     * msgPosition at 4. Null and non-matching items are skipped. A field with no match keeps its
     * previous value rather than being reset. The closing debug line is logged on every call.
     */
    fun findMsgPositions() {
        data.forEachIndexed { i, it ->
            when {
                it?.isJumpTypeTwo() == true -> {
                    PictorialLog.logDebug(
                        tag,
                        "init msg position: $i"
                    )
                    msgPosition = i
                }

                it?.isJumpTypeThree() == true -> {
                    PictorialLog.logDebug(
                        tag,
                        "init subscribe msg position: $i"
                    )
                    subscribeMsgPosition = i
                }
            }
        }
        PictorialLog.logDebug(
            tag,
            "init msg position: -1"
        )
    }

    /**
     * Keyed by the 1-based position, so a second unit for the same position replaces the first
     * before a flush.
     */
    private var pendingUnits = SparseArray<UnitTrackingData>()

    init {
        PictorialLog.logInfo(tag, "[init]")

        mParentAdapter.registerSubAdapterListener(this)
    }

    /**
     * Returns the ad link chosen by pickValidLinkItem, or null when the item has no ad info or no
     * valid link. onViewAttachedToWindow uses this result to preload a market token.
     */
    fun buildShowUnit(data: SecondaryService?, position: Int): LinkItem? {
        var validLinkItem: LinkItem? = null
        val unit = UnitTrackingData().apply {
            name = data?.desc
            if (!data?.isJumpTypeTwo()!! || !data.isJumpTypeOne()) {
                url = data.linkUrl
                if (data.hasAdInfo()) {
                    validLinkItem = data.adInfo?.linkList?.let {
                        pickValidLinkItem(it)
                    }
                    // For ad items the chosen link's url replaces linkUrl. If no link is valid,
                    // url becomes null.
                    url = validLinkItem?.url
                }
            }
            this.position = position + 1
            adInfo = data.adInfo
        }

        // Units are held while the welcome is being shown for the first time or slide UI mode is
        // on; otherwise the stat fires immediately.
        if (CommonMMKV.isFirstShowCyviRixWelcome() || (isSlideUIMode?.invoke() == true)) {
            // 暂存，稍后统一上报
            pendingUnits.put(unit.position, unit)
        } else {
            fireShowStat(unit)
        }

        return validLinkItem
    }

    /**
     * A later entry of the same type overwrites an earlier one in the map, so only the last link
     * of each type is checked. Example: an invalid quick app link plus valid deeplink and web view
     * links returns the deeplink. Returns null for a null or empty list, or when none of the five
     * types passes isValidLink. Any other type is never picked.
     */
    fun pickValidLinkItem(linkItemList: List<LinkItem>?): LinkItem? {
        // 策略：首先快应用链接->微信链接->deeplink 链接->包名链接->webview链接,取第一个可用的
        var result: LinkItem? = null
        linkItemList?.run {
            val pickDatas = LinkedHashMap<LinkType, LinkItem>()
            forEach {
                pickDatas[it.type] = it
                PictorialLog.logInfo(
                    tag,
                    "[getValidLinkItemByPriorityFromPb] type:${it.type},url:${it.url}"
                )
            }
            when {
                // 快应用
                pickDatas.containsKey(QUICK_APP) && JumpLinkApiUtil.isValidLink(
                    pickDatas[QUICK_APP]
                ) -> {
                    result = pickDatas[QUICK_APP]
                }
                // 微信
                pickDatas.containsKey(WECHAT) && JumpLinkApiUtil.isValidLink(
                    pickDatas[WECHAT]
                ) -> {
                    result = pickDatas[WECHAT]
                }
                // deepLink
                pickDatas.containsKey(DEEPLINK) && JumpLinkApiUtil.isValidLink(
                    pickDatas[DEEPLINK]
                ) -> {
                    result = pickDatas[DEEPLINK]
                }

                // packageName
                pickDatas.containsKey(PACKAGE_NAME) && JumpLinkApiUtil.isValidLink(
                    pickDatas[PACKAGE_NAME]
                ) -> {
                    result = pickDatas[PACKAGE_NAME]
                }

                // webView
                pickDatas.containsKey(WEB_VIEW) && JumpLinkApiUtil.isValidLink(
                    pickDatas[WEB_VIEW]
                ) -> {
                    result = pickDatas[WEB_VIEW]
                }

                else -> {}
            }
        }
        return result
    }

    /**
     * Called through SubAdapterCallback. SparseArray iterates in ascending key order, so units
     * fire by position. The map is cleared afterwards so no unit is reported twice.
     */
    override fun flushPendingUnits() {
        PictorialLog.logInfo(tag, "[reportUnit]")
        pendingUnits.valueIterator().forEach { data ->
            fireShowStat(data)
        }
        pendingUnits.clear()
    }

    /**
     * Only when findShowId returns -1 is the type and position pair recorded and a unit built. A
     * pair already recorded produces no new stat when the view is attached again. layoutPosition
     * is used directly as the index into data.
     */
    override fun onViewAttachedToWindow(holder: BaseCyviRixVH<SecondaryService>) {
        super.onViewAttachedToWindow(holder)
        val type = holder.itemViewType
        val position = holder.layoutPosition
        val showId = CyviRixShowStatManager.findShowId(type, position)
        if (showId == -1) {
            CyviRixShowStatManager.recordShow(type, position)
            val data = data[position]
            val linkItem = buildShowUnit(data, position)
            MarketDeepJumpTokenController.preloadMarketToken(linkItem)
        }
    }

    override fun onViewRecycled(holder: BaseCyviRixVH<SecondaryService>) {
        super.onViewRecycled(holder)
    }

    /**
     * Returns early when CommonUtil.isNotShowTimeReportSkipped says to skip an out-of-window item,
     * or when there is no ad info or the trackings list is null or empty.
     */
    fun reportExposeTracking(
        data: UnitTrackingData?,
        isNotShowTime: Boolean
    ) {
        if (CommonUtil.isNotShowTimeReportSkipped(isNotShowTime, 1, "pull_space")) {
            return
        }
        if (data == null || data.adInfo == null || data.adInfo?.trackings.isNullOrEmpty()) {
            return
        }
        PictorialLog.logInfo(
            tag,
            "[reportExposeTracking]," +
                    "size:${data.adInfo?.trackings?.size},name=${data.name},adId=${data.adInfo?.adId}"
        )
        data.adInfo?.trackings?.forEach forTrack@{
            if (it.type != 1) {
                // 非曝光不上报
                return@forTrack
            }
            PictorialLog.logInfo(tag, "[reportExposeTracking]," + "adInfo:$data")

            // Each url becomes its own AdTrackBean, built through TrackUrlBuilder. The report
            // manager is looked up again by route through ReadyGate.awaitInstance() for each url.
            it.urls?.forEach forUrl@{ url ->
                val reportManager = ReadyGate.awaitInstance()
                    .build("/ad/track")
                    .navigation() as IAdTrackReportManager
                val trackBean = AdTrackBean.fromTracking(
                    it,
                    TrackUrlBuilder.buildUrl(url), false
                )
                reportManager.reportAdTrackInfo(trackBean)
            }
        }
    }

    /**
     * effective is 0 when now is before beginTime or after endTime of the ad's timeSec, and 1
     * otherwise, including items without ad info or timeSec. Example: beginTime 1000, endTime
     * 2000, now 2500 gives isNotShowTime true and effective 0.
     */
    fun fireShowStat(cyviRixSecondServiceUnitTrackingData: UnitTrackingData) {
        // 设置生效和不生效
        val adInfo =
            cyviRixSecondServiceUnitTrackingData.adInfo?.timeSec
        val isNotShowTime = adInfo?.run {
            val curTime = System.currentTimeMillis()
            beginTime > curTime || curTime > endTime
        } ?: false
        // On the main thread the unit is built and fired on the IO dispatcher through an Rx
        // Single. On other threads it runs on the calling thread. In both paths exceptions are
        // caught and logged rather than thrown.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // The stat unit is created by reflection through its primary constructor. If
                    // that constructor is null, nothing fires.
                    CyviRixSecondaryServiceShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        name = cyviRixSecondServiceUnitTrackingData.name
                        url = cyviRixSecondServiceUnitTrackingData.url
                        position = cyviRixSecondServiceUnitTrackingData.position
                        cyviRixSecondServiceUnitTrackingData.adInfo?.run {
                            adid = this.adId
                        }
                        effective = if (!isNotShowTime) 1 else 0
                        mag_area = CyviRixSecondaryServiceShowUnit.MAG_AREA_PULL_SPACE_SECOND_SERVICE
                    }?.fire()
                }.onFailure {
                    PictorialLog.logWarn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                CyviRixSecondaryServiceShowUnit::class.primaryConstructor?.call()
                    ?.apply {
                        initStatIdAndCategory()
                        name = cyviRixSecondServiceUnitTrackingData.name
                        url = cyviRixSecondServiceUnitTrackingData.url
                        position = cyviRixSecondServiceUnitTrackingData.position
                        cyviRixSecondServiceUnitTrackingData.adInfo?.run {
                            adid = this.adId
                        }
                        effective = if (!isNotShowTime) 1 else 0
                        mag_area = CyviRixSecondaryServiceShowUnit.MAG_AREA_PULL_SPACE_SECOND_SERVICE
                    }?.fire()
            }.onFailure {
                PictorialLog.logWarn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        // Exposure tracking runs on the calling thread, after the stat has been fired or
        // scheduled.
        if (cyviRixSecondServiceUnitTrackingData.adInfo != null) {
            reportExposeTracking(
                cyviRixSecondServiceUnitTrackingData,
                isNotShowTime
            )
        }
    }

    /**
     * Inner so it can read defaultIconRes and ask the parent adapter for message state.
     */
    inner class ItemVH(parent: ViewGroup) : BaseCyviRixVH<SecondaryService>(
        parent,
        R.layout.item_pull_space_second_service_item
    ) {

        /**
         * Nullable binding: bind does nothing with the views when it is null.
         */
        private val binding: ItemCyviRixSecondServiceItemBinding? by lazyBinding()

        /**
         * True when any task isRewardPending. The log shows the first such task, or null fields
         * when there is none.
         */
        fun isCoinRedDotShown(coinTaskInfo: List<GoldCoinTaskInfo>?): Boolean {
            val task = coinTaskInfo?.find {
                it.isRewardPending()
            }
            PictorialLog.logDebug(
                logTag,
                "isCoinCenterRedDotShow show red dot" +
                        " -> id:${task?.id} taskType:${task?.taskType}" +
                        " taskActionStatus: ${task?.taskActionStatus} "
            )
            return task?.isRewardPending() == true
        }

        /**
         * Only type-four items read CommonMMKV. A true result here turns the dot on, because
         * updateRedPointVisibility combines it with OR.
         */
        fun isRedDotDismissed(data: SecondaryService): Boolean {
            return if (data.isJumpTypeFour()) {
                CommonMMKV.isCyviRixCoinCenterHotShow()
            } else {
                // not coin center
                false
            }

        }

        /**
         * Visibility is updated only for types two, three and four; other items have the red dot
         * hidden.
         */
        fun updateRedPointVisibility(ivRedPoint: ImageView, data: SecondaryService) {
            // The dot is reset first so a reused holder does not keep the previous item's dot.
            ivRedPoint.isVisible = false
            if (data.isJumpTypeTwo()) {
                ivRedPoint.isVisible = mParentAdapter.getUnreadMsgCount() > 0
            }
            if (data.isJumpTypeThree()) {
                ivRedPoint.isVisible = mParentAdapter.hasSubscribeMsg()
            }
            if (data.isJumpTypeFour()) {
                // Users without a server login never see the coin dot, whatever the tasks say.
                if (!LoginManager.instance.isServerLogin()) {
                    ivRedPoint.isVisible = false
                    return
                }
                ivRedPoint.isVisible =
                    isCoinRedDotShown(data.goldCoinTasks) || isRedDotDismissed(data)
            }
        }

        override fun bind(
            data: SecondaryService?,
            position: Int
        ) {
            // Null data leaves the holder's views showing whatever they held before.
            if (data == null) {
                return
            }
            binding?.run {
                loadIcon(ivIcon, data)
                tvText.text = data.desc ?: ""
                updateRedPointVisibility(ivRedPoint, data)


                // The click handler is attached only when the adapter has an item click listener.
                // A click forwards the root view, item and position, then hides the dot on this
                // view at once.
                getItemClickListener()?.run {
                    rootView.setClickWithTrigger throttle@{
                        val touchFeedbackHelper = TouchFeedbackHelper()
                        touchFeedbackHelper.setupTouchFeedbackWithClickArea(rootView, null)
                        this@run.invoke(rootView, data, position)
                        binding?.ivRedPoint?.isVisible = false
                    }
                }
            }
        }

        /**
         * The placeholder is always the generic icon. The error image depends on the type: message
         * icon for type two, points icon for type one, otherwise the generic icon.
         */
        fun loadIcon(ivIcon: ImageView, data: SecondaryService) {
            val defaultPicRes = when {
                data.isJumpTypeTwo() -> R.drawable.drop_space_ic_message
                data.isJumpTypeOne() -> R.drawable.drop_space_ic_points_new
                else -> defaultIconRes
            }
            Glide.with(context)
                .load(data.icon)
                .placeholder(defaultIconRes)
                .error(defaultPicRes)
                .into(ivIcon)
        }
    }


}
