/*
 * Backs a two-column feed list of PictorialItem entries and builds either ad views, through the
 * NativeTemplateAdHelper from the ad manager, or content cards. setData replaces the items and
 * appendData extends them. Both remove duplicates first and keep showItemTripleList at one Triple
 * per position, and those values become fields of the stat events fired on clicks. Content holders
 * share dataList, hasShowPositions and the adapter's click lock. They mark positions as shown on
 * first bind and send clicks and long clicks to the listener through a one-second global lock.
 * Like taps update the card at once and are then reported to a status view model, while
 * updateLikeCount and updateLikeState reach bound cards through contentViewHolders, which the bind
 * and recycle callbacks maintain.
 */
package doublestream.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.zalrezo.NativeTemplateAdHelper
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.garberex.appcompat.textview.COUITextView
import com.heytap.pictorial.business.dynamic_property.SyncOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.vm.PictorialStatusViewModel
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.doublestream.preload.DoubleStreamPreloadManager
import com.heytap.pictorial.slidepicture.stat.DoubleStreamItemPririNex
import com.heytap.pictorial.utils.BuildTypeUtils as FeatureCheck
import doublestream.DoubleStreamAdManager
import feed.item.PictorialItem
import io.reactivex.Single
import java.util.concurrent.Callable
import baseadapter.BaseStreamAdapter
import baseadapter.BaseStreamAdapter.BaseViewHolder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import scheduler.SchedulerProvider
import stats.modelstat.AdRenderStatReporter
import kotlin.reflect.full.primaryConstructor

/**
 * The adapter hands its own dataList instance and hasShowPositions list to every holder it
 * creates, so holders read items by position straight from the adapter's state. The listener,
 * preloadManager and slideCurData may each be null, and they are forwarded to content holders as
 * they are.
 */
