/*
 * Feeds a two-column staggered stream: it keeps the FeedCardData list, a parallel list of
 * (version, absolute index, index without counted ads) triples, and one set of exposed positions
 * per label id, and turns each item into an ad row, a full-width loading row or a content row.
 * updateData replaces the list and appendData adds a batch. Both extend the triples, log a copy of
 * the list on a background scheduler and notify the RecyclerView. Content rows report a show once
 * per position per label while tracking is on, send taps to the ItemClickListener through an
 * adapter-wide click lock, and write like changes to the status view models. Bound holders are
 * cached by position so that like updates and refreshVisibleItems can reach rows on screen, and
 * release empties every structure.
 */
package com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import stats.modelstat.AdRenderStatReporter
import baseadapter.BaseStreamAdapter
import baseadapter.BaseStreamAdapter.BaseViewHolder2
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.garberex.appcompat.textview.COUITextView
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.business.dynamic_property.SyncOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.PictorialStatusViewModel
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.common_ui.R as CommonUiR
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10
import com.heytap.pictorial.utils.BuildTypeUtils
import feed.card.FeedCardData
import io.reactivex.Single
import kotlin.math.abs
import app.zalrezo.NativeTemplateAdHelper
import schedulers.SchedulerProvider
import ad.upglide.UpglideAdManager

/**
 * Adapter behind the stream. The data list and the triple list are handed to content holders by
 * reference, so holders always read the current contents without being rebuilt.
 */