class DoubleStreamItemAdapter(val activity: Activity,
                              private val listener: DoubleStreamItemListener?,
                              private val adManager: DoubleStreamAdManager,
                              private val preloadManager: DoubleStreamPreloadManager?,
                              private val slideCurData: BasePictorialData?
) : BaseStreamAdapter() {

    companion object {
        private const val TAG = "DoubleStreamItemAdapter"
    }

    /**
     * The click callbacks receive the card's photo view and the bound item. onFirstItemShown is
     * called every time position 0 is bound, so the host can receive it more than once.
     */
    interface DoubleStreamItemListener {
        fun onItemClicked(imageView: ImageView?, position: Int, data: PictorialItem, isVideo: Boolean)
        fun onItemLongClicked(imageView: ImageView?, position: Int, data: PictorialItem)
        fun onFirstItemShown()
    }

    /**
     * Content position i maps to index i of this list, and getContentItemCount returns its size.
     * getDataList hands out this same instance rather than a copy.
     */
    private val dataList = java.util.ArrayList<PictorialItem>()

    /**
     * Read once at construction. It supplies view-type indices for ad entries, tells ad types
     * apart from content types, and creates and binds ad views.
     */
    private var recyclerAdHelper: NativeTemplateAdHelper = adManager.getReporter()

    /**
     * Holds one Triple per dataList index: first is the index, second the page number and third
     * the index used in stats. setData and appendData fill it and deleteGroups trims it. Holders
     * read it by the same position when binding, and a click copies first, second and third into
     * the stat's num, pages and position.
     */
    private var showItemTripleList: ArrayList<Triple<Int, Int, Int>> = arrayListOf()
    /**
     * Long clicks test this flag, and while it is false a long press is consumed without any
     * action. In the code shown it is only ever initialized to true.
     */
    private var isCyviRixIdle: Boolean = true

    /**
     * The first bind of a position adds it here and passes false as bindItem's last argument, and
     * every later bind of that position passes true. deleteGroups removes a deleted position and
     * moves higher entries down by one.
     */
    val hasShowPositions = ArrayList<Int>()//已经曝光的位置
    // 使用volatile保证clickEnabled的可见性
    @Volatile
    private var clickEnabled: Boolean = true // 全局点击锁
    /**
     * onItemClick and onItemLongClick test and clear clickEnabled while holding this monitor, and
     * the delayed unlock sets it back under the same monitor. As a result, after one accepted tap
     * on any holder, taps on every holder are ignored until the unlock runs.
     */
    private val clickLock = Object() // 点击锁对象,用于同步

    /**
     * Records each bound holder once so that like updates can find the card showing a given image.
     * The contains check stops a rebound holder from being listed twice.
     */
    override fun onBindContentViewHolder(contentViewHolder: BaseViewHolder2, position: Int) {
        super.onBindContentViewHolder(contentViewHolder, position)
        if (!contentViewHolders.contains(contentViewHolder)) {
            contentViewHolders.add(contentViewHolder)
        }
    }

    /**
     * Dropping the holder on recycle limits contentViewHolders to cards that currently show an
     * item.
     */
    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        contentViewHolders.remove(holder)
    }

    /**
     * The property initializer runs during construction, so the list exists before any bind or
     * recycle callback can touch it, even though it is declared after them.
     */
    private val contentViewHolders: MutableList<BaseViewHolder2> = mutableListOf()

    /**
     * Logs a debug dump and stops at the first skeleton entry, because forEachIndexed is inline
     * and the return exits the whole function. Example: for [group, ad, skeleton, group], indices
     * 0 and 1 are logged, then "skeleton finish", and index 3 is never logged.
     */
    private fun dumpGroupList(value: List<PictorialItem>) {
        PictorialLog.logInfo(TAG, "--------------- group for side view -----------------")
        value.forEachIndexed { index, pictorialItem ->
            // 3: 骨架屏占位
            if (pictorialItem.dataType == 3) {
                PictorialLog.logInfo(TAG, "[dumpList] skeleton finish")
                return
            }
            if (pictorialItem.isTypeTwo) {
                PictorialLog.logInfo(TAG, "[dumpList] index=$index, adid: ${pictorialItem.uniqueAd?.f()}")
            } else {
                val groupId = pictorialItem.group?.groupId
                val title = pictorialItem.group?.title
                val size = pictorialItem.group?.size
                PictorialLog.logInfo(TAG, "[dumpList] index=$index, groupId: $groupId, title: $title, size: $size")
            }
        }
    }

    /**
     * Unlike dumpGroupList, this one never stops early: it writes one line per element of each
     * entry's group, and one ad line for each isTypeTwo entry.
     */
    private fun dumpDataList(value: List<PictorialItem>) {
        PictorialLog.logInfo(TAG, "--------------- data for side view -----------------")
        value.forEachIndexed { index, pictorialItem ->
            if (pictorialItem.isTypeTwo) {
                PictorialLog.logInfo(TAG, "[dumpList] index=$index, adid: ${pictorialItem.uniqueAd?.f()}")
            } else {
                pictorialItem.group?.forEach {
                    PictorialLog.logInfo(TAG, "[dumpList] index=$index, ${it.toSimpleString()}")
                }
            }
        }
    }

    /**
     * Removes duplicates from the batch, appends what remains and adds one Triple per appended
     * index. The third value counts from the batch start: an entry with dataType 2 gets its offset
     * in the batch, and any other entry gets its offset minus the number of dataType 2 entries
     * seen so far in the batch. Example: start 10, page 3, types [1,2,1] give (10,3,0), (11,3,1)
     * and (12,3,1). An empty moreData does nothing at all.
     */
    fun appendData(moreData: List<PictorialItem>, pages: Int) {
        if (moreData.isNotEmpty()) {
            // 根据groupId以及imageId去重
            val listData = filterDuplicates(moreData)
            val start = dataList.size
            dataList.addAll(listData)
            var skuCount = 0
            for (i in start until dataList.size) {
                if (2 == dataList[i].dataType) {
                    skuCount++
                    showItemTripleList.add(Triple(i, pages, i - start))
                } else {
                    showItemTripleList.add(Triple(i, pages, (i - start) - skuCount))
                }
            }

            // 打印列表数据
            val sourceList = dataList.toMutableList()
            // The logging runs on the background scheduler as fire-and-forget work, and its result
            // is not used.
            Single.fromCallable {
                dumpGroupList(sourceList)
                dumpDataList(sourceList)
            }.subscribeOn(SchedulerProvider.backgroundScheduler()).subscribe()

            // Only the entries kept after duplicate removal are announced, so a batch made
            // entirely of duplicates notifies an empty range.
            notifyContentItemRangeInserted(start, listData.size)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(listData: List<PictorialItem>) {
        // Because dataList is cleared before filterDuplicates runs, its second pass finds nothing
        // already loaded, so only duplicates inside listData are dropped.
        dataList.clear()
        // 根据groupId以及imageId去重
        val realList = filterDuplicates(listData)
        dataList.addAll(realList)
        // Every Triple gets page 1. Entries with dataType 2 get -1 as the third value, and any
        // other entry gets its index minus the number of dataType 2 entries before it. Example:
        // types [1,2,1,1] give (0,1,0), (1,1,-1), (2,1,1) and (3,1,2).
        showItemTripleList.clear()
        var skuCount = 0
        dataList.forEachIndexed { index, pictorialItem ->
            if (2 == pictorialItem.dataType) {
                skuCount++
                showItemTripleList.add(Triple(index, 1, -1))
            } else {
                showItemTripleList.add(Triple(index, 1, (index - skuCount)))
            }

        }

        // 打印列表数据
        val sourceList = realList.toMutableList()
        Single.fromCallable {
            dumpGroupList(sourceList)
            dumpDataList(sourceList)
        }.subscribeOn(SchedulerProvider.backgroundScheduler()).subscribe()

        // A full refresh is used because every position may have changed.
        notifyDataSetChanged()

    }

    /**
     * 根据groupId以及imageId去重
     */
    fun filterDuplicates(newList: List<PictorialItem>): List<PictorialItem> {
        // Works in two passes over a key of the form "groupId_imageId". Pass one keeps every entry
        // whose dataType is neither 1 nor 4, and keeps only the first dataType 1 or 4 entry for
        // each key within newList. Pass two keeps all isTypeTwo entries and drops any other entry
        // whose key matches a non-isTypeTwo entry already in dataList. Example: new [A, A2, B],
        // where A2 shares A's key and B is already loaded, yields [A]. The ids list is searched
        // linearly for each entry.
        val listData = arrayListOf<PictorialItem>()
        val ids = arrayListOf<String>()
        // 处理新数据的重复
        for (item in newList) {
            if (item.dataType != 1 && item.dataType != 4) {
                listData.add(item)
                continue
            }
            val groupId = item.firstGroupId
            val imageId = item.firstImageId
            if (!ids.contains("${groupId}_${imageId}")) {
                listData.add(item)
                ids.add("${groupId}_${imageId}")
            }else{
                PictorialLog.logInfo(TAG, "[filterDuplicates] duplicate: " + "${groupId}_${imageId}")
            }
        }

        // Despite its name, this list collects the entries that survive and is what the method
        // returns.
        val duplicates = ArrayList<PictorialItem>()
        for (item in listData) {
            if (item.isTypeTwo){
                duplicates.add(item)
            }else{
                val groupId = item.firstGroupId
                val imageId = item.firstImageId
                val firstOrNull = dataList.firstOrNull { !it.isTypeTwo && "${groupId}_${imageId}" == "${it.firstGroupId}_${it.firstImageId}" }
                if (firstOrNull == null) {
                    duplicates.add(item)
                }else{
                    PictorialLog.logInfo(TAG, "[filterDuplicates] duplicate: " + "${groupId}_${imageId}")
                }
            }
        }

        return duplicates
    }

    /**
     * curPosition must be the item's index in dataList, and removeAt throws for an index outside
     * the list. A null curPosition only logs, and currentGroupId is used only in the log line.
     */
    fun deleteGroups(currentGroupId: String, curPosition: Int?) {
        PictorialLog.logInfo(TAG, "onDeleteGroups: $currentGroupId curPosition $curPosition")
        if (curPosition != null) {
            notifyContentItemRemoved(curPosition)
            // The remove and range-changed notifications are sent before the element is actually
            // removed from dataList. The range covers the removed slot through the old end of the
            // list. The removed slot's entries are dropped from showItemTripleList and
            // hasShowPositions, and later shown positions move down by one.
            notifyItemRangeChanged(curPosition, this.dataList.size - curPosition)
            dataList.removeAt(curPosition)
            // The bounds check avoids an exception if showItemTripleList is shorter than dataList.
            if (curPosition < showItemTripleList.size) {
                showItemTripleList.removeAt(curPosition)
            }
            // On this ArrayList<Int>, Kotlin resolves remove to remove-by-value, so the value
            // curPosition is removed rather than the element at that index. Example: [0,2,5] with
            // position 2 deleted becomes [0,5], and the loop then turns it into [0,4].
            hasShowPositions.remove(curPosition)
            for (i in hasShowPositions.indices) {
                if (hasShowPositions[i] > curPosition) {
                    hasShowPositions[i] = hasShowPositions[i] - 1
                }
            }
        }
    }

    /**
     * 根据groupId查找对应数据在dataList中的位置
     * @param groupId 要查找的groupId
     * @return 如果找到返回其在dataList中的位置，否则返回-1
     */
    fun findGroupPosition(groupId: String?): Int {
        if (groupId.isNullOrEmpty()) {
            return -1
        }

        // Scans in list order and returns the first entry whose group's groupId matches. Entries
        // with no group never match, and a null or empty id returns -1 without scanning.
        for (i in 0 until dataList.size) {
            val item = dataList[i]
            if (item.group?.groupId == groupId) {
                return i
            }
        }
        return -1
    }

    /**
     * Looks only at the first non-isTypeTwo entry whose first group element has this likeImageId.
     * It then updates the first bound content card showing that image and stops. If no card
     * currently shows it, nothing visible changes.
     */
    fun updateLikeCount(imageId: String, count: Int) {
        // 找到对应imageId的数据所在的holder，并更新点赞数量
        for (item in dataList) {
            if (item.isTypeTwo) {
                continue
            }
            val firstOrNull = item.group?.firstOrNull()
            if (firstOrNull != null && firstOrNull.likeImageId == imageId) {
                // 找到符合条件图片，找到对应的holder，更新点赞数量
                contentViewHolders.forEach {
                    if (it is DoubleStreamContentViewHolder) {
                        if (it.currentItem?.group?.first()?.likeImageId == imageId) {
                            it.setLikeCount(count)
                            return
                        }
                    }
                }
                // The method returns once the matching entry is found, whether or not a card was
                // updated, so later entries with the same image are not examined.
                return
            }
        }
    }

    /**
     * Uses the same lookup as updateLikeCount, but swaps the like icon of the first bound card
     * showing the image.
     */
    fun updateLikeState(imageId: String, isLiked: Boolean) {
        // 找到对应imageId的数据所在的holder，并更新点赞状态
        for (item in dataList) {
            if (item.isTypeTwo) {
                continue
            }
            val firstOrNull = item.group?.firstOrNull()
            if (firstOrNull != null && firstOrNull.likeImageId == imageId) {
                // 找到符合条件图片，找到对应的holder，更新点赞状态
                contentViewHolders.forEach {
                    if (it is DoubleStreamContentViewHolder) {
                        if (it.currentItem?.group?.first()?.likeImageId == imageId) {
                            it.setLikeIcon(isLiked)
                            return
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Returns the live backing list, so callers see later changes and share it with the holders.
     */
    fun getDataList(): ArrayList<PictorialItem> {
        PictorialLog.logDebug(TAG, "dataList ${dataList.size}")
        return dataList
    }

    override fun getContentItemCount(): Int = dataList.size

    /**
     * Ad entries get the type index the ad helper returns for their ad, or for an empty key when
     * the ad is missing. Other entries use their dataType as the view type, and an empty list
     * yields 1. onCreateContentViewHolder separates the two kinds by asking the helper
     * isSupportedType.
     */
    override fun getContentItemViewType(position: Int): Int {
        val item = if (position in 0..dataList.size - 1) dataList[position] else null
        if (item?.isTypeTwo == true) {
            return recyclerAdHelper.getTypeIndex(item?.uniqueAd?.b() ?:"")
        } else {
            if (dataList.size == 0) return 1
            return dataList[position].dataType
        }
    }

    fun getHeaderItemCount(): Int = 0

    /**
     * Any type the ad helper supports becomes an ad holder. Every other type, including dataType
     * values 1, 3 and 4, inflates the same content card layout.
     */
    override fun onCreateContentViewHolder(parent: ViewGroup, contentViewType: Int): BaseViewHolder2 {
        if (recyclerAdHelper.isSupportedType(contentViewType)) {
            val adView = recyclerAdHelper.createView(parent, contentViewType)
            return FeedAdViewHolder(adView, dataList, recyclerAdHelper)
        } else  {
            val view = LayoutInflater.from(
                activity
            ).inflate(R.layout.item_double_stream_content, null)
            return DoubleStreamContentViewHolder(activity, view, dataList, listener, this, preloadManager, slideCurData, hasShowPositions)

        }
    }

    /**
     * Builds a queue from the displayable entries in list order. It copies each entry's elements
     * into a new Group, so the queue holds its own Group objects while sharing the element
     * objects. A displayable entry with no group adds an empty Group.
     */
    fun buildPictureQueue(): PictureQueue {
        val realQueue = PictureQueue()
        dataList.forEach {
            if (it.isDisplayable) {
                val group = Group()
                it.group?.forEach { picData ->
                    group.add(picData)
                }
                realQueue.add(group)
            }
        }
        return realQueue
    }

    /**
     * Reads its entry from the shared dataList at bind time. If binding throws, a render stat is
     * fired with the time elapsed since adSdkRenderData's beginTime, measured from 0 when that is
     * absent, and the message is logged.
     */
    class FeedAdViewHolder(adView: View, private val infos: ArrayList<PictorialItem>, private val recyclerAdHelper: NativeTemplateAdHelper) : BaseViewHolder2(adView) {

        override fun renderView(position: Int) {
            super.renderView(position)
            infos[position].apply {
                runCatching {
                    uniqueAd?.let {
                        recyclerAdHelper.bind(itemView, it.b())
                    }
                }.onFailure {
                    AdRenderStatReporter.fireAdRenderStat(
                        "10086",
                        System.currentTimeMillis() - (adSdkRenderData?.beginTime ?: 0L),
                        0
                    )
                    PictorialLog.logVerbose(TAG, "bindFeedAd failed=${it.message}")
                    // This return leaves renderView itself, because runCatching, onFailure and
                    // apply are all inline.
                    return
                }
            }

        }
    }

    /**
     * Keeps a reference to the adapter to reach showItemTripleList, the click lock, the
     * clickEnabled flag and isCyviRixIdle. infos and hasShowPositions are the adapter's own
     * instances.
     */
    class DoubleStreamContentViewHolder(private val context: Activity,
                                        itemView: View,
                                        private val infos: ArrayList<PictorialItem>,
                                        private val listener: DoubleStreamItemListener?,
                                        private val adapter: DoubleStreamItemAdapter,
                                        private val preloadManager: DoubleStreamPreloadManager?,
                                        private val slideCurData: BasePictorialData?,
                                        private val hasShowPositions: ArrayList<Int>
    ) : BaseViewHolder2(itemView) {

        private var photoView: ImageView = itemView.findViewById(R.id.iv_content_photo)
        private var headView: ImageView = itemView.findViewById(R.id.iv_head)
        private var typeView: ImageView = itemView.findViewById(R.id.iv_type)
        private var titleView: COUITextView = itemView.findViewById(R.id.tv_title)
        private var usernameView: TextView = itemView.findViewById(R.id.tv_username)
        private var likeNumView: TextView = itemView.findViewById(R.id.tv_like_num)

        private var likeAnimView: LottieAnimationView = itemView.findViewById(R.id.lav_like)
        private var scanLightView: ScanLightView = itemView.findViewById(R.id.scan_item_image)
        private var likeNumLayout: RelativeLayout = itemView.findViewById(R.id.rl_like_num)
        private var mediaNameLayout: LinearLayout = itemView.findViewById(R.id.ly_media_name)
        private var titleSkeletonView: View = itemView.findViewById(R.id.tv_title_skeleton)

        /**
         * Set to the position of the latest bind. onItemClick checks it against the list size
         * before acting.
         */
        private var clickPosition = 0
        /**
         * Replaced on every bind. For position 0 of the skeleton branch it can become a new item
         * wrapping slideCurData. Like updates compare against it, and click handlers send it to
         * the listener.
         */
        var currentItem: PictorialItem? = null
            private set

        // 防抖相关变量
        private var lastClickTime: Long = 0
        /**
         * Minimum gap between two accepted taps on this holder. It is also the delay before the
         * global click lock is released.
         */
        private val CLICK_INTERVAL_MS: Long = 1000 // 1秒的点击间隔

        companion object {
            private const val TAG = "DoubleStreamItemAdapter"
            private const val CLICK_AREA_PIC = "pic"
            private const val CLICK_AREA_TEXT = "text"
            private const val CLICK_AREA_MEDIA = "media"
            private const val CLICK_AREA_FAVOR = "favor"
            private const val CLICK_AREA_UNFAVOR = "unfavor"
            private const val CLICK_AREA_LONG_TOUCH = "longTouch"
            private const val CLICK_AREA_VIDEO = "video"
        }

        /**
         * Clears pending or loaded Glide images for both image views, so a recycled card does not
         * show, or later receive, a previous item's pictures.
         */
        override fun onViewRecycled() {
            // 清理Glide资源
            Glide.with(context.applicationContext).clear(headView)
            Glide.with(context.applicationContext).clear(photoView)
        }

        override fun renderView(position: Int) {
            super.renderView(position)

            // A stale position past the end of the list is logged and ignored, leaving the card as
            // it was.
            if (position >= infos.size) {
                PictorialLog.logInfo(TAG, "[renderView] position: ${position}, size: ${infos.size}")
                return
            }
            clickPosition = position
            currentItem = infos[position]
            val userInfoPojo = currentItem?.group
            // The cover is the data the click listeners are tied to. When it is null, none of the
            // listeners below are attached.
            val imageData = userInfoPojo?.cover

            if (currentItem != null) {
                // This indexes showItemTripleList by the same position as infos. That relies on
                // every dataList change going through setData, appendData or deleteGroups, which keep the two
                // lists the same length.
                val triple = adapter.showItemTripleList[position]
                // Listeners from a previous bind are cleared, so skeleton holders and holders
                // without a cover never keep another item's listeners.
                itemView.setOnClickListener(null)
                itemView.setOnLongClickListener(null)
                likeAnimView.setOnClickListener(null)
                likeNumView.setOnClickListener(null)
                // 3: 骨架屏占位
                if (currentItem!!.dataType == 3) {
                    // A skeleton at position 0, while the double stream is off, is shown as real
                    // content. slideCurData, if present, is wrapped as a dataType 4 item, and
                    // otherwise the skeleton item itself is bound. This branch never attaches
                    // click listeners. Every other skeleton shows the placeholder views.
                    if (position == 0 && !DoubleStreamUtils.isDoubleStreamOn()) {
                        if (slideCurData != null) {
                            currentItem = PictorialItem(GroupList.createGroup(listOf(slideCurData)), 4, null, null)
                        }
                        if (hasShowPositions.contains(position)) {
                            DoubleStreamViewHelper.bindItem(context, photoView, typeView, titleView, headView, usernameView, likeAnimView, likeNumView, scanLightView, currentItem!!, preloadManager, position, triple, titleSkeletonView, true)
                        } else {
                            hasShowPositions.add(position)
                            DoubleStreamViewHelper.bindItem(context, photoView, typeView, titleView, headView, usernameView, likeAnimView, likeNumView, scanLightView, currentItem!!, preloadManager, position, triple, titleSkeletonView, false)
                        }
                    } else {
                        DoubleStreamViewHelper.showPlaceholder(photoView, typeView, headView, mediaNameLayout, scanLightView, likeNumView, likeAnimView, titleSkeletonView)
                    }
                    // 当前显示的item是第一个，则通知listener
                    if (position == 0) {
                        listener?.onFirstItemShown()
                    }
                } else {
                    // 检查该位置是否曝光
                    if (hasShowPositions.contains(position)) {
                        DoubleStreamViewHelper.bindItem(context, photoView, typeView, titleView, headView, usernameView, likeAnimView, likeNumView, scanLightView, currentItem!!, preloadManager, position, triple, titleSkeletonView, true)
                    } else {
                        hasShowPositions.add(position)
                        DoubleStreamViewHelper.bindItem(context, photoView, typeView, titleView, headView, usernameView, likeAnimView, likeNumView, scanLightView, currentItem!!, preloadManager, position, triple, titleSkeletonView, false)
                    }
                    // 当前显示的item是第一个，则通知listener
                    if (position == 0) {
                        listener?.onFirstItemShown()
                    }

                    // 绑定新的点击事件
                    if (currentItem!!.dataType == 1) {
                        // 按压反馈
                        TouchFeedbackHelper(true).setupPressFeedback(itemView)
                    }
                    // Click listeners are only attached when the item has a cover.
                    imageData?.let {
                        // The lambdas capture the position and triple of this bind. The cover is
                        // passed as both data arguments of onItemClick.
                        itemView.setOnClickListener { v -> onItemClick(it, position, it, triple, v) }
                        itemView.setOnLongClickListener { v -> onItemLongClick(it, position, triple, v) }
                        likeAnimView.setOnClickListener { v -> onLikeIconClick(imageData, triple, v) }
                        likeNumView.setOnClickListener { v -> onLikeCountClick(imageData, triple, v) }
                    }
                }
            }
        }

        /**
         * The checks run in order: the global lock, then this holder's one-second debounce or
         * whether the cover isNewAd, then whether clickPosition is still in range. A tap that
         * passes all three locks every card, notifies the listener with the bound item and the
         * cover's isVideo, fires a "pic" stat and posts the unlock. Example: an accepted tap at
         * t=0 blocks a tap on another card at t=400ms, and the lock clears at about t=1000ms.
         */
        private fun onItemClick(data: BasePictorialData, position: Int, imageData: BasePictorialData, triple: Triple<Int, Int, Int>, v: View) {
            synchronized(adapter.clickLock) {
                // 检查全局点击锁
                if (!adapter.clickEnabled) {
                    PictorialLog.logDebug(TAG, "Click ignored due to global click lock")
                    return
                }
                
                // 防抖判断：检查距离上次点击的时间是否大于间隔时间
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime < CLICK_INTERVAL_MS || data.isNewAd()) {
                    return
                }
                if (clickPosition >= infos.size) {
                    PictorialLog.logVerbose(TAG, "Invalid click position: $clickPosition, size: ${infos.size}")
                    return
                }
                // 设置全局点击锁
                adapter.clickEnabled = false
                lastClickTime = currentTime

                listener?.onItemClicked(photoView, position, currentItem!!, imageData.isVideo)
                firePririNex(currentItem!!, triple, CLICK_AREA_PIC)

                // 使用itemView.postDelayed延迟释放锁
                itemView.postDelayed({
                    unlockClickAfterDelay()
                }, CLICK_INTERVAL_MS)
            }
        }

        /**
         * 延迟释放全局点击锁
         */
        private fun unlockClickAfterDelay() {
            synchronized(adapter.clickLock) {
                adapter.clickEnabled = true
            }
        }

        /**
         * Every path returns true, so a long press is always consumed, even when it is ignored. On
         * Android, that stops the click that would otherwise follow the long press. Unlike
         * onItemClick, this path does not check clickPosition.
         */
        private fun onItemLongClick(data: BasePictorialData, position: Int, triple: Triple<Int, Int, Int>, view: View): Boolean {
            if (!adapter.isCyviRixIdle) {
                PictorialLog.logDebug(TAG, "Long press disabled due to pull space dragging")
                return true // 消费事件，不往下传递
            }

            synchronized(adapter.clickLock) {
                // 检查全局点击锁
                if (!adapter.clickEnabled) {
                    PictorialLog.logDebug(TAG, "Long click ignored due to global click lock")
                    return true
                }
                
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime < CLICK_INTERVAL_MS || data.isNewAd()) {
                    return true
                }
                // 设置全局点击锁
                adapter.clickEnabled = false
                lastClickTime = currentTime

                listener?.onItemLongClicked(photoView, position, currentItem!!)
                firePririNex(currentItem!!, triple, CLICK_AREA_LONG_TOUCH)

                // 使用itemView.postDelayed延迟释放锁
                itemView.postDelayed({
                    unlockLongClickAfterDelay()
                }, CLICK_INTERVAL_MS)
                return true // 返回true表示消费长按事件
            }
        }

        /**
         * 长按后延迟释放全局点击锁
         */
        private fun unlockLongClickAfterDelay() {
            synchronized(adapter.clickLock) {
                adapter.clickEnabled = true
            }
        }

        /**
         * The current count is read from the status view model for the image and defaults to 0.
         * The item's isLiked, read before the tap, decides the direction: a liked item plays the
         * unlike animation and shows one less, and otherwise the like animation plays and the
         * count goes up by one. Example: 12 likes and not liked shows 13. There is no debounce
         * here.
         */
        private fun onLikeIconClick(data: BasePictorialData, triple: Triple<Int, Int, Int>, v: View) {
            val darkMode = UiUtils.isDarkMode(context)
            var likeCount = UIPictorialStatusViewModel.getInstance().getPictorialStatusData(data.imageId)?.likeCnt ?: 0
            if (data.isLiked) {
                // 是否是纯黑模式
                if (darkMode) {
                    likeAnimView.setAnimation(R.raw.pictorial_feed_unlike_new)
                } else {
                    likeAnimView.setAnimation(R.raw.media_work_unlike)
                }
                likeAnimView.playAnimation()
                likeCount--
                firePririNex(currentItem!!, triple, CLICK_AREA_UNFAVOR)
            } else {
                // 是否是纯黑模式
                if (darkMode) {
                    likeAnimView.setAnimation(R.raw.pictorial_feed_like_new)
                } else {
                    likeAnimView.setAnimation(R.raw.media_work_like)
                }
                likeAnimView.playAnimation()
                likeCount++
                firePririNex(currentItem!!, triple, CLICK_AREA_FAVOR)
            }
            likeNumView.text = NumberFormatUtils.formatCountCompact(context, likeCount.toLong())
            updateLikeStatus4(data, data.isLiked, likeCount)
        }

        /**
         * Behaves exactly like onLikeIconClick, so tapping the count text toggles the like in the
         * same way as tapping the icon.
         */
        private fun onLikeCountClick(data: BasePictorialData, triple: Triple<Int, Int, Int>, v: View) {
            val darkMode = UiUtils.isDarkMode(context)
            var likeCount = UIPictorialStatusViewModel.getInstance().getPictorialStatusData(data.imageId)?.likeCnt ?: 0
            if (data.isLiked) {
                // 是否是纯黑模式
                if (darkMode) {
                    likeAnimView.setAnimation(R.raw.pictorial_feed_unlike_new)
                } else {
                    likeAnimView.setAnimation(R.raw.media_work_unlike)
                }
                likeAnimView.playAnimation()
                likeCount--
                firePririNex(currentItem!!, triple, CLICK_AREA_UNFAVOR)
            } else {
                // 是否是纯黑模式
                if (darkMode) {
                    likeAnimView.setAnimation(R.raw.pictorial_feed_like_new)
                } else {
                    likeAnimView.setAnimation(R.raw.media_work_like)
                }
                likeAnimView.playAnimation()
                likeCount++
                firePririNex(currentItem!!, triple, CLICK_AREA_FAVOR)
            }
            likeNumView.text = NumberFormatUtils.formatCountCompact(context, likeCount.toLong())
            updateLikeStatus4(data, data.isLiked, likeCount)
        }

        /**
         * 更新点赞状态与点赞数
         */
        private fun updateLikeStatus4(pictorialData: BasePictorialData, isLiked: Boolean, likeCount: Int) {
            if (FeatureCheck.isReleaseBuild()) {
                // 上报点赞状态
                val status = if (isLiked) -1 else 0
                UIPictorialStatusViewModel.getInstance().updateLikeStatus(
                    pictorialData.imageId,
                    pictorialData.groupId,
                    !isLiked,
                    SyncOptions(true, true, true, true),
                    "user_click",
                    status,
                    pictorialData.isInfoFlowVideo(),
                    pictorialData.galleryGroupId,
                    pictorialData.galleryNewImageId
                )
                UIPictorialStatusViewModel.getInstance().updateSingleStatus(1, pictorialData.likeImageId, likeCount, 1)
            } else {
                // 上报点赞状态
                PictorialStatusViewModel.instance.updatePictorialStateValue(2, pictorialData.likeImageId, if (isLiked) 0 else 1, 3, true)
                PictorialStatusViewModel.instance.updatePictorialStateValue(1, pictorialData.likeImageId, likeCount, 3, true)
            }
        }

        /**
         * Builds and fires the stat on a scheduler backed by Dispatchers.IO. The outcome is not
         * observed.
         */
        private fun fireDoubleStreamPririNex(triple: Triple<Int, Int, Int>, userInfoPojo: PictorialItem, clickArea: String) =
                Single.fromCallable(PririNexTask(triple, userInfoPojo, clickArea)).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()

        /**
         * On the main thread the stat work moves to IO. On any other thread the same fields are
         * filled and fired inline, with failures logged.
         */
        private fun firePririNex(userInfoPojo: PictorialItem, triple: Triple<Int, Int, Int>, clickArea: String) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                fireDoubleStreamPririNex(triple, userInfoPojo, clickArea)
            } else {
                runCatching {
                    // The event is created through its primary constructor with no arguments. If
                    // no primary constructor is found, the safe calls skip firing, and any
                    // exception thrown goes to the error log.
                    DoubleStreamItemPririNex::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.channel_name = "推荐"
                        this.channel_id = "0"
                        // The Triple fields map as follows: first becomes num, third becomes
                        // position and second becomes pages.
                        this.num = triple.first
                        this.position = triple.third
                        this.pages = triple.second
                        this.pic_id = userInfoPojo.group?.cover?.imageId
                        this.pic_groupid = userInfoPojo.group?.cover?.groupId
                        // The gallery set fields are filled only when the cover is a gallery type.
                        if (userInfoPojo.group?.cover?.isGalleryType == true) {
                            this.picset_id = userInfoPojo.group?.cover?.newImageId
                            this.picset_groupid = userInfoPojo.group?.cover?.newGroupId
                        }
                        this.pictype = userInfoPojo.group?.cover?.picType ?: 0
                        this.transparent = userInfoPojo.group?.cover?.group?.jsonData?.transparent
                        this.is_recommend_ad_mix = 1
                        this.requestid = userInfoPojo.extraId
                        this.parevtid = userInfoPojo.extraLabel
                        this.score = userInfoPojo.ratio
                        this.click_area = clickArea
                        this.mode = 0
                        this.fire()
                    }
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }

        /**
         * Wraps the same stat building as firePririNex's inline path in a Callable returning a
         * Result, so exceptions are captured and logged instead of reaching the Rx chain. fire
         * runs only when an instance was created.
         */
        class PririNexTask(private val triple: Triple<Int, Int, Int>, private val userInfoPojo: PictorialItem,
                            private val clickArea: String) : Callable<Result<Unit?>> {
            override fun call(): Result<Unit?> {
                return runCatching {
                    DoubleStreamItemPririNex::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.channel_name = "推荐"
                        this.channel_id = "0"
                        this.num = triple.first
                        this.position = triple.third
                        this.pages = triple.second
                        this.pic_id = userInfoPojo.group?.cover?.imageId
                        this.pic_groupid = userInfoPojo.group?.cover?.groupId
                        if (userInfoPojo.group?.cover?.isGalleryType == true) {
                            this.picset_id = userInfoPojo.group?.cover?.newImageId
                            this.picset_groupid = userInfoPojo.group?.cover?.newGroupId
                        }
                        this.pictype = userInfoPojo.group?.cover?.picType ?: 0
                        this.transparent = userInfoPojo.group?.cover?.group?.jsonData?.transparent
                        this.is_recommend_ad_mix = 1
                        this.requestid = userInfoPojo.extraId
                        this.parevtid = userInfoPojo.extraLabel
                        this.score = userInfoPojo.ratio
                        this.click_area = clickArea
                        this.mode = 0
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }

        /**
         * Called from the adapter's updateLikeCount. It uses the same compact number format as the
         * like tap handlers.
         */
        fun setLikeCount(likeCount: Int) {
            likeNumView.text = NumberFormatUtils.formatCountCompact(context, likeCount.toLong())
        }

        /**
         * Shows a static drawable for the given state, unlike the tap handlers, which play an
         * animation.
         */
        fun setLikeIcon(isLiked: Boolean) {
            if (isLiked) {
                likeAnimView.setImageResource(R.drawable.double_stream_like)
            } else {
                likeAnimView.setImageResource(R.drawable.double_stream_unlike)
            }
        }
    }
}