internal class UpglideDoubleStreamItemAdapter(
    context: Activity,
    private val listener: ItemClickListener?,
    private val upglideDoubleStreamAdManager: UpglideAdManager,
    private val mainPictorialData: BasePictorialData?
) : BaseStreamAdapter() {

    /**
     * Receives taps on content rows. The three Int arguments are the batch version, the absolute
     * index and the index without counted ads, taken from the tapped row's triple.
     */
    interface ItemClickListener {
        fun onItemClick(
            imageView: ImageView?,
            picPages: Int,
            picNum: Int,
            picPosition: Int,
            data: FeedCardData,
            isVideo: Boolean,
            isAd: Boolean,
            mainPictorialData: BasePictorialData?
        )
    }

    private val activity = context
    /**
     * Decides which view types are ads, and creates and binds their views. It is shared with every
     * ItemAdViewHolder.
     */
    private val recyclerAdHelper = upglideDoubleStreamAdManager.createNativeTemplateHelper()

    /**
     * Key into exposedPositions. While it is null, getExposedPositions returns null and no
     * position is recorded.
     */
    private var labelId: String? = null

    /**
     * Gate for show reports in content renderView, read there directly through the adapter
     * reference. It is also exposed as collapsed.
     */
    private var trackingEnabled = false

    private val dataList = ArrayList<FeedCardData>()
    /**
     * Kept index-aligned with dataList: entry i holds (batch version, absolute index, index
     * without counted ads) for item i.
     */
    private val itemTriplePositionList = ArrayList<Triple<Int, Int, Int>>()
    /**
     * Incremented once per updateData or appendData and stamped as the first value of that batch's
     * triples.
     */
    private var dataVersion = 0

    /**
     * Positions already reported as shown, one set per label id. A position reported under one
     * label is reported again under another label.
     */
    private val exposedPositions: LinkedHashMap<String, MutableSet<Int>> = linkedMapOf()

    /**
     * Read only by the long-press handler, which returns early when it is false.
     */
    private var cyviRixIdle = true

    /**
     * Shared by every content holder of this adapter. A tap clears it, and it is set back after
     * the holder's click interval, so only one row can start a navigation per second.
     */
    @Volatile
    private var clickAllowed = true

    /**
     * Monitor for reading and writing clickAllowed in the tap handler and in the delayed restore.
     */
    private val lock = Any()

    private val slideStatConstantV10: SlideStatConstantV10 by lazy {
        SlideStatConstantV10()
    }

    // 缓存已绑定的ViewHolder，用于按位置查找更新
    private val boundViewHolders = mutableMapOf<Int, BaseViewHolder2>()

    /**
     * Recycling stops the loading row's re-centering and removes the holder from the position
     * cache. The map stores holders by position only, so the entry is found by scanning values.
     * The loop breaks right after the removal so the iterator is not advanced on a changed map.
     */
    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        // 当ViewHolder被回收时，从缓存中移除
        // 由于 BaseViewHolder2 没有存储位置信息，需要遍历查找
        // 如果是中部加载项，释放位置调整
        if (holder is ItemMiddleLoadingViewHolder) {
            holder.releaseLoadingAdjustment()
        }
        for (entry in boundViewHolders.iterator()) {
            if (entry.value == holder) {
                boundViewHolders.remove(entry.key)
                break
            }
        }
    }

    /**
     * Logs every item. Ads are logged by one value of their ad object, and content items by one
     * line per element of their group list. Called only from background work on a copy of the
     * list.
     */
    private fun dumpDataList(list: List<FeedCardData>) {
        PictorialLog.logInfo(TAG, "--------------- data for side view -----------------")
        list.forEachIndexed { index, data ->
            if (data.isFeedAd()) {
                data.uniqueAd.let {
                    PictorialLog.logInfo(TAG, "[dumpList] index=" + index + ", adid: " + it?.f())
                }
            } else {
                data.groupList?.forEach {
                    PictorialLog.logInfo(TAG, "[dumpList] index=" + index + ", " + it.toSimpleString())
                }
            }
        }
    }

    /**
     * Logs one line per item: ads by one value of their ad object, content by the group id, title
     * and size of the group list.
     */
    fun dumpGroupList(list: List<FeedCardData>) {
        PictorialLog.logInfo(TAG, "--------------- group for side view -----------------")
        list.forEachIndexed { index, data ->
            if (data.isFeedAd()) {
                data.uniqueAd.let {
                    PictorialLog.logInfo(TAG, "[dumpList] index=" + index + ", adid: " + it?.f())
                }
            } else {
                PictorialLog.logInfo(
                    TAG,
                    "[dumpList] index=" + index + ", groupId: " + data.groupList?.groupId +
                        ", title: " + data.groupList?.title + ", size: " + data.groupList?.size
                )
            }
        }
    }

    /**
     * Reports a show for a position from outside the bind path, using the same once-per-label rule
     * as content renderView. Positions outside the data are ignored. With no label id set the
     * exposure set is null, so nothing is recorded and each call reports.
     */
    fun trackPicShow(position: Int) {
        if (position !in 0 until getDataList().size) return
        val feedCard = getDataList()[position]
        val sortValue = feedCard.sortValue
        val sortKey = feedCard.sortKey
        val score = feedCard.score
        val bpd = feedCard.groupList?.cover
        val exposedPositions = getExposedPositions()
        // The position is marked before the report is sent, so a repeated call for the same label
        // returns here.
        if (exposedPositions?.contains(position) == true) {
            return
        }
        exposedPositions?.add(position)
        // 获取批次、序号和去除广告后的位置
        val triple = getSafeTriplePosition(position)
        // 上报展示统计
        slideStatConstantV10.fireMoreFlowPicShow(
            bpd,
            triple.first,
            triple.second,
            triple.third,
            sortValue,
            sortKey,
            score,
            mainPictorialData
        )
    }


    /**
     * Adapter positions map one-to-one to dataList indices, because getExtraItemCount and
     * getHeaderItemCount both return 0.
     */
    override fun getContentItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the live list, not a copy; callers that change it change the adapter's data. Each
     * call writes a debug log line.
     */
    fun getDataList(): ArrayList<FeedCardData> {
        PictorialLog.logDebug(TAG, "dataList ${dataList.size}")
        return dataList
    }

    /**
     * Positions outside the data get type 1. Feed ads get the type index the ad helper assigns to
     * their ad, and other items use their dataType, with 1 when the item is null.
     * onCreateContentViewHolder depends on these types to choose the holder.
     */
    override fun getContentItemViewType(position: Int): Int {
        if (position < 0 || position >= dataList.size) {
            PictorialLog.logVerbose(
                TAG,
                "getContentItemViewType: Index out of bounds! position=$position, dataList.size=${dataList.size}"
            )
            return 1 // 默认类型
        }
        val feedItem = if (position >= 0 && position <= dataList.size - 1) {
            dataList[position]
        } else null

        return if (feedItem != null && feedItem.isFeedAd()) {
            val sdkViewType = recyclerAdHelper.getTypeIndex(feedItem.uniqueAd?.b() ?: "")
            sdkViewType
        } else {
            feedItem?.dataType ?: 1
        }
    }

    /**
     * Creates the set for the current label on first use and stores it in the map. The same
     * mutable set is returned each time, so callers record positions by adding to it directly.
     * Returns null when no label is set or on any thrown error.
     */
    fun getExposedPositions(): MutableSet<Int>? {
        try {
            val safeLabelId = labelId
            if (safeLabelId == null) {
                return null
            }
            if (exposedPositions.containsKey(safeLabelId)) {
                return exposedPositions[safeLabelId]
            }

            val set = mutableSetOf<Int>()
            exposedPositions[safeLabelId] = set
            return set
        } catch (ignore: Throwable) {
        }
        return null
    }

    /**
     * Falls back to (1, 0, 0) when the position has no triple, so reporting can go on without an
     * index error.
     */
    fun getSafeTriplePosition(position: Int): Triple<Int, Int, Int> {
        if (position !in 0 until itemTriplePositionList.size) {
            PictorialLog.logVerbose(
                TAG,
                "getSafeTriplePosition: Index out of bounds! position=$position, size=${itemTriplePositionList.size}"
            )
            return Triple(1, 0, 0)
        }
        return itemTriplePositionList[position]
    }

    override fun getExtraItemCount(): Int = 0

    /**
     * Ad helper types are checked first, then the loading type, and every other type becomes a
     * content row. Content rows are inflated with no parent, while the loading row is inflated
     * against the parent without attaching, so its layout params exist when
     * ItemMiddleLoadingViewHolder's init runs.
     */
    override fun onCreateContentViewHolder(parent: ViewGroup, contentViewType: Int): BaseViewHolder2 {
        if (recyclerAdHelper.isSupportedType(contentViewType)) {
            val adView = recyclerAdHelper.createView(parent, contentViewType)
            return ItemAdViewHolder(
                itemView = adView,
                infos = dataList,
                recyclerAdHelper = recyclerAdHelper
            )
        } else if (contentViewType == RECYCLER_TYPE_ITEM_LOADING) {
            // 中部加载项
            val loadingView =
                LayoutInflater.from(activity)
                    .inflate(CommonUiR.layout.layout_footer_loading, parent, false)
            return ItemMiddleLoadingViewHolder(loadingView)
        } else {
            val defaultView =
                LayoutInflater.from(activity).inflate(R.layout.upglide_item_double_stream_content, null)
            // The holder gets dataList and itemTriplePositionList themselves, not copies, along
            // with this adapter for the click lock, tracking flag and exposure sets.
            val holder = ItemContentViewHolder(
                context = activity,
                itemView = defaultView,
                infos = dataList,
                itemTriplePositionList = itemTriplePositionList,
                listener = listener,
                adapter = this,
                mainPictorialData = mainPictorialData
            )
            return holder
        }
    }

    /**
     * Releases images in every cached holder, empties the cache, clears detailPageInfo on each
     * item's cover and empties the list. It does not notify the RecyclerView and does not clear
     * the triples; release does both after calling it.
     */
    fun clearData() {
        // 释放 ViewHolder 中的资源
        boundViewHolders.forEach { (_, holder) ->
            holder.releaseResources()
        }
        boundViewHolders.clear()
        dataList.forEach {
            it.groupList?.cover?.detailPageInfo = null
        }
        dataList.clear()
    }

    /**
     * Each set is emptied before the map is cleared, so holders of earlier returned sets also see
     * them empty. Any thrown error is swallowed.
     */
    fun clearExposedPositions() {
        try {
            exposedPositions.forEach { (_, positions) ->
                positions.clear()
            }
            exposedPositions.clear()
        } catch (ignore: Throwable) {
        }
    }

    /**
     * Selects the exposure set used by later show reports. Earlier labels' sets stay in the map
     * until clearExposedPositions.
     */
    fun setLabelId(labelId: String) {
        this.labelId = labelId
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(listData: List<FeedCardData>) {
        // 重置版本号和位置映射
        dataVersion = 0
        itemTriplePositionList.clear()
        dataList.clear()
        dataList.addAll(listData)
        dataVersion++
        // 更新位置映射
        var adCounter = 0
        listData.forEachIndexed { index, item ->
            if (item.dataType == 2) {
                adCounter++
                itemTriplePositionList.add(Triple(dataVersion, index, -1))
            } else {
                itemTriplePositionList.add(Triple(dataVersion, index, index - adCounter))
            }
        }

        // 在子线程中打印数据副本
        val sourceList = dataList.toMutableList()
        Single.fromCallable {
            dumpGroupList(sourceList)
            dumpDataList(sourceList)
        }.subscribeOn(SchedulerProvider.background()).subscribe()

        // A full refresh, because every position and type may have changed.
        notifyDataSetChanged() // 全量更新
    }

    fun setTrackingEnabled(enable: Boolean) {
        this.trackingEnabled = enable
    }

    /**
     * Whether the page's image has collapsed to show this stream: item shows are reported only
     * then, so this is the tracking switch under the holder's name for it.
     */
    var collapsed: Boolean
        get() = trackingEnabled
        set(value) {
            // Writes the same flag as setTrackingEnabled. Rows already drawn are not redrawn until
            // refreshVisibleItems or a new bind.
            trackingEnabled = value
        }

    /** The bound rows by adapter position, for the page to pause and resume them. */
    val boundHolders: Map<Int, BaseViewHolder2>
        get() = boundViewHolders

    /** The stream has no header rows: adapter positions are data positions. */
    fun getHeaderItemCount(): Int = 0

    /** Draws the bound rows again in place, e.g. after [collapsed] changed. */
    fun refreshVisibleItems() {
        // Iterates a snapshot of the cache and skips positions that the current data no longer
        // covers, so renderView never indexes past the list.
        boundViewHolders.toMap().forEach { (position, holder) ->
            if (position in 0 until dataList.size) holder.renderView(position)
        }
    }

    /** Lets go of the rows' resources, the data and the exposure records when the page is recycled. */
    @SuppressLint("NotifyDataSetChanged")
    fun release() {
        // Order matters: clearData releases holder resources while the cache still holds them, and
        // the final notify runs once every list is empty.
        clearData()
        clearExposedPositions()
        itemTriplePositionList.clear()
        notifyDataSetChanged()
    }

    /**
     * 更新点赞数
     * @param imageId 点赞图片ID
     * @param count 新的点赞数
     */
    fun updateLikeCount(imageId: String, count: Int) {
        // 找到对应 likeImageId 的数据
        for (item in dataList) {
            if (item.isFeedAd()) {
                continue
            }
            val bpdList = item.groupList
            // Only the first matching item is considered; the return statements below end the
            // search whether or not a holder was updated.
            if (!bpdList.isNullOrEmpty() && bpdList.first().likeImageId == imageId) {
                // 从缓存中查找展示该数据的ViewHolder
                for ((_, viewHolder) in boundViewHolders) {
                    if (viewHolder is ItemContentViewHolder) {
                        // 验证ViewHolder是否真的绑定了对应的数据
                        val feedItemLikeImageId = viewHolder.feedItem?.groupList?.first()?.likeImageId
                        if (feedItemLikeImageId == imageId) {
                            viewHolder.updateLikeCountText(count)
                            return
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * 更新点赞状态
     * @param imageId 点赞图片ID
     * @param isLiked 是否已点赞
     */
    fun updateLikeState(imageId: String, isLiked: Boolean) {
        // 找到对应 likeImageId 的数据
        for (item in dataList) {
            if (item.isFeedAd()) {
                continue
            }
            val bpdList = item.groupList
            if (!bpdList.isNullOrEmpty() && bpdList.first().likeImageId == imageId) {
                // 从缓存中查找展示该数据的ViewHolder
                for ((_, viewHolder) in boundViewHolders) {
                    if (viewHolder is ItemContentViewHolder) {
                        // 验证ViewHolder是否真的绑定了对应的数据
                        val feedItemLikeImageId = viewHolder.feedItem?.groupList?.first()?.likeImageId
                        if (feedItemLikeImageId == imageId) {
                            viewHolder.updateLikeIcon(isLiked)
                            return
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * An empty batch changes nothing, and nothing is notified.
     */
    fun appendData(moreData: List<FeedCardData>) {
        if (moreData.isNotEmpty()) {
            val oldSize = dataList.size
            dataList.addAll(moreData)
            dataVersion++
            var adCounter = 0
            // 更新位置映射
            val startIndex = itemTriplePositionList.size
            // Each appended batch gets the next version. The second value is absolute (startIndex
            // + index) for every item. The third value uses the index inside
            // this batch, with adCounter restarting at 0. Example: with 3 existing items and
            // moreData [ad, content], this adds (2,3,-1) and (2,4,0).
            moreData.forEachIndexed { index, item ->
                if (item.dataType == 2) {
                    adCounter++
                    itemTriplePositionList.add(Triple(dataVersion, startIndex + index, -1))
                } else {
                    itemTriplePositionList.add(Triple(dataVersion, startIndex + index, index - adCounter))
                }
            }

            // After appending, dataList and itemTriplePositionList have the same size, because
            // each appended item adds exactly one triple.
            PictorialLog.logDebug(TAG, "dataList ${dataList.size} itemTriplePositionList ${itemTriplePositionList.size}")
            // 在子线程中打印数据
            val sourceList = dataList.toMutableList()
            Single.fromCallable {
                dumpGroupList(sourceList)
                dumpDataList(sourceList)
            }.subscribeOn(SchedulerProvider.background()).subscribe()

            // The inserted range starts at the old size, because content positions equal data
            // indices.
            notifyContentItemRangeInserted(oldSize, moreData.size)
        }
    }

    /**
     * The cache keeps the holder last bound to each position, replacing any earlier holder at that
     * key.
     */
    override fun onBindContentViewHolder(contentViewHolder: BaseViewHolder2, position: Int) {
        super.onBindContentViewHolder(contentViewHolder, position)
        // 按位置缓存已绑定的ViewHolder
        boundViewHolders[position] = contentViewHolder
    }

    companion object {
        /**
         * Tag shared by the adapter and its nested holders for log lines.
         */
        private const val TAG = "UpglideDoubleStreamItemAdapter"
        /**
         * View type for the full-width loading row, given by items whose dataType is 5.
         */
        private const val RECYCLER_TYPE_ITEM_LOADING = 5
    }

    /**
     * Row for a content item. It shows either a skeleton (dataType 3) or the user info and
     * picture, reports its show, and handles taps and like clicks through the shared adapter
     * state.
     */
    class ItemContentViewHolder(
        context: Activity,
        itemView: View,
        val infos: ArrayList<FeedCardData>,
        val itemTriplePositionList: ArrayList<Triple<Int, Int, Int>>,
        val listener: ItemClickListener?,
        val adapter: UpglideDoubleStreamItemAdapter,
        private val mainPictorialData: BasePictorialData?
    ) : BaseViewHolder2(itemView) {

        private val contentPhoto = itemView.findViewById<ImageView>(R.id.iv_content_photo_v10)
        private val headImage = itemView.findViewById<ImageView>(R.id.iv_head_v10)
        private val typeImage = itemView.findViewById<ImageView>(R.id.iv_type_v10)
        private val titleText = itemView.findViewById<COUITextView>(R.id.tv_title_v10)
        private val usernameText = itemView.findViewById<TextView>(R.id.tv_username_v10)
        private val likeNumText = itemView.findViewById<TextView>(R.id.tv_like_num_v10)
        private val likeAnimation = itemView.findViewById<LottieAnimationView>(R.id.lav_like_v10)
        private val scanLightView = itemView.findViewById<ScanLightView>(R.id.scan_item_image_v10)
        private val likeNumLayout = itemView.findViewById<RelativeLayout>(R.id.rl_like_num_v10)
        private val mediaNameLayout = itemView.findViewById<LinearLayout>(R.id.ly_media_name_v10)
        private val titleSkeleton = itemView.findViewById<View>(R.id.tv_title_skeleton_v10)

        private val activity: Activity = context

        /**
         * currentPosition is set on every render and read later by click handlers. lastClickTime
         * and clickIntervalMillis throttle taps on this row to one per second.
         */
        private var currentPosition = 0
        private var lastClickTime = 0L
        private val clickIntervalMillis = 1000L
        private val logTag = "UpglideDoubleStreamItemAdapter"

        /**
         * Read from application resources on first use and cached for the holder's lifetime.
         */
        private val thumbHeight: Int by lazy {
            return@lazy BaseApplication.instance.resources.getDimensionPixelSize(R.dimen.double_stream_thumb_image_height_common)
        }

        private val thumbWidth: Int by lazy {
            return@lazy BaseApplication.instance.resources.getDimensionPixelSize(R.dimen.double_stream_thumb_image_width_common)
        }

        /**
         * The item last rendered here. The adapter's like updates compare its first group entry's
         * likeImageId to find the row to change.
         */
        var feedItem: FeedCardData? = null
            private set

        /**
         * Stores the position, draws the skeleton or the content, and reports the show once per
         * label when tracking is on. Touch and like listeners are installed only when the item has
         * a cover. A skeleton render does not replace listeners set by an earlier content render
         * of this holder.
         */
        override fun renderView(position: Int) {
            super.renderView(position)
            currentPosition = position
            if (position !in infos.indices) {
                PictorialLog.logVerbose(
                    logTag,
                    "renderView: Index out of bounds! position=$position, infos.size=${infos.size}"
                )
                return
            }
            feedItem = infos[position]
            val bpd = feedItem?.groupList?.cover
            if (feedItem != null) {
                // 判断是否是骨架屏
                if (feedItem!!.dataType == 3) {
                    // 骨架屏状态
                    UpglideDoubleStreamViewHelper.showSkeletonState(
                        ivContent = contentPhoto,
                        ivType = typeImage,
                        ivHead = headImage,
                        llTvUsername = mediaNameLayout,
                        scanLightView = scanLightView,
                        rlLike = likeNumText,
                        lavLike = likeAnimation,
                        tvTitleSkeleton = titleSkeleton
                    )
                } else {
                    // 正常内容状态
                    UpglideDoubleStreamViewHelper.bindUserInfo(
                        context = activity,
                        ivContent = contentPhoto,
                        ivType = typeImage,
                        tvTitle = titleText,
                        ivHead = headImage,
                        tvUserName = usernameText,
                        lavLike = likeAnimation,
                        tvLikeNum = likeNumText,
                        scanLightView = scanLightView,
                        userInfoPojo = feedItem!!,
                        position = position,
                        tvTitleSkeleton = titleSkeleton
                    )
                    val sortValue = feedItem?.sortValue
                    val sortKey = feedItem?.sortKey
                    // A missing score is reported as 0.0.
                    val recallScore = feedItem?.score ?: 0.0
                    if (adapter.trackingEnabled) {
                        val exposedPositions = adapter.getExposedPositions()
                        // The position is added before the report, so a later render of the same
                        // position under the same label does not report again.
                        if (exposedPositions?.contains(position) != true) {
                            exposedPositions?.add(position)
                            // 获取批次、序号和去除广告后的位置
                            // 如果当前position已经有 itemTriplePosition, 使用该值，否则使用 (1, 0, 0)
                            val safePosition =
                                if (currentPosition >= 0 && currentPosition < itemTriplePositionList.size) {
                                    currentPosition
                                } else {
                                    position
                                }
                            val triple = if (safePosition >= 0 && safePosition < itemTriplePositionList.size) {
                                itemTriplePositionList[safePosition]
                            } else {
                                PictorialLog.logVerbose(
                                    logTag,
                                    "renderView: Index out of bounds! position=$safePosition, size=${itemTriplePositionList.size}"
                                )
                                Triple(1, 0, 0)
                            }
                            // 上报展示统计
                            adapter.slideStatConstantV10.fireMoreFlowPicShow(
                                bpd,
                                triple.first,
                                triple.second,
                                triple.third,
                                sortValue,
                                sortKey,
                                recallScore,
                                mainPictorialData
                            )
                        }
                    }
                    if (bpd != null) {
                        val touchFeedbackHelper = TouchFeedbackHelper(true)
                        // The short-click handler runs entirely under the adapter lock.
                        touchFeedbackHelper.setupTouchFeedbackWithListener(
                            targetView = itemView,
                            isPressFeedback = true,
                            actionUpForShortClickListener = { _, _ ->
                                synchronized(adapter.lock) {
                                    if (adapter.clickAllowed) {
                                        val currentTime = System.currentTimeMillis()
                                        // Two checks apply: this row's own one-second throttle and
                                        // the adapter-wide flag. Example: a tap at t=0 passes both
                                        // and clears the flag. A tap on another row at t=500 is
                                        // dropped by the flag, and taps pass again once the
                                        // delayed restore runs near t=1000.
                                        val isTimeValid = (currentTime - lastClickTime) >= clickIntervalMillis

                                        if (isTimeValid) {
                                            val pos = currentPosition
                                            if (pos in infos.indices) {
                                                // A position with no triple is dropped before the
                                                // flag is cleared, so an invalid tap does not lock
                                                // the other rows.
                                                if (pos >= itemTriplePositionList.size) {
                                                    PictorialLog.logVerbose(
                                                        logTag,
                                                        "Invalid click position: $pos, itemTriplePositionList.size: ${itemTriplePositionList.size}"
                                                    )
                                                    return@setupTouchFeedbackWithListener
                                                }
                                                adapter.clickAllowed = false
                                                lastClickTime = currentTime

                                                // 获取批次、序号和去除广告后的位置
                                                val triple = itemTriplePositionList[pos]
                                                // Passes the current feedItem and the cover's video
                                                // and ad flags together with the triple for this
                                                // position.
                                                listener?.onItemClick(
                                                    contentPhoto,
                                                    triple.first,
                                                    triple.second,
                                                    triple.third,
                                                    feedItem!!,
                                                    bpd.isVideo,
                                                    bpd.isNewAd(),
                                                    mainPictorialData
                                                )
                                                // 延迟恢复点击状态
                                                itemView.postDelayed({
                                                    synchronized(adapter.lock) {
                                                        adapter.clickAllowed = true
                                                    }
                                                }, clickIntervalMillis)
                                            } else {
                                                PictorialLog.logVerbose(
                                                    logTag,
                                                    "Invalid click position: $pos, infos.size: ${infos.size}"
                                                )
                                            }
                                        }
                                    } else {
                                        PictorialLog.logDebug(logTag, "Click ignored due to global click lock")
                                    }
                                }
                            },
                            actionUpForLongClickListener = {
                                if (!adapter.cyviRixIdle) {
                                    PictorialLog.logDebug(logTag, "Long press disabled due to pull space dragging")
                                    return@setupTouchFeedbackWithListener
                                }
                                val currentTime = System.currentTimeMillis()
                                val isTimeValid = (currentTime - lastClickTime) >= clickIntervalMillis
                                if (isTimeValid && !bpd.isNewAd()) {
                                    lastClickTime = currentTime
                                }
                            },
                            touchEventListener = null
                        )
                        // 点赞按钮点击
                        likeAnimation.setOnClickListener {
                            onLikeClick(bpd, sortValue, sortKey, recallScore)
                        }
                        likeNumText.setOnClickListener {
                            onLikeNumClick(bpd, sortValue, sortKey, recallScore)
                        }
                    }
                }
            }
        }

        /**
         * Clears Glide requests and drawables so a released row keeps no images. It is called from
         * clearData for every cached holder.
         */
        override fun releaseResources() {
            Glide.with(activity.applicationContext).clear(headImage)
            Glide.with(activity.applicationContext).clear(contentPhoto)
            headImage.setImageDrawable(null)
            contentPhoto.setImageDrawable(null)
            likeAnimation.setImageDrawable(null)
        }

        /**
         * Reads the current count from the UI status view model, not from the item, and toggles
         * according to bpd.isLiked(). Example: liked with count 10 plays the unlike animation,
         * shows 9 and reports "unfavor". The text is updated before the status write. Taps whose
         * position has no triple are ignored.
         */
        private fun onLikeClick(bpd: BasePictorialData, sortValue: String?, sortKey: String?, score: Double) {
            val pos = currentPosition
            if (pos !in itemTriplePositionList.indices) {
                PictorialLog.logVerbose(
                    logTag,
                    "Invalid like position: $pos, itemTriplePositionList.size: ${itemTriplePositionList.size}"
                )
                return
            }
            val triple = itemTriplePositionList[pos]
            val dark = UiUtils.isDarkMode(activity)
            val statusData = UIPictorialStatusViewModel.instance.getPictorialStatusData(bpd.imageId)
            var likeCount = statusData?.likeCnt ?: 0
            val liked = bpd.isLiked()
            if (liked) {
                likeAnimation.setAnimation(if (dark) R.raw.pictorial_feed_unlike_new else R.raw.media_work_unlike)
                likeAnimation.playAnimation()
                likeCount--
                adapter.slideStatConstantV10.fireMoreflowPicClick(
                    bpd,
                    triple.first,
                    triple.second,
                    triple.third,
                    sortValue,
                    sortKey,
                    score,
                    "unfavor",
                    mainPictorialData,
                    feedItem?.position
                )
            } else {
                likeAnimation.setAnimation(if (dark) R.raw.pictorial_feed_like_new else R.raw.media_work_like)
                likeAnimation.playAnimation()
                likeCount++
                adapter.slideStatConstantV10.fireMoreflowPicClick(
                    bpd,
                    triple.first,
                    triple.second,
                    triple.third,
                    sortValue,
                    sortKey,
                    score,
                    "favor",
                    mainPictorialData,
                    feedItem?.position
                )
            }
            likeNumText.setText(NumberFormatUtils.formatCountCompact(activity, likeCount.toLong()))
            // updateLikeStatus2 treats its flag as the state before this click and writes the
            // opposite state.
            updateLikeStatus2(bpd, bpd.isLiked(), likeCount)
        }

        /**
         * Same toggle, report and write as onLikeClick, started from a tap on the count text
         * instead of the animation.
         */
        private fun onLikeNumClick(bpd: BasePictorialData, sortValue: String?, sortKey: String?, score: Double) {
            val pos = currentPosition
            if (pos !in itemTriplePositionList.indices) {
                PictorialLog.logVerbose(
                    logTag,
                    "Invalid likeNum click position: $pos, itemTriplePositionList.size: ${itemTriplePositionList.size}"
                )
                return
            }
            val triple = itemTriplePositionList[pos]
            val dark = UiUtils.isDarkMode(activity)
            val statusData = UIPictorialStatusViewModel.instance.getPictorialStatusData(bpd.imageId)
            var likeCount = statusData?.likeCnt ?: 0
            val liked = bpd.isLiked()
            if (liked) {
                likeAnimation.setAnimation(if (dark) R.raw.pictorial_feed_unlike_new else R.raw.media_work_unlike)
                likeAnimation.playAnimation()
                likeCount--
                adapter.slideStatConstantV10.fireMoreflowPicClick(
                    bpd,
                    triple.first,
                    triple.second,
                    triple.third,
                    sortValue,
                    sortKey,
                    score,
                    "unfavor",
                    mainPictorialData,
                    feedItem?.position
                )
            } else {
                likeAnimation.setAnimation(if (dark) R.raw.pictorial_feed_like_new else R.raw.media_work_like)
                likeAnimation.playAnimation()
                likeCount++
                adapter.slideStatConstantV10.fireMoreflowPicClick(
                    bpd,
                    triple.first,
                    triple.second,
                    triple.third,
                    sortValue,
                    sortKey,
                    score,
                    "favor",
                    mainPictorialData,
                    feedItem?.position
                )
            }
            likeNumText.setText(NumberFormatUtils.formatCountCompact(activity, likeCount.toLong()))
            updateLikeStatus2(bpd, bpd.isLiked(), likeCount)
        }

        /**
         * Release builds write through UIPictorialStatusViewModel, which syncs the server,
         * database, UI and memory, and then set the count. Other builds write the like flag (type
         * 2) and the count (type 1) through PictorialStatusViewModel. In both cases isLiked is the
         * state before the toggle: true writes not-liked (0) and false writes liked (1).
         */
        private fun updateLikeStatus2(bpd: BasePictorialData, isLiked: Boolean, favoriteCount: Int) {
            if (BuildTypeUtils.isReleaseBuild()) {
                // -1 is passed as likeTypeTmp when unliking and 0 when liking.
                val iscCount = if (isLiked) -1 else 0
                val uiVm = UIPictorialStatusViewModel.instance
                uiVm.updateLikeStatus(
                    bpd.likeImageId,
                    bpd.groupId,
                    !isLiked,
                    SyncOptions(
                        syncServer = true,
                        syncDb = true,
                        syncUi = true,
                        syncMemory = true
                    ),
                    likeTypeTmp = iscCount,
                    callContext = "user_click",
                    isInfoFlow = bpd.isInfoFlowVideo(),
                    newGroupId = bpd.galleryGroupId,
                    newImageId = bpd.galleryNewImageId
                )
                uiVm.updateSingleStatus(
                    type = 1,
                    id = bpd.likeImageId,
                    value = favoriteCount,
                    updateSpace = 1
                )
            } else {
                val vm = PictorialStatusViewModel.instance
                vm.updatePictorialStateValue(
                    2,
                    bpd.likeImageId,
                    if (isLiked) 0 else 1,
                    3,
                    true
                )
                vm.updatePictorialStateValue(
                    1,
                    bpd.likeImageId,
                    favoriteCount,
                    3,
                    true
                )
            }
        }

        // 更新点赞数文本
        fun updateLikeCountText(likeCnt: Int) {
            // Called by the adapter's updateLikeCount; only the text changes and no stored data is
            // written.
            likeNumText.setText(NumberFormatUtils.formatCountCompact(activity, likeCnt.toLong()))
        }

        // 更新点赞图标
        fun updateLikeIcon(isLiked: Boolean) {
            // Sets a static drawable, which replaces whatever the Lottie animation last showed.
            if (isLiked) {
                likeAnimation.setImageResource(R.drawable.double_stream_like)
            } else {
                likeAnimation.setImageResource(R.drawable.double_stream_unlike)
            }
        }
    }

    /**
     * Row for a feed ad. Binding is delegated to the shared ad helper, and the row reads the same
     * data list as the adapter.
     */
    class ItemAdViewHolder(
        itemView: View,
        private val infos: ArrayList<FeedCardData>,
        private val recyclerAdHelper: NativeTemplateAdHelper
    ) : BaseViewHolder2(itemView) {
        override fun renderView(position: Int) {
            super.renderView(position)
            // 安全检查：确保 position 在有效范围内
            if (position !in infos.indices) {
                PictorialLog.logVerbose(
                    TAG,
                    "ItemAdViewHolder.renderView: Index out of bounds! position=$position, infos.size=${infos.size}"
                )
                return
            }
            val feedCard = infos[position]
            val adRenderData = feedCard.adRenderData
            // A failure to bind is caught here instead of failing the bind. It is reported with
            // the time elapsed since the ad's render start, or with 0 as the start when render
            // data is absent.
            runCatching {
                val uniqueAd = feedCard.uniqueAd
                uniqueAd?.let { ad ->
                    recyclerAdHelper.bind(this.itemView, ad.b())
                    val title = ad.n()
                    val imageUrl = ad.materials?.first()?.b()
                    PictorialLog.logInfo(TAG, "[renderView] AD position: $position, title: $title, image url: $imageUrl")
                }
            }.onFailure {
                AdRenderStatReporter.fireAdRenderStat(
                    "10086",
                    System.currentTimeMillis() - (adRenderData?.beginTime ?: 0L),
                    0
                )
                PictorialLog.logVerbose(
                    TAG,
                    "bindFeedAd failed=" + it.message
                )
            }
        }
    }

    /**
     * Full-width loading row in the middle of the stream. It shifts itself sideways so that its
     * first inner view, read as the progress bar, sits at the horizontal screen center.
     */
    class ItemMiddleLoadingViewHolder(itemView: View) : BaseViewHolder2(itemView) {

        // 用于监听 itemView 布局变化的监听器
        private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

        private val context: Context = itemView.context

        // 屏幕宽度
        private val screenWidth = context.resources.displayMetrics.widthPixels
        // 屏幕密度
        private val screenDensity = context.resources.displayMetrics.density

        /**
         * Runs once per holder. The 120dp top margin becomes pixels by density, e.g. 360 px at
         * density 3. The span and margin are set only when the params are
         * StaggeredGridLayoutManager's.
         */
        init {
            // 设置LayoutManager参数（StaggeredGridLayoutManager需要）
            val layoutParams = itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                // 设置为整行
                layoutParams.isFullSpan = true
                // 在上方添加 120dp 的 margin（转换为像素）
                val topPaddingPx = (120 * screenDensity).toInt()
                layoutParams.topMargin = topPaddingPx
                // 应用修改后的LayoutParams
                itemView.setLayoutParams(layoutParams)
                PictorialLog.logDebug(
                    TAG,
                    "[ItemMiddleLoadingViewHolder] set fullSpan=true, topMargin=${topPaddingPx}px"
                )
            }

            // 设置加载布局的样式：垂直居中、无内边距
            val constraintLayout = itemView as? ConstraintLayout
            // The inner LinearLayout is centered vertically with no padding, so that the progress
            // bar's horizontal position depends only on translationX.
            if (constraintLayout != null && constraintLayout.childCount > 0) {
                val linearLayout = constraintLayout.getChildAt(0) as? LinearLayout
                linearLayout?.gravity = android.view.Gravity.CENTER_VERTICAL // 垂直居中
                linearLayout?.setPadding(0, 0, 0, 0)
            }
        }

        /**
         * 调整加载位置
         * 计算 progressBar 当前中心点位置，并通过 translationX 将其移动到屏幕中心
         */
        fun adjustLoadingPosition() {
            try {
                val constraintLayout = itemView as? ConstraintLayout
                val linearLayout = constraintLayout?.getChildAt(0) as? LinearLayout
                val progressBar = linearLayout?.getChildAt(0) ?: run {
                    PictorialLog.logError(TAG, "[adjustLoadingPosition] progressBar not found, retry later")
                    // 延迟重试
                    itemView.postDelayed({ adjustLoadingPosition() }, 50)
                    return
                }

                // 确保 progressBar 已经测量完成
                if (progressBar.width <= 0 || progressBar.height <= 0) {
                    PictorialLog.logError(
                        TAG,
                        "[adjustLoadingPosition] progressBar not measured yet (width=${progressBar.width}, " +
                            "height=${progressBar.height}), retry later"
                    )
                    // 延迟重试
                    itemView.postDelayed({ adjustLoadingPosition() }, 50)
                    return
                }

                // 确保 itemView 也已经测量完成
                if (itemView.width <= 0 || itemView.height <= 0) {
                    PictorialLog.logError(
                        TAG,
                        "[adjustLoadingPosition] itemView not measured yet (width=${itemView.width}, " +
                            "height=${itemView.height}), retry later"
                    )
                    // 延迟重试
                    itemView.postDelayed({ adjustLoadingPosition() }, 50)
                    return
                }

                // 获取 progressBar 当前在屏幕上的位置
                val location = IntArray(2)
                progressBar.getLocationOnScreen(location)
                val currentScreenX = location[0].toFloat()
                val progressBarWidth = progressBar.width.toFloat()

                // 计算 progressBar 当前中心点在屏幕上的 X 位置
                val currentCenterX = currentScreenX + progressBarWidth / 2

                // 目标：progressBar 中心点在屏幕中心
                val targetScreenX = screenWidth / 2f

                // 计算需要移动的距离（translationX）
                // translationX 是相对于 itemView 当前位置的偏移量
                val translationX = itemView.translationX + targetScreenX - currentCenterX

                // 添加边界检查，防止 translationX 过大导致不可见
                val maxMove = screenWidth * 0.5f // 最大移动距离为屏幕宽度的一半
                val clampedTranslationX = translationX.coerceIn(-maxMove, maxMove)

                // 应用 translationX
                itemView.translationX = clampedTranslationX

                PictorialLog.logInfo(
                    TAG,
                    "[adjustLoadingPosition] screenWidth=$screenWidth, " +
                        "currentScreenX=$currentScreenX, " +
                        "progressBarWidth=$progressBarWidth, " +
                        "currentCenterX=$currentCenterX, " +
                        "targetScreenX=$targetScreenX, " +
                        "translationX=$translationX, " +
                        "finalTranslationX=$clampedTranslationX"
                )

                // 延迟验证，确保位置正确（等待 translationX 生效）
                itemView.postDelayed({
                    val verifyLocation = IntArray(2)
                    progressBar.getLocationOnScreen(verifyLocation)
                    val verifyCenterX = verifyLocation[0] + progressBarWidth / 2
                    val error = abs(verifyCenterX - targetScreenX)
                    if (error > 5f) { // 误差超过 5px，重试
                        PictorialLog.logError(
                            TAG,
                            "[adjustLoadingPosition] position verification failed, " +
                                "error=$error px, retry"
                        )
                        adjustLoadingPosition()
                    } else {
                        PictorialLog.logDebug(
                            TAG,
                            "[adjustLoadingPosition] position verified, error=$error px"
                        )
                    }
                }, 100) // 延迟 100ms
            } catch (e: Exception) {
                PictorialLog.logWarn(
                    TAG,
                    "[adjustLoadingPosition] error: ${e.message}",
                    e
                )
            }
        }

        /**
         * 释放位置调整：移除布局监听并恢复 translationX
         */
        fun releaseLoadingAdjustment() {
            // 移除布局监听器
            globalLayoutListener?.let {
                try {
                    itemView.viewTreeObserver.removeOnGlobalLayoutListener(it)
                } catch (e: Exception) {
                    // 忽略异常
                }
                globalLayoutListener = null
            }

            // 清除 translationX，恢复控件原位
            itemView.translationX = 0f
        }

        /**
         * Resets the shift, then adds a one-shot layout listener that centers the bar one frame
         * after the next layout. A fallback 100 ms later adjusts anyway if the translation is
         * still zero. Any earlier listener is removed first, so only one is registered per holder.
         */
        override fun renderView(position: Int) {
            super.renderView(position)

            // 重置位置
            itemView.translationX = 0f

            // 移除旧的监听器
            globalLayoutListener?.let {
                itemView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            }

            // 方案：使用 ViewTreeObserver 监听 itemView 布局变化
            // 当 itemView 布局变化时，触发位置调整
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // 移除监听器，避免重复调用
                globalLayoutListener?.let { listener ->
                    try {
                        // The listener removes itself at its first layout and clears the field, so
                        // later layouts do not adjust again.
                        itemView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    } catch (e: Exception) {
                        // 忽略异常
                    }
                    globalLayoutListener = null

                    // 延迟一帧再调整，确保布局完全稳定
                    itemView.postDelayed({
                        adjustLoadingPosition()
                    }, 16) // 延迟约一帧的时间
                }
            }
            itemView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            itemView.postDelayed({
                // Zero translation is taken to mean the listener has not run. A row whose correct
                // shift is exactly zero also goes through this path, which computes the same zero
                // shift again.
                if (itemView.translationX == 0f) {
                    PictorialLog.logError(
                        TAG,
                        "[renderView] ViewTreeObserver may not triggered, use fallback"
                    )
                    adjustLoadingPosition()
                }
            }, 100)

            PictorialLog.logDebug(TAG, "[ItemMiddleLoadingViewHolder] renderView position: $position")
        }
    }

    /** Sets the label id, under the name the bottom holder calls. */
    fun setSelectedLabelId(labelId: String) = setLabelId(labelId)

    /** Tracks a picture's show, under the name the bottom holder calls. */
    fun reportItemShow(position: Int) = trackPicShow(position)
}
