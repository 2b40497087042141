/*
 * Flattens a list of SubscribeInfo into one mixed RecyclerView row list: Int marker rows (top tip,
 * section headers, star placeholder, empty state), StarThreeColumnGroup rows of up to three
 * starred items, and plain SubscribeInfo rows for normal items. setList and addList rebuild the
 * rows from scratch. updateStarSubscribeStatus either moves a normal item into the last star row
 * in place or un-stars one and rebuilds through setList. originalPositionMap,
 * initialHasStarSubscriptions, userStarOperated and topTipClosed survive rebuilds and steer
 * sorting, the placeholder and the top tip. View holders turn taps into click callbacks and 300 ms
 * holds into popup menus, sharing one companion lock, flag and Handler, and fire statistics units
 * for each action.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.MaskUtils
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.core.utils.SubscribeColumnRedPointUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.ISubscribeService
import com.heytap.pictorial.stats.units.category10001.StarSubscribeUnit
import com.heytap.pictorial.stats.units.category10001.SubscribePageClickUnit
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.utils.DateUtils2
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import java.util.Calendar
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * Every row in dataList is one of three things: a boxed Int equal to one of the marker constants
 * below, a StarThreeColumnGroup, or a SubscribeInfo. getItemViewType, onBindViewHolder,
 * logDataListState and printDataListState each branch on exactly these three shapes, so a new kind
 * of row needs a case in each of them.
 */
class SubscriptionMyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Members here are shared by every adapter instance and every view holder in the process, not
     * kept per instance. A press being tracked in one list therefore blocks new presses in another
     * until it ends.
     */
    companion object {
        private const val TAG = "SubscriptionMyAdapter"
        /**
         * The view-type values double as the marker values stored in dataList for rows that carry
         * no data. Only 0, 1, 3, 5 and 6 are ever stored as markers; 2 and 4 are only returned as
         * view types. A stray Int 2 or 4 in the list would be mapped to TYPE_NORMAL by
         * getItemViewType.
         */
        private const val TYPE_TOP_TIP = 0
        private const val TYPE_STAR_SECTION_HEADER = 1
        private const val TYPE_STAR_THREE_COLUMN = 2
        private const val TYPE_NORMAL_SECTION_HEADER = 3
        private const val TYPE_NORMAL = 4
        private const val NO_SUBSCRIPTION = 5
        private const val STAR_PLACEHOLDER = 6

        /**
         * These are the only values of SubscribeInfo.subscribeStatus the adapter understands.
         * setList and addList keep only items whose status is one of these two, so an item with
         * any other status drops out of the rows. If every item has another status, setList shows
         * the empty state.
         */
        private const val SUBSCRIBE_STATUS_NORMAL = 1
        private const val SUBSCRIBE_STATUS_STAR = 2

        /**
         * Guards longPressActive; both touch listeners hold it around every read and write of the
         * flag.
         */
        private val lock = Any()
        /**
         * Set from an accepted ACTION_DOWN until the matching ACTION_UP or ACTION_CANCEL. While it
         * is set, an ACTION_DOWN in either holder type is not consumed and starts no timer.
         */
        private var longPressActive = false

        /**
         * Posts the 300 ms long-press runnables. ACTION_UP and ACTION_CANCEL call
         * removeCallbacksAndMessages(null) on it, which drops every pending callback on this
         * Handler, whichever view posted it.
         */
        private var mainHandler: Handler? = Handler(Looper.getMainLooper())
    }

    /**
     * Marker rows count as well as data rows, so after setList with an empty list there is still
     * one row, NO_SUBSCRIPTION.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * A marker Int maps to itself, a group maps to TYPE_STAR_THREE_COLUMN, and anything else, in
     * practice a SubscribeInfo, maps to TYPE_NORMAL. The Int branches compare by value, which
     * works on the boxed entries of the Any list.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = dataList[position]) {
            is Int -> when (item) {
                TYPE_TOP_TIP -> TYPE_TOP_TIP
                STAR_PLACEHOLDER -> STAR_PLACEHOLDER
                TYPE_STAR_SECTION_HEADER -> TYPE_STAR_SECTION_HEADER
                TYPE_NORMAL_SECTION_HEADER -> TYPE_NORMAL_SECTION_HEADER
                NO_SUBSCRIPTION -> NO_SUBSCRIPTION
                else -> TYPE_NORMAL  // 兜底
            }
            is StarThreeColumnGroup -> TYPE_STAR_THREE_COLUMN
            else -> TYPE_NORMAL  // 正常订阅项
        }
    }

    /**
     * Marker holders get fixed content. The two data holders are bound only when the holder type
     * and the row type agree; a mismatched pair binds nothing and keeps whatever the recycled view
     * showed before. The callback fields are read at every bind, so a listener registered after a
     * row was bound reaches that row only on its next bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is TopTipViewHolder -> {
                // The close listener is set again on every bind. closeTopTip removes the marker
                // and notifies the removal itself.
                holder.setOnCloseClickListener {
                    closeTopTip()
                }
            }

            holder is StarPlaceholderViewHolder -> {
                holder.bindPlaceholder()
            }

            holder is StarSectionHeaderViewHolder -> {
                holder.bindTitle()
            }

            holder is NormalSectionHeaderViewHolder -> {
                holder.bindTitle()
            }

            // Only the star group holder and the normal holder reach this branch, since every
            // other holder type was matched above or excluded here.
            holder !is NoDataViewHolder -> {
                val item = dataList[position]
                when {
                    // 星标三列组
                    holder is SubscriptionStarThreeColumnViewHolder && item is StarThreeColumnGroup -> {
                        // The adapter itself is passed so the holder can read source later when it
                        // fires statistics. The callbacks are passed through unchanged and may be
                        // null.
                        holder.bindGroup(
                            item,
                            position,
                            onStarChangeClick,
                            onUnsubscribeClick,
                            onPreviousSubscriptionClick,
                            this@SubscriptionMyAdapter
                        )
                    }

                    // 普通订阅项
                    holder is SubscriptionNormalImageViewHolder && item is SubscribeInfo -> {
                        // Recomputed on every bind from the current dataList by two linear scans.
                        // The result picks the background and divider of this row.
                        val positionType = getNormalItemPositionType(position)
                        holder.bind(
                            item,
                            position,
                            onStarChangeClick,
                            onUnsubscribeClick,
                            onPreviousSubscriptionClick,
                            positionType,
                            this
                        )
                    }
                }
            }
        }
    }

    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView attaches the view
     * itself. getItemViewType returns only the seven listed types, so the else branch is only a
     * fallback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            TYPE_TOP_TIP -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_subscription_top_tip, parent, false
                )
                TopTipViewHolder(view)
            }

            STAR_PLACEHOLDER -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_subscription_star_placeholder, parent, false
                )
                StarPlaceholderViewHolder(view)
            }

            TYPE_STAR_SECTION_HEADER -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_subscription_star_section_header, parent, false
                )
                StarSectionHeaderViewHolder(view)
            }

            TYPE_NORMAL_SECTION_HEADER -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_subscription_normal_section_header, parent, false
                )
                NormalSectionHeaderViewHolder(view)
            }

            TYPE_NORMAL -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_subscription_normal_image, parent, false
                )
                SubscriptionNormalImageViewHolder(view)
            }

            TYPE_STAR_THREE_COLUMN -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_subscription_star_three_column, parent, false
                )
                SubscriptionStarThreeColumnViewHolder(view)
            }

            NO_SUBSCRIPTION -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_subscription_my_no_data, parent, false
                )
                NoDataViewHolder(view)
            }

            else -> {
                // 兜底返回普通类型视图，防止崩溃
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_subscription_normal_image, parent, false
                )
                SubscriptionNormalImageViewHolder(view)
            }
        }
    }

    /**
     * The backing row list, in display order. setList and addList rebuild it wholesale, while
     * addNormalToStarEnd, createStarSectionWithFirstItem and closeTopTip edit it in place with
     * item-level notifications.
     */
    private val dataList = ArrayList<Any>()

    /**
     * Read by the holders through their adapter reference when they fire statistics. "cyvirix"
     * gives refer 0, "from_back" gives 2, and any other value gives 5; the same mapping is
     * repeated in every statistics lambda here.
     */
    var source = ""

    /**
     * 获取普通订阅项的位置类型
     * - SINGLE: 普通订阅只有一个项时，使用单独的背景模板
     * - FIRST: 普通订阅列表的第一个项
     * - LAST: 普通订阅列表的最后一个项
     * - MIDDLE: 普通订阅列表的中间项
     */
    private fun getNormalItemPositionType(position: Int): NormalItemPositionType {
        // Example: rows [STAR_HEADER, group, NORMAL_HEADER, A, B, C] with A, B and C normal.
        // Position 3 has no normal item before it and two after, so it is FIRST; position 4 gives
        // MIDDLE; position 5 gives LAST. With A alone it would be SINGLE. Only SubscribeInfo rows
        // whose status is SUBSCRIBE_STATUS_NORMAL are counted by the two scans.
        val isFirst = isFirstNormalItem(position)
        val isLast = isLastNormalItem(position)
        
        // Both flags true means the row is alone in the normal section; the checks run in this
        // order so that SINGLE wins over FIRST and LAST.
        val positionType = when {
            isFirst && isLast -> NormalItemPositionType.SINGLE     // 只有一个普通订阅项
            isFirst -> NormalItemPositionType.FIRST                // 第一个普通订阅项
            isLast -> NormalItemPositionType.LAST                  // 最后一个普通订阅项
            else -> NormalItemPositionType.MIDDLE                   // 中间的普通订阅项
        }
        
        // Debug log for position calculation
        PictorialLog.logDebug(TAG, "getNormalItemPositionType: position=$position, isFirst=$isFirst, isLast=$isLast, type=$positionType")
        
        // If type is unexpected, print data list state for debugging
        if (isFirst && isLast && positionType != NormalItemPositionType.SINGLE ||
            isFirst && !isLast && positionType != NormalItemPositionType.FIRST ||
            !isFirst && isLast && positionType != NormalItemPositionType.LAST ||
            !isFirst && !isLast && positionType != NormalItemPositionType.MIDDLE) {
            PictorialLog.logError(TAG, "Position type mismatch detected! Printing data list state:")
            logDataListState()
        }
        
        return positionType
    }

    /**
     * These callbacks are handed to every holder at bind time and stay null until the setter
     * methods run. The holders call them with ?.invoke, so an unset callback makes the matching
     * tap or menu action do nothing further.
     */
    private var onPreviousSubscriptionClick: ((SubscribeInfo) -> Unit)? = null
    /**
     * parentPosition is the row index in dataList. columnIndex is 0 to 2 for a star group column
     * and null for a normal row, matching the parameters of updateStarSubscribeStatus.
     */
    private var onStarChangeClick: ((SubscribeInfo, parentPosition: Int?, columnIndex: Int?) -> Unit)? = null
    /**
     * position is the holder's adapterPosition at the moment the menu item is chosen. The holders
     * never pass NO_POSITION.
     */
    private var onUnsubscribeClick: ((SubscribeInfo, position: Int?) -> Unit)? = null
    private var onScrollToTop: (() -> Unit)? = null

    // 本地原始顺序缓存（用于排序比较）
    internal val originalPositionMap = mutableMapOf<Long, Int>()
    
    // 防抖延迟（毫秒）
    private val debounceMillis = 800L
    
    // 主线程Handler，用于UI操作和延迟任务
    private val handler = Handler(Looper.getMainLooper())

    // 顶提示有效天数（超过此天数不展示）
    private val maxValidDays = 15

    // 标记顶提示是否已关闭（避免重复处理）
    private var topTipClosed: Boolean = false

    // 初始化时是否已有星标订阅，固定为首次调用 setList 时的值（true 或 false）
    private var initialHasStarSubscriptions: Boolean? = null

    // 标记用户是否执行过星标操作（包括添加到或从星标移除）
    private var userStarOperated: Boolean = false

    // 订阅服务实例
    private val subscribeService = ReadyGate.awaitInstance().build("/subscribe/service").navigation() as ISubscribeService

    /**
     * Flattens the rows back to data in row order, which in every layout built here puts stars
     * first, row by row and column by column, then normals. Example: [STAR_HEADER, (A,B,C),
     * (D,null,null), NORMAL_HEADER, E] gives [A, B, C, D, E]. addList, removeSubscriptionById,
     * updateSubscribeStatusById and the un-star path feed this result back into a rebuild.
     */
    fun getAllSubscribeInfos(): List<SubscribeInfo> {
        val result = mutableListOf<SubscribeInfo>()
        for (item in dataList) {
            when (item) {
                is SubscribeInfo -> result.add(item)
                is StarThreeColumnGroup -> {
                    // Null columns are skipped, so a partly filled last group contributes only its
                    // filled slots.
                    item.item1?.let { result.add(it) }
                    item.item2?.let { result.add(it) }
                    item.item3?.let { result.add(it) }
                }
            }
        }
        return result
    }

    /**
     * 获取列表中直接作为单项存放的订阅项（即普通订阅项）
     */
    fun getNormalSubscribeInfos(): List<SubscribeInfo> {
        // Returns only direct SubscribeInfo rows, which form the normal section; starred items
        // inside groups are not included.
        return dataList.filterIsInstance<SubscribeInfo>()
    }

    // 点击后回调刷新数据
    fun setPreviousSubscriptionClickListener(onClickPreviousSubscription: (SubscribeInfo) -> Unit) {
        onPreviousSubscriptionClick = onClickPreviousSubscription
    }

    fun setStarAndUnsubscribeListeners(
        onChangeStarSubscription: (SubscribeInfo, parentPosition: Int?, columnIndex: Int?) -> Unit,
        onUnsubscribe: (SubscribeInfo, position: Int?) -> Unit
    ) {
        this.onStarChangeClick = onChangeStarSubscription
        this.onUnsubscribeClick = onUnsubscribe
    }

    fun setScrollToTopListener(onScrollToTop: () -> Unit) {
        this.onScrollToTop = onScrollToTop
    }

    /**
     * 获取指定位置的item对象（供ViewHolder调用）
     */
    fun getItemAt(position: Int): Any? {
        // Returns null instead of throwing for an index outside 0 until size, for example a stale
        // position read after the list shrank.
        return if (position >= 0 && position < dataList.size) {
            dataList[position]
        } else null
    }

    /**
     * 数据列表状态调试方法 - 打印当前数据列表每个位置的数据类型
     */
    fun logDataListState() {
        // The when matches SubscribeInfo by type and the markers by value against the boxed Int
        // rows. A group is named here, but unlike printDataListState its members are not listed.
        PictorialLog.logDebug(TAG, "debugDataListState: mDataList.size=${dataList.size}")
        for ((index, item) in dataList.withIndex()) {
            when (item) {
                is SubscribeInfo -> {
                    val status = when (item.subscribeStatus) {
                        SUBSCRIBE_STATUS_NORMAL -> "NORMAL"
                        SUBSCRIBE_STATUS_STAR -> "STAR"
                        else -> "UNKNOWN"
                    }
                    PictorialLog.logDebug(TAG, "debugDataListState: [$index] SubscribeInfo(${item.name}, $status)")
                }
                TYPE_TOP_TIP -> {
                    PictorialLog.logDebug(TAG, "debugDataListState: [$index] TOP_TIP")
                }
                STAR_PLACEHOLDER -> {
                    PictorialLog.logDebug(TAG, "debugDataListState: [$index] STAR_PLACEHOLDER")
                }
                TYPE_STAR_SECTION_HEADER -> {
                    PictorialLog.logDebug(TAG, "debugDataListState: [$index] STAR_SECTION_HEADER")
                }
                TYPE_NORMAL_SECTION_HEADER -> {
                    PictorialLog.logDebug(TAG, "debugDataListState: [$index] NORMAL_SECTION_HEADER")
                }
                NO_SUBSCRIPTION -> {
                    PictorialLog.logDebug(TAG, "debugDataListState: [$index] NO_SUBSCRIPTION")
                }
                is StarThreeColumnGroup -> {
                    PictorialLog.logDebug(TAG, "debugDataListState: [$index] STAR_THREE_COLUMN")
                }
                else -> {
                    PictorialLog.logDebug(TAG, "debugDataListState: [$index] OTHER($item)")
                }
            }
        }
    }

    /**
     * 判断普通订阅项之前是否没有其他普通订阅项
     */
    private fun isFirstNormalItem(position: Int): Boolean {
        // Scans backward from position - 1 to 0 and collects the index of every normal
        // SubscribeInfo row. Only whether the collection is empty matters; the indices are only
        // logged. Position 0 has no earlier rows, so it is always first.
        val normalItemsBefore = mutableListOf<Int>()
        
        // 检查position之前是否有普通订阅项
        for (i in position - 1 downTo 0) {
            val item = dataList[i]
            if (item is SubscribeInfo && item.subscribeStatus == SUBSCRIBE_STATUS_NORMAL) {
                normalItemsBefore.add(i)
            }
        }
        
        val isFirst = normalItemsBefore.isEmpty()
        PictorialLog.logDebug(TAG, "isFirstNormalSubscriptionItem: position=$position, normalItemsBefore=$normalItemsBefore, isFirst=$isFirst")
        return isFirst
    }

    /**
     * 判断普通订阅项之后是否没有其他普通订阅项
     */
    private fun isLastNormalItem(position: Int): Boolean {
        // Mirrors isFirstNormalItem but scans forward to the end of dataList, so the final row of
        // the list is always last.
        val normalItemsAfter = mutableListOf<Int>()
        
        // 检查position之后是否有普通订阅项
        for (i in position + 1 until dataList.size) {
            val item = dataList[i]
            if (item is SubscribeInfo && item.subscribeStatus == SUBSCRIBE_STATUS_NORMAL) {
                normalItemsAfter.add(i)
            }
        }
        
        val isLast = normalItemsAfter.isEmpty()
        PictorialLog.logDebug(TAG, "isLastNormalSubscriptionItem: position=$position, normalItemsAfter=$normalItemsAfter, isLast=$isLast")
        return isLast
    }

    /**
     * 设置列表数据：按星标优先和更新时间排序后分组
     */
    fun setList(dataList: List<SubscribeInfo>) {
        // Clears the rows first. Everything below rebuilds them from the given list, and
        // RecyclerView is told nothing until notifyDataSetChanged at the end.
        this.dataList.clear()

        // 记录原始顺序（用于排序比较）
        dataList.forEachIndexed { index, subscribeInfo ->
            if (!originalPositionMap.containsKey(subscribeInfo.id)) {
                // originalPositionMap keeps the first index at which each id was ever seen, and
                // this line never overwrites it. Example: a first call with [A, B, C] records A=0,
                // B=1, C=2; a later call with [C, A] keeps those values, so in a tie A still sorts
                // before C. Entries are removed only by cleanup, after which the next call records
                // new indices.
                originalPositionMap[subscribeInfo.id] = index
            }
        }

        // 直接排序（不使用防抖）
        val baseComparator =
            compareByDescending<SubscribeInfo> { it.subscribeStatus == 1 || it.subscribeStatus == 2 }
                .thenBy { it.latestUpdateTime ?: Long.MAX_VALUE }
        // Sort keys in order: status 1 or 2 before any other status; then latestUpdateTime
        // ascending, with null treated as Long.MAX_VALUE so undated items go last; then the
        // recorded original index, with -1 for an id absent from the map. Star and normal items
        // compare equal on the first key and are separated only by the two filters below. Example:
        // A(t=100), B(t=50), C(t=null) sorts to B, A, C.
        val sortedMembers = dataList.sortedWith(Comparator { a, b ->
            val baseResult = baseComparator.compare(a, b)
            if (baseResult != 0) return@Comparator baseResult
            val posA = originalPositionMap[a.id] ?: -1
            val posB = originalPositionMap[b.id] ?: -1
            posA.compareTo(posB)
        })
        // Each filter keeps the sorted order, so both sections inherit the comparator's order.
        // Items with any other status are dropped here.
        val starSubscriptions = sortedMembers.filter { it.subscribeStatus == SUBSCRIBE_STATUS_STAR }
        val normalSubscriptions = sortedMembers.filter { it.subscribeStatus == SUBSCRIBE_STATUS_NORMAL }

        PictorialLog.logDebug(
            TAG,
            "setList: total data=${dataList.size}, star=${starSubscriptions.size}, normal=${normalSubscriptions.size}"
        )
        PictorialLog.logDebug(TAG, "setList originalPositionMap: ${originalPositionMap}")
        
        // 添加详细的数据级别debug日志
        dataList.forEachIndexed { index, subscribeInfo ->
            PictorialLog.logDebug(TAG, "setList data[$index]: id=${subscribeInfo.id}, name=${subscribeInfo.name}, subscribeStatus=${subscribeInfo.subscribeStatus}, originalPos=${originalPositionMap[subscribeInfo.id]}")
        }
        normalSubscriptions.forEachIndexed { index, subscribeInfo ->
            PictorialLog.logDebug(TAG, "setList normalSubscriptions[$index]: id=${subscribeInfo.id}, name=${subscribeInfo.name}, originalPos=${originalPositionMap[subscribeInfo.id]}")
        }

        // With no star item and no normal item, only the empty-state marker is shown.
        // initStarSubscriptionStatus is not called on this path, so initialHasStarSubscriptions
        // stays unset until a later non-empty build.
        if (starSubscriptions.isEmpty() && normalSubscriptions.isEmpty()) {
            this.dataList.add(NO_SUBSCRIPTION)
        } else {
            // Must run before shouldShowStarPlaceholder and the top-tip check, because both read
            // the flag it sets on the first non-empty build.
            initStarSubscriptionStatus(starSubscriptions.isNotEmpty())
            
            // 特殊情况判断1：如果初始有星标订阅，且当前列表没有星标订阅，不显示占位图
            // 特殊情况判断2：用户执行过星标操作后，如果当前列表没有星标订阅，也不显示占位图，避免闪烁
            val shouldShowPlaceholder = shouldShowStarPlaceholder(starSubscriptions.isNotEmpty())
            // The top tip needs all four conditions: no placeholder in this build, stars present
            // on the first non-empty build, shouldShowTopTips (the stored close flag and the day
            // window), and no close in this adapter instance. The placeholder wins, so the two
            // never appear together.
            val shouldShowTopTip: Boolean = !shouldShowPlaceholder && initialHasStarSubscriptions == true && shouldShowTopTips() && !topTipClosed
            PictorialLog.logDebug(TAG, "setList: initialHasStarSubscriptions=$initialHasStarSubscriptions, shouldShowStarPlaceholder=$shouldShowPlaceholder, shouldShowTopTips=$shouldShowTopTip")
            
            // Placeholder layout is [STAR_HEADER, STAR_PLACEHOLDER, NORMAL_HEADER, normals...].
            // The placeholder is chosen only when there are no stars, so the star block below is
            // skipped and the header is not added twice.
            if (shouldShowPlaceholder) {
                // 初始无星标订阅 且 当前没有星标订阅 → 显示placeholder
                this.dataList.add(TYPE_STAR_SECTION_HEADER)
                this.dataList.add(STAR_PLACEHOLDER)
            } else if (shouldShowTopTip) {
                // 初始有星标，且顶提示有效 → 显示顶提示
                this.dataList.add(TYPE_TOP_TIP)
            }
            
            // The star header is added here unless the placeholder branch already added it.
            if (starSubscriptions.isNotEmpty()) {
                if (!shouldShowPlaceholder) {
                    this.dataList.add(TYPE_STAR_SECTION_HEADER)
                }
                // Stars are grouped three to a row in sorted order, and the last group is padded
                // with nulls. Example: seven stars give (1,2,3), (4,5,6), (7,null,null). In groups
                // built here nulls appear only as trailing slots of the last group, which
                // addNormalToStarEnd relies on when it fills the first free column.
                val starGroups = starSubscriptions.chunked(3).map { chunk ->
                    StarThreeColumnGroup(chunk.getOrNull(0), chunk.getOrNull(1), chunk.getOrNull(2))
                }
                this.dataList.addAll(starGroups)
            }
            // The normal header appears only when at least one normal item remains.
            if (normalSubscriptions.isNotEmpty()) {
                this.dataList.add(TYPE_NORMAL_SECTION_HEADER)
                this.dataList.addAll(normalSubscriptions)
            }
        }
        PictorialLog.logDebug(TAG, "setList: sorted ${this.dataList.size} items by star priority and latestUpdateTime")
        PictorialLog.logDebug(TAG, "Star subscriptions: ${starSubscriptions.size} (${starSubscriptions.chunked(3).size} groups), Normal subscriptions: ${normalSubscriptions.size}")

        // Full refresh: every visible row is rebound, so position types and star columns are
        // recomputed.
        notifyDataSetChanged()
    }

    /**
     * One star row. The fields are mutable because addNormalToStarEnd fills a free slot in place
     * and then calls notifyItemChanged. As a data class, two groups with equal members compare
     * equal.
     */
    data class StarThreeColumnGroup(
        var item1: SubscribeInfo?,
        var item2: SubscribeInfo?,
        var item3: SubscribeInfo?
    )

    /**
     * Add list
     */
    fun addList(dataList: List<SubscribeInfo>) {
        // 1. 获取所有现有数据
        val allExistingSubscriptions = getAllSubscribeInfos()
        /**
         * Existing ids come from every row, stars included. An incoming item whose id is already
         * shown anywhere is ignored, even if its other fields, such as status, differ.
         */
        val existingIds = allExistingSubscriptions.map { it.id }.toSet()
        
        // 2. 过滤掉已存在的数据
        val newMembers = dataList.filter { it.id !in existingIds }
        /**
         * Returns without touching the rows or notifying anyone when nothing is new, which
         * includes an empty input.
         */
        if (newMembers.isEmpty()) {
            PictorialLog.logDebug(TAG, "addList: no new data to add")
            return
        }
        
        // 3. 为新数据分配位置
        val maxPosition = originalPositionMap.values.maxOrNull() ?: -1
        /**
         * New ids are numbered after the highest index recorded so far. Example: map values up to
         * 4 and new items [X, Y] give X=5, Y=6; with an empty map they get 0 and 1. The offset
         * uses the index within newMembers, so an id that is already in the map leaves a gap.
         */
        newMembers.forEachIndexed { index, subscribeInfo ->
            if (!originalPositionMap.containsKey(subscribeInfo.id)) {
                originalPositionMap[subscribeInfo.id] = maxPosition + 1 + index
            }
        }
        
        // 4. 现有数据分类
        val existingStars = allExistingSubscriptions.filter { it.subscribeStatus == SUBSCRIBE_STATUS_STAR }
        /**
         * Existing items keep their current on-screen order and are not re-sorted; only the new
         * items are sorted.
         */
        val existingNormals = allExistingSubscriptions.filter { it.subscribeStatus == SUBSCRIBE_STATUS_NORMAL }
        
        // 5. 对新增数据单独排序
        val baseComparator = compareByDescending<SubscribeInfo> { it.subscribeStatus == 1 || it.subscribeStatus == 2 }
            .thenBy { it.latestUpdateTime ?: Long.MAX_VALUE }
        /**
         * Uses the same comparator as setList, applied to the new items alone.
         */
        val sortedNewMembers = newMembers.sortedWith(Comparator { a, b ->
            val baseResult = baseComparator.compare(a, b)
            if (baseResult != 0) return@Comparator baseResult
            val posA = originalPositionMap[a.id] ?: -1
            val posB = originalPositionMap[b.id] ?: -1
            posA.compareTo(posB)
        })
        val newStars2 = sortedNewMembers.filter { it.subscribeStatus == SUBSCRIBE_STATUS_STAR }
        val newNormals2 = sortedNewMembers.filter { it.subscribeStatus == SUBSCRIBE_STATUS_NORMAL }
        
        // 6. 合并后不整体排序，保持各部分内部顺序
        val finalStars = existingStars + newStars2  // 星标：原数据 + 新数据
        /**
         * New items are appended after the existing ones in each section. Example: existing
         * normals [A, B] and a new C whose update time is older than both give [A, B, C]; setList
         * would give [C, A, B].
         */
        val finalNormals = existingNormals + newNormals2  // 普通：原数据 + 新数据
        
        // 7. 清空并重建列表
        this.dataList.clear()
        /**
         * The layout rules from here on match setList, except that an empty result adds no
         * empty-state marker.
         */
        initStarSubscriptionStatus(finalStars.isNotEmpty())
        
        // 特殊情况判断1：如果初始有星标订阅，且当前列表没有星标订阅，不显示占位图
        // 特殊情况判断2：用户执行过星标操作后，如果当前列表没有星标订阅，也不显示占位图，避免闪烁
        val shouldShowPlaceholder = shouldShowStarPlaceholder(finalStars.isNotEmpty())
        val shouldShowTopTip: Boolean = !shouldShowPlaceholder && initialHasStarSubscriptions == true && shouldShowTopTips() && !topTipClosed
        PictorialLog.logDebug(TAG, "addList: initialHasStarSubscriptions=$initialHasStarSubscriptions, shouldShowStarPlaceholder=$shouldShowPlaceholder, shouldShowTopTips=$shouldShowTopTip")
        
        if (shouldShowPlaceholder) {
            // 初始无星标订阅 且 当前没有星标订阅 → 显示placeholder
            this.dataList.add(TYPE_STAR_SECTION_HEADER)
            this.dataList.add(STAR_PLACEHOLDER)
        } else if (shouldShowTopTip) {
            this.dataList.add(TYPE_TOP_TIP)
        }
        
        // 添加星标订阅
        if (finalStars.isNotEmpty()) {
            if (!shouldShowPlaceholder) {
                this.dataList.add(TYPE_STAR_SECTION_HEADER)
            }
            
            // Existing and new stars are regrouped together, so new stars fill a partly filled
            // last group first. Example: existing (A,B,C), (D) plus new E and F gives (A,B,C),
            // (D,E,F).
            val starGroups = finalStars.chunked(3).map { chunk ->
                StarThreeColumnGroup(chunk.getOrNull(0), chunk.getOrNull(1), chunk.getOrNull(2))
            }
            this.dataList.addAll(starGroups)
        }
        
        // 添加普通订阅
        if (finalNormals.isNotEmpty()) {
            this.dataList.add(TYPE_NORMAL_SECTION_HEADER)
            this.dataList.addAll(finalNormals)
        }
        
        PictorialLog.logDebug(TAG, "addList: added ${newMembers.size} new items, total: ${this.dataList.size}")
        /**
         * Full refresh, as in setList.
         */
        notifyDataSetChanged()
    }

    /**
     * 移除指定ID的订阅，并刷新数据，保持顺序
     */
    fun removeSubscriptionById(id: Long) {
        // Removal goes through setList, which re-sorts every remaining item, so items placed at
        // the end by addList or addNormalToStarEnd can move. When the id is not shown, the rows
        // are left untouched and nothing is refreshed.
        val allData = getAllSubscribeInfos()
        val newData = allData.filter { it.id != id }
        PictorialLog.logDebug(TAG, "removeSubscriptionById: removed id=$id, before=${allData.size}, after=${newData.size}")
        if (newData.size < allData.size) {
            setList(newData)
        }
    }

    /**
     * 切换指定位置订阅项的星标状态：
     * 普通项移入星标区末尾；星标项移出后整体刷新列表，并上报统计
     */
    fun updateStarSubscribeStatus(parentPosition: Int, columnPosition: Int?) {
        // Set before the position check, so even a call that returns early for a bad position or
        // an empty column counts as a star operation for the placeholder rule.
        markUserStarOperation()
        PictorialLog.logDebug(TAG, "updateStarSubscribeStatus: START, parentPosition=$parentPosition, columnPosition=$columnPosition, mDataList.size=${dataList.size}")
        printDataListState("Before updateStarSubscribeStatus")
        // An index outside the rows is logged and ignored.
        if (parentPosition < 0 || parentPosition >= dataList.size) {
            PictorialLog.logVerbose(TAG, "updateStarSubscribeStatus: Invalid position $parentPosition, size=${dataList.size}")
            return
        }
        val item = dataList[parentPosition]
        PictorialLog.logDebug(TAG, "updateStarSubscribeStatus: item at position $parentPosition: type=${item.javaClass.simpleName}")
        when (item) {
            is SubscribeInfo -> {
                // A direct SubscribeInfo row is a normal item, so this branch stars it. The id and
                // name are copied first for the statistics lambdas below.
                val subscribeId = item.id
                val subscribeName = item.name
                PictorialLog.logDebug(TAG, "updateStarSubscribeStatus: Normal->Star, item=$subscribeName, id=$subscribeId, inputPosition=$parentPosition")
                // The status is changed on the shared object, so later flattening and any setList
                // rebuild place the item in the star section.
                item.subscribeStatus = SUBSCRIBE_STATUS_STAR
                PictorialLog.logDebug(TAG, "updateStarSubscribeStatus: Before adding to star end")
                // Passes the item, not an index. addNormalToStarEnd looks the row up again by id,
                // so a shifted parentPosition still moves the right item.
                addNormalToStarEnd(item, parentPosition)
                PictorialLog.logDebug(TAG, "updateStarSubscribeStatus: After adding to star end")
                // The service is called after the local rows have already changed. The second
                // argument is 2 here and 3 on the un-star path.
                subscribeService.starSubscribeOperation(subscribeId, 2)

                // Builds the statistics unit by reflection through its primary constructor. A
                // class without one yields null and nothing is fired. Any exception from
                // construction, setup or fire is caught and logged under the ModelStat tag.
                val firePririNex: () -> Unit = {
                    runCatching {
                        SubscribePageClickUnit::class.primaryConstructor?.call()
                            ?.also {
                                it.initStatIdAndCategory()
                            }
                            ?.apply {
                                this.click_area = 4
                                subscription_id = subscribeId
                                this.name = subscribeName
                                this.position = this.position + 1
                                this.refer =
                                    if (this@SubscriptionMyAdapter.source == "cyvirix") {
                                        0
                                    } else if (this@SubscriptionMyAdapter.source == "from_back") {
                                        2
                                    } else {
                                        5
                                    }
                                this.click_type = 3
                                this.click_way = 2
                            }
                            ?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }
                // On the main thread, the lambda is handed to an RxJava Single on the coroutine IO
                // dispatcher, so the report does not run on the UI thread; off the main thread it
                // runs inline. The subscription result is discarded; failures are already handled
                // inside the lambda.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable(Callable { firePririNex() })
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                } else {
                    firePririNex()
                }

                // A second statistics event for the star change. star_type is 1 here and 0 in the
                // un-star branch; scene is 2 in both.
                val fireStarStat: () -> Unit = {
                    runCatching {
                        StarSubscribeUnit::class.primaryConstructor?.call()
                            ?.also {
                                it.initStatIdAndCategory()
                            }
                            ?.apply {
                                subscription_id = subscribeId
                                star_type = 1
                                scene = 2
                            }
                            ?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable(Callable { fireStarStat() })
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                } else {
                    fireStarStat()
                }
            }

            is StarThreeColumnGroup -> {
                // Column 0 to 2 selects item1 to item3. Any other value, including null, and any
                // empty trailing slot yields null, and the call returns after logging.
                val starItem = when (columnPosition) {
                    0 -> item.item1
                    1 -> item.item2
                    2 -> item.item3
                    else -> null
                }
                if (starItem == null) {
                    PictorialLog.logVerbose(TAG, "updateStarSubscribeStatus: No item at column $columnPosition in group at position $parentPosition")
                    return
                }
                val subscribeId = starItem.id
                val subscribeName = starItem.name
                PictorialLog.logDebug(TAG, "updateStarSubscribeStatus: Star->Normal, item=$subscribeName, id=$subscribeId, groupPosition=$parentPosition, columnPosition=$columnPosition")
                // Un-starring rebuilds everything through setList. The item is re-sorted into the
                // normal section by update time, and the remaining stars are regrouped, so later
                // stars shift left. Example: (A,B,C), (D) with B un-starred becomes (A,C,D) when
                // their sort order is unchanged. Because userStarOperated is already true, an
                // emptied star section shows no placeholder.
                starItem.subscribeStatus = SUBSCRIBE_STATUS_NORMAL
                setList(getAllSubscribeInfos())
                PictorialLog.logDebug(TAG, "updateStarSubscribeStatus: After removing from star section")
                subscribeService.starSubscribeOperation(subscribeId, 3)

                val firePririNex: () -> Unit = {
                    runCatching {
                        SubscribePageClickUnit::class.primaryConstructor?.call()
                            ?.also {
                                it.initStatIdAndCategory()
                            }
                            ?.apply {
                                this.click_area = 4
                                subscription_id = subscribeId
                                this.name = subscribeName
                                this.position = this.position + 1
                                this.refer =
                                    if (this@SubscriptionMyAdapter.source == "cyvirix") {
                                        0
                                    } else if (this@SubscriptionMyAdapter.source == "from_back") {
                                        2
                                    } else {
                                        5
                                    }
                                // This tap event differs from the one in the star branch only in
                                // click_type, which is 4 here.
                                this.click_type = 4
                                this.click_way = 2
                            }
                            ?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable(Callable { firePririNex() })
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                } else {
                    firePririNex()
                }

                val fireStarStat: () -> Unit = {
                    runCatching {
                        StarSubscribeUnit::class.primaryConstructor?.call()
                            ?.also {
                                it.initStatIdAndCategory()
                            }
                            ?.apply {
                                subscription_id = subscribeId
                                star_type = 0
                                scene = 2
                            }
                            ?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable(Callable { fireStarStat() })
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                } else {
                    fireStarStat()
                }
            }

            else -> {
                // Marker rows such as headers or the placeholder cannot be starred; the call only
                // logs.
                PictorialLog.logVerbose(TAG, "updateStarSubscribeStatus: Invalid item type at position $parentPosition: ${item.javaClass.simpleName}")
            }
        }
        printDataListState("After updateStarSubscribeStatus")
        PictorialLog.logDebug(TAG, "updateStarSubscribeStatus: END")
    }

    /**
     * 按ID更新订阅状态并重建列表；本地数据中找不到时返回 false
     */
    fun updateSubscribeStatusById(subscribeId: Long, newStatus: Int): Boolean {
        // Mutates the matching SubscribeInfo object in place inside map, then rebuilds with
        // setList. It returns true whenever the id is shown, even if the status already equals
        // newStatus. A newStatus other than 1 or 2 removes the item from the rows; otherwise the
        // new status and setList's sort decide its section and place.
        val allData = getAllSubscribeInfos()
        if (allData.any { it.id == subscribeId }) {
            val oldStatus = allData.firstOrNull { it.id == subscribeId }?.subscribeStatus
            PictorialLog.logDebug(TAG, "updateSubscribeStatusById: Found subscription id=$subscribeId, oldStatus=$oldStatus, newStatus=$newStatus")
            val updatedList = allData.map {
                if (it.id == subscribeId) {
                    it.subscribeStatus = newStatus
                    PictorialLog.logDebug(TAG, "updateSubscribeStatusById: Updated subscription id=$subscribeId from $oldStatus to $newStatus")
                }
                it
            }
            PictorialLog.logDebug(TAG, "updateSubscribeStatusById: id=$subscribeId, newStatus=$newStatus, total=${updatedList.size}")
            setList(updatedList)
            return true
        }
        PictorialLog.logDebug(TAG, "updateSubscribeStatusById: Subscription id=$subscribeId not found in local data, may have been removed. Need to refresh from server.")
        // False means the id is not in any row, star groups included, and the rows are left
        // untouched.
        return false
    }

    /**
     * 将订阅项从普通列表移到星标列表的末尾：
     * 优先填入最后一个未满的三列组，否则新建一组；没有星标区时新建星标区。
     * 普通列表为空后移除普通区标题。
     */
    private fun addNormalToStarEnd(item: SubscribeInfo, fromPosition: Int) {
        PictorialLog.logDebug(TAG, "addNormalToStarEnd: START, item=${item.name}, id=${item.id}, fromPosition=$fromPosition")
        printDataListState("Before addNormalToStarEnd")
        // Looks the item up by id among direct rows only, so a starred item inside a group is
        // never found here. If the item is not found, nothing changes and nothing is notified.
        val actualPosition = dataList.indexOfFirst { it is SubscribeInfo && it.id == item.id }
        if (actualPosition < 0) {
            PictorialLog.logVerbose(TAG, "addNormalToStarEnd: Cannot find item with id=${item.id} in mDataList!")
            return
        }
        PictorialLog.logDebug(TAG, "addNormalToStarEnd: Found actual position=$actualPosition (input fromPosition=$fromPosition)")
        dataList.removeAt(actualPosition)
        // The removal is notified at once, so every index found in dataList afterwards matches
        // what RecyclerView has been told.
        notifyItemRemoved(actualPosition)
        PictorialLog.logDebug(TAG, "addNormalToStarEnd: Removed item from normal section at position $actualPosition")

        val normalHeaderPos = dataList.indexOfFirst { it == TYPE_NORMAL_SECTION_HEADER }
        PictorialLog.logDebug(TAG, "addNormalToStarEnd: normalHeaderPos=$normalHeaderPos")
        // In every layout built here, star groups sit before the normal header. The search for the
        // last group therefore runs backward from just above that header, or from the end of the
        // list when there is no normal header.
        val searchEnd = if (normalHeaderPos < 0) dataList.size else normalHeaderPos
        var lastStarGroupPos = -1
        for (i in searchEnd - 1 downTo 0) {
            if (dataList[i] is StarThreeColumnGroup) {
                lastStarGroupPos = i
                break
            }
        }
        PictorialLog.logDebug(TAG, "addNormalToStarEnd: searchEnd=$searchEnd, lastStarGroupPos=$lastStarGroupPos")

        // There is no group yet, so the star section is created, replacing the placeholder if one
        // is shown.
        if (lastStarGroupPos < 0) {
            PictorialLog.logDebug(TAG, "addNormalToStarEnd: No star section found, creating new")
            createStarSectionWithFirstItem(item)
        } else {
            val lastGroup = dataList[lastStarGroupPos] as StarThreeColumnGroup
            PictorialLog.logDebug(TAG, "addNormalToStarEnd: lastGroup has items: item1=${lastGroup.item1?.name}, item2=${lastGroup.item2?.name}, item3=${lastGroup.item3?.name}")
            // The first null slot of the last group is the next free column, because groups are
            // filled left to right and only the last one can be short. Example: a last group (D,
            // null, null) becomes (D, X, null), and only that row is rebound. A full last group
            // gets a new (X, null, null) row right after it.
            if (lastGroup.item1 == null) {
                lastGroup.item1 = item
                notifyItemChanged(lastStarGroupPos)
                PictorialLog.logDebug(TAG, "addNormalToStarEnd: Filled column 1 of group at position $lastStarGroupPos")
            } else if (lastGroup.item2 == null) {
                lastGroup.item2 = item
                notifyItemChanged(lastStarGroupPos)
                PictorialLog.logDebug(TAG, "addNormalToStarEnd: Filled column 2 of group at position $lastStarGroupPos")
            } else if (lastGroup.item3 == null) {
                lastGroup.item3 = item
                notifyItemChanged(lastStarGroupPos)
                PictorialLog.logDebug(TAG, "addNormalToStarEnd: Filled column 3 of group at position $lastStarGroupPos")
            } else {
                val newGroup = StarThreeColumnGroup(item, null, null)
                val insertPos = lastStarGroupPos + 1
                dataList.add(insertPos, newGroup)
                notifyItemInserted(insertPos)
                PictorialLog.logDebug(TAG, "addNormalToStarEnd: Created new group at position $insertPos")
            }
        }

        // When the moved item was the last normal one, the now empty normal section also loses its
        // header. Example: [STAR_HEADER, (A), NORMAL_HEADER, X] ends as [STAR_HEADER, (A, X)].
        val hasNormal = dataList.any { (it as? SubscribeInfo)?.subscribeStatus == SUBSCRIBE_STATUS_NORMAL }
        if (!hasNormal) {
            val headerPos = dataList.indexOfFirst { it == TYPE_NORMAL_SECTION_HEADER }
            if (headerPos >= 0) {
                dataList.removeAt(headerPos)
                notifyItemRemoved(headerPos)
                PictorialLog.logDebug(TAG, "addNormalToStarEnd: Removed NORMAL_SECTION_HEADER at position $headerPos because normal list is empty")
            }
        }
        printDataListState("After addNormalToStarEnd")
        PictorialLog.logDebug(TAG, "addNormalToStarEnd: END")
    }

    /**
     * 创建星标分区并放入第一个订阅项
     */
    private fun createStarSectionWithFirstItem(item: SubscribeInfo) {
        PictorialLog.logDebug(TAG, "createStarSectionWithFirstItem: item=${item.name}")
        // Reaching here with a star header means the placeholder layout. The placeholder sits
        // after the header, so removing it does not shift existingHeaderPos, and the new group
        // goes directly under the header. Example: [STAR_HEADER, STAR_PLACEHOLDER, NORMAL_HEADER,
        // A] becomes [STAR_HEADER, (X), NORMAL_HEADER, A].
        val existingHeaderPos = dataList.indexOfFirst { it == TYPE_STAR_SECTION_HEADER }
        val hasStarHeader = existingHeaderPos >= 0
        PictorialLog.logDebug(TAG, "createStarSectionWithFirstItem: existingHeaderPos=$existingHeaderPos, hasStarHeader=$hasStarHeader")
        if (hasStarHeader) {
            val placeholderPos = dataList.indexOfFirst { it == STAR_PLACEHOLDER }
            if (placeholderPos >= 0) {
                dataList.removeAt(placeholderPos)
                notifyItemRemoved(placeholderPos)
                PictorialLog.logDebug(TAG, "createStarSectionWithFirstItem: Removed placeholder at position $placeholderPos")
            }
            val newGroup = StarThreeColumnGroup(item, null, null)
            val insertPos = existingHeaderPos + 1
            dataList.add(insertPos, newGroup)
            notifyItemInserted(insertPos)
            PictorialLog.logDebug(TAG, "createStarSectionWithFirstItem: Inserted group at position $insertPos (after existing header)")
            return
        }

        // Without a star header, the new section goes right after the top tip, otherwise just
        // before the normal header, otherwise at the top. Example: [TOP_TIP, NORMAL_HEADER, A]
        // becomes [TOP_TIP, STAR_HEADER, (X), NORMAL_HEADER, A]. The header and group are inserted
        // together and announced as one range of two rows.
        val topTipPos = dataList.indexOfFirst { it == TYPE_TOP_TIP }
        val insertPos: Int
        if (topTipPos < 0) {
            val normalHeaderPos = dataList.indexOfFirst { it == TYPE_NORMAL_SECTION_HEADER }
            if (normalHeaderPos >= 0) {
                insertPos = normalHeaderPos
                PictorialLog.logDebug(TAG, "createStarSectionWithFirstItem: Found NormalHeader at $normalHeaderPos, insertPos=$insertPos")
            } else {
                insertPos = 0
                PictorialLog.logDebug(TAG, "createStarSectionWithFirstItem: No TopTip or NormalHeader, insertPos=$insertPos")
            }
        } else {
            insertPos = topTipPos + 1
            PictorialLog.logDebug(TAG, "createStarSectionWithFirstItem: Found TopTip at $topTipPos, insertPos=$insertPos")
        }
        dataList.add(insertPos, TYPE_STAR_SECTION_HEADER)
        val newGroup = StarThreeColumnGroup(item, null, null)
        dataList.add(insertPos + 1, newGroup)
        notifyItemRangeInserted(insertPos, 2)
        PictorialLog.logDebug(TAG, "createStarSectionWithFirstItem: Created complete star section at position $insertPos")
    }

    /**
     * 清理资源和缓存
     */
    fun cleanup() {
        // Clears this adapter's own handler and the sort memory, so the next setList records fresh
        // original indices. The companion mainHandler, the first-build star flag,
        // userStarOperated, topTipClosed and the rows themselves are left as they are.
        handler.removeCallbacksAndMessages(null)
        originalPositionMap.clear()
        PictorialLog.logDebug(TAG, "cleanup: Resources cleared")
    }

    /**
     * 关闭顶提示：记录关闭状态并移除顶提示项
     */
    private fun closeTopTip() {
        // Runs at most once per adapter. The flag stored through CommonMMKV is what
        // shouldShowTopTips checks first on later builds. The marker row, if present, is removed
        // with an item-level notification rather than a full refresh.
        if (!topTipClosed) {
            topTipClosed = true
            CommonMMKV.setKeyMySubscribeToptipsCloseClicked(true)
            val topTipPos = dataList.indexOfFirst { it == TYPE_TOP_TIP }
            if (topTipPos != -1) {
                dataList.removeAt(topTipPos)
                notifyItemRemoved(topTipPos)
                PictorialLog.logDebug(TAG, "closeTopTip: removed top tip at position $topTipPos")
            }
        }
    }

    /**
     * One row of up to three starred items. bindGroup binds each column through bindColumn with a
     * fixed column index of 0, 1 or 2, and that index travels into the touch listener, the
     * long-press menu and the star callback.
     */
    class SubscriptionStarThreeColumnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val iconView1: COUIRoundImageView =
            itemView.findViewById<COUIRoundImageView>(R.id.subscription_star_image_1)
        val titleView1: TextView = itemView.findViewById<TextView>(R.id.subscription_star_title_1)
        val bgView1: View = itemView.findViewById<View>(R.id.bg_linear_gradient_1)
        private val redDotView1: ImageView =
            itemView.findViewById<ImageView>(R.id.subscription_star_reddot_1)

        private val iconView2: COUIRoundImageView =
            itemView.findViewById<COUIRoundImageView>(R.id.subscription_star_image_2)
        private val titleView2: TextView = itemView.findViewById<TextView>(R.id.subscription_star_title_2)
        val bgView2: View = itemView.findViewById<View>(R.id.bg_linear_gradient_2)
        private val redDotView2: ImageView =
            itemView.findViewById<ImageView>(R.id.subscription_star_reddot_2)

        private val iconView3: COUIRoundImageView =
            itemView.findViewById<COUIRoundImageView>(R.id.subscription_star_image_3)
        val titleView3: TextView = itemView.findViewById<TextView>(R.id.subscription_star_title_3)
        val bgView3: View = itemView.findViewById<View>(R.id.bg_linear_gradient_3)
        private val redDotView3: ImageView =
            itemView.findViewById<ImageView>(R.id.subscription_star_reddot_3)

        // 持有适配器引用，用于获取 source
        internal var adapter: SubscriptionMyAdapter? = null

        /**
         * Until bindGroup sets the adapter there is no source to read, and the statistics fall
         * into the refer 5 case.
         */
        private fun getSourceFromAdapter(): String {
            return adapter?.source ?: ""
        }

        /**
         * 星标订阅触摸事件处理：
         * 1. 按下 300ms 后触发长按菜单
         * 2. 使用isLongPressed标志位防止长按和点击事件冲突
         * 3. 同一时间只允许一个长按处理
         */
        private fun setStarTouchListener(
            targetView: View,
            subscribeInfo: SubscribeInfo,
            parentPosition: Int,
            columnPosition: Int,
            onChangeStarSubscription: ((SubscribeInfo, parentPosition: Int?, columnIndex: Int?) -> Unit)?,
            onUnsubscribe: ((SubscribeInfo, position: Int?) -> Unit)?,
            onClickPreviousSubscription: ((SubscribeInfo) -> Unit)?
        ) {
            // 标记是否已经触发了长按事件
            var isLongPressed = false
            
            // Each call installs a fresh listener with its own isLongPressed flag, replacing the
            // one from the previous bind on this view. Returning true for DOWN, UP, CANCEL and
            // MOVE consumes the gesture, so the view's own click and long-click handling is not
            // used; the 300 ms timer alone decides between tap and hold.
            targetView.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 检查是否已有长按事件正在处理中
                        synchronized(lock) {
                            // If a press is already being tracked anywhere, this DOWN is not
                            // consumed by the listener and starts no timer.
                            if (longPressActive) {
                                PictorialLog.logDebug(TAG, "Another long press is active, ignoring this one")
                                return@setOnTouchListener false
                            }
                            longPressActive = true
                        }
                        
                        // 初始化长按标志
                        isLongPressed = false
                        v.isPressed = true
                        // Shrinks the view to 95% over 100 ms as press feedback; UP and CANCEL
                        // animate it back to full size.
                        v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start()

                        // 设置长按检测（300ms延迟）
                        val longPressRunnable = Runnable {
                            // Runs on the main looper 300 ms after DOWN unless UP or CANCEL
                            // removed it first. Once isLongPressed is set, the following UP skips
                            // the tap.
                            if (!isLongPressed) { // 再次确认未被其他事件触发
                                isLongPressed = true
                                handleStarItemLongClick(
                                    subscribeInfo,
                                    onChangeStarSubscription,
                                    onUnsubscribe,
                                    parentPosition,
                                    columnPosition
                                )
                            }
                        }

                        // 启动长按计时器
                        mainHandler?.postDelayed(longPressRunnable, 300)

                        true
                    }
                    MotionEvent.ACTION_UP -> {
                        v.isPressed = false
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start()
                        
                        // 移除长按回调，防止超时执行
                        mainHandler?.removeCallbacksAndMessages(null)
                        
                        // 未触发长按时才执行点击事件
                        if (!isLongPressed) {
                            // A release before the long press fired counts as a tap.
                            onStarClick(subscribeInfo, parentPosition, onClickPreviousSubscription)
                        }
                        
                        // 重置长按状态
                        isLongPressed = false
                        // Releases the shared flag so the next DOWN in any list is accepted.
                        synchronized(lock) {
                            longPressActive = false
                        }
                        true
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        v.isPressed = false
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start()
                        
                        // 移除长按回调
                        mainHandler?.removeCallbacksAndMessages(null)
                        
                        // 重置长按状态
                        isLongPressed = false
                        synchronized(lock) {
                            longPressActive = false
                        }
                        true
                    }
                    // Moves are consumed without cancelling the timer, so a finger that drifts off
                    // the item still produces a tap on release or a long press after 300 ms.
                    MotionEvent.ACTION_MOVE -> {
                        // 处理移动事件，保持状态
                        true
                    }
                    else -> false
                }
            }
        }

        /**
         * 星标订阅项点击处理：上报统计后回调点击
         */
        private fun onStarClick(
            subscribeInfo: SubscribeInfo,
            position: Int,
            onClickPreviousSubscription: ((SubscribeInfo) -> Unit)?
        ) {
            // Tap statistics use click_type 2 and click_way 2, with a one-based position taken
            // from the group's row index, not its column. The click callback is invoked right
            // after the report is scheduled, on the calling thread, wherever the report itself
            // runs.
            val source = getSourceFromAdapter()
            val firePririNex: () -> Unit = {
                runCatching {
                    SubscribePageClickUnit::class.primaryConstructor?.call()
                        ?.also {
                            it.initStatIdAndCategory()
                        }
                        ?.apply {
                            this.click_area = 4
                            subscription_id = subscribeInfo.id
                            name = subscribeInfo.name
                            this.position = position + 1
                            this.refer =
                                if (source == "cyvirix") {
                                    0
                                } else if (source == "from_back") {
                                    2
                                } else {
                                    5
                                }
                            this.click_type = 2
                            this.click_way = 2 // 点击时的操作方式：点击
                        }
                        ?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }

            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(Callable { firePririNex() })
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                firePririNex()
            }
            
            // 短按时触发点击回调
            onClickPreviousSubscription?.invoke(subscribeInfo)
        }

        // Red dot handling for column star items
        private fun updateRedDot(data: SubscribeInfo?, reddot: ImageView) {
            // A null column hides the dot. Otherwise a null update time or resource id is replaced
            // by a default before SubscribeColumnRedPointUtils.hasRedPoint is asked, and its
            // answer alone sets VISIBLE or GONE.
            if (data == null) {
                reddot.visibility = View.GONE
                return
            }
            val id = data.id
            val latestUpdateTime = data.latestUpdateTime ?: 0L
            val latestResourceId = data.latestResourceId ?: ""
            if (SubscribeColumnRedPointUtils.hasRedPoint(
                    id,
                    latestUpdateTime,
                    latestResourceId
                )
            ) {
                reddot.visibility = View.VISIBLE
            } else {
                reddot.visibility = View.GONE
            }
        }

        /**
         * Refreshes only the column whose item has subscribeId and leaves the other two dots
         * untouched, for callers that know a single subscription changed and do not rebind the
         * row.
         */
        fun updateRedDotsForSubscription(subscribeId: Long, group: StarThreeColumnGroup) {
            // 更新当前组中的对应红点
            group.item1?.let { if (it.id == subscribeId) updateRedDot(group.item1, redDotView1) }
            group.item2?.let { if (it.id == subscribeId) updateRedDot(group.item2, redDotView2) }
            group.item3?.let { if (it.id == subscribeId) updateRedDot(group.item3, redDotView3) }
        }

        /**
         * 根据提供的 group 对象绑定 ViewHolder
         */
        fun bindGroup(
            group: StarThreeColumnGroup,
            position: Int,
            onChangeStarSubscription: ((SubscribeInfo, parentPosition: Int?, columnIndex: Int?) -> Unit)?,
            onUnsubscribe: ((SubscribeInfo, position: Int?) -> Unit)?,
            onClickPreviousSubscription: ((SubscribeInfo) -> Unit)?,
            adapter: SubscriptionMyAdapter
        ) {
            // 设置适配器引用
            this.adapter = adapter
            
            // 第一列
            bindColumn(iconView1, titleView1, bgView1, redDotView1, group.item1, 0, position, onChangeStarSubscription, onUnsubscribe, onClickPreviousSubscription)
            // 第二列
            bindColumn(iconView2, titleView2, bgView2, redDotView2, group.item2, 1, position, onChangeStarSubscription, onUnsubscribe, onClickPreviousSubscription)
            // 第三列
            bindColumn(iconView3, titleView3, bgView3, redDotView3, group.item3, 2, position, onChangeStarSubscription, onUnsubscribe, onClickPreviousSubscription)
        }

        /**
         * Binds one column. A null item hides the image, title, background and dot. A present item
         * shows image and title, loads the cover only when the column's tag holds a different id,
         * sets the title and dot, and installs the touch listener on both image and title with the
         * same column and row index.
         */
        @SuppressLint("CheckResult")
        private fun bindColumn(
            imageView: ImageView,
            titleView: TextView,
            bgView: View,
            reddotView: ImageView,
            item: SubscribeInfo?,
            columnIndex: Int,
            parentPosition: Int,
            onChangeStarSubscription: ((SubscribeInfo, parentPosition: Int?, columnIndex: Int?) -> Unit)?,
            onUnsubscribe: ((SubscribeInfo, position: Int?) -> Unit)?,
            onClickPreviousSubscription: ((SubscribeInfo) -> Unit)?
        ) {
            if (item != null) {
                imageView.visibility = View.VISIBLE
                titleView.visibility = View.VISIBLE

                // 避免异步加载时当前行已被复用：通过 tag 校验 item.id（使用 R.id.tag_item_id）
                val key = R.id.tag_item_id
                // The tag under R.id.tag_item_id remembers which id this image view shows, and it
                // is set before loading. A recycled view rebound to the same id keeps its image; a
                // view bound to another id reloads. Example: tag 7 and item 7 skip the load; tag 7
                // and item 9 reload and set tag 9.
                val tag = imageView.getTag(key)
                val needReload = (tag == null) || (tag !is Long) || (tag != item.id)
                if (needReload) {
                    imageView.setTag(key, item.id)
                    
                    // 优先使用item中缓存的Bitmap，没有时再加载URL
                    if (item.cachedBackgroundBitmap != null) {
                        //如果有缓存的bitmap，直接使用，跳过glide加载过程
                        imageView.setImageBitmap(item.cachedBackgroundBitmap)
                        // 直接使用缓存的渐变Drawable
                        if (item.cachedMaskDrawable != null) {
                            // A bitmap already cached on the item is drawn directly, with no Glide
                            // request. Its gradient comes from the item's cached drawable, or
                            // bindMask generates and caches one.
                            bgView.background = item.cachedMaskDrawable
                        } else {
                            // 生成并缓存渐变Drawable
                            bindMask(item.cachedBackgroundBitmap!!, bgView, item)
                        }
                        PictorialLog.logDebug(TAG, "bindColumnSmart: using cached bitmap for column $columnIndex ${item.name}")
                    } else {
                        // 没有缓存的bitmap时通过Glide加载
                        Glide.with(imageView.context)
                            .asBitmap()
                            .listener(StarColumnBackgroundListener(item, this, bgView))
                            .load(item.coverImgUrl)
                            .placeholder(R.drawable.item_subscription_my_star_background)
                            .error(R.drawable.item_subscription_my_star_background)
                            .dontAnimate()
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL) // 所有列使用相同缓存策略
                            .apply(
                                RequestOptions()
                                    .transform(CenterCrop(), RoundedCorners(DensityUtils2.dp2px(imageView.context, 12f)))
                            )
                            .into(imageView)
                    }
                }

                // 设置标题
                titleView.text = item.name

                // 设置红点
                updateRedDot(item, reddotView)

                // 图片和标题都设置触摸监听器（点击和长按都在同一个事件处理中）
                setStarTouchListener(imageView, item, parentPosition, columnIndex, onChangeStarSubscription, onUnsubscribe, onClickPreviousSubscription)
                // Image and title share the same shared-flag tracking, so pressing the title while
                // the image is held starts no timer.
                setStarTouchListener(titleView, item, parentPosition, columnIndex, onChangeStarSubscription, onUnsubscribe, onClickPreviousSubscription)
            } else {
                // Empty trailing slots of the last group are hidden entirely.
                imageView.visibility = View.GONE
                titleView.visibility = View.GONE
                bgView.visibility = View.GONE
                reddotView.visibility = View.GONE
            }
        }

        /**
         * 星标订阅项长按事件的处理方法：
         * 创建并显示菜单，支持修改星标和取消订阅操作，并上报统计
         */
        private fun handleStarItemLongClick(
            data: SubscribeInfo,
            onChangeStarSubscription: ((SubscribeInfo, parentPosition: Int?, columnIndex: Int?) -> Unit)?,
            onUnsubscribe: ((SubscribeInfo, position: Int?) -> Unit)?,
            parentPosition: Int,
            columnPosition: Int
        ) {
            PictorialLog.logDebug(
                TAG,
                "Long click detected on star item: ${data.name}, bind parentPosition=$parentPosition, columnPosition=$columnPosition"
            )

            // 获取长按的视图，用于定位弹出菜单
            val targetView = when (columnPosition) {
                // The menu is anchored to the icon of the pressed column; an unexpected column
                // index falls back to the first icon.
                0 -> iconView1
                1 -> iconView2
                2 -> iconView3
                else -> iconView1
            }

            // 每次都创建新的对话框实例，防止复用旧实例导致内容未更新
            PictorialLog.logDebug(TAG, "Creating new dialog menu")
            // A new menu is created for every long press and is not stored, unlike the normal
            // holder's menuDialog. Its two actions read adapterPosition when chosen rather than
            // the bind-time parentPosition, so a row that moved since binding is still addressed
            // at its current index. A holder at NO_POSITION only logs.
            SubscriptionItemDialogMenu(
                itemView.context,
                {
                    // 重新获取当前的adapterPosition（可能已经发生变化）
                    val currentPosition = adapterPosition
                    PictorialLog.logDebug(
                        TAG,
                        "Change star subscription clicked, bind parentPosition=$parentPosition, current adapterPosition=$currentPosition, columnPosition=$columnPosition"
                    )
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onChangeStarSubscription?.invoke(data, currentPosition, columnPosition)
                    } else {
                        PictorialLog.logVerbose(
                            TAG,
                            "Invalid adapter position: NO_POSITION"
                        )
                    }
                },
                {
                    // 重新获取当前的adapterPosition（可能已经发生变化）
                    val currentPosition = adapterPosition
                    PictorialLog.logDebug(
                        TAG,
                        "Unsubscribe clicked, bind parentPosition=$parentPosition, current adapterPosition=$currentPosition"
                    )
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onUnsubscribe?.invoke(data, currentPosition)
                    } else {
                        PictorialLog.logVerbose(
                            TAG,
                            "Invalid adapter position: NO_POSITION for unsubscribe"
                        )
                    }
                }
            ).show(
                targetView,
                data.subscribeStatus,
                columnPosition
            )

            // Long-press statistics are sent after the menu is shown: click_way 1, with the
            // bind-time row index plus one. click_type is not set here.
            val source = getSourceFromAdapter()
            val firePririNex: () -> Unit = {
                // fire ModelStat
                runCatching {
                    SubscribePageClickUnit::class.primaryConstructor?.call()
                        ?.also {
                            it.initStatIdAndCategory()
                        }
                        ?.apply {
                            this.click_area = 4
                            subscription_id = data.id
                            name = data.name
                            this.position = parentPosition + 1
                            this.refer =
                                if (source == "cyvirix") {
                                    0
                                } else if (source == "from_back") {
                                    2
                                } else {
                                    5
                                }
                            this.click_way = 1 // 点击时的操作方式：长按
                        }
                        ?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }

            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(Callable { firePririNex() })
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                firePririNex()
            }
        }

        // 使用渐变背景替代模糊效果
        fun bindMask(bitmap: Bitmap, bgView: View, subscribeInfo: SubscribeInfo?) {
            // 检查是否有缓存的Drawable
            if (subscribeInfo?.cachedMaskDrawable != null) {
                // 直接使用缓存的Drawable
                val cachedDrawable = subscribeInfo.cachedMaskDrawable!!
                // A cached drawable is reused as is, so the same Drawable object is set on every
                // view that binds this item.
                bgView.background = cachedDrawable
                PictorialLog.logDebug(TAG, "bindMask: using cached drawable for item ${subscribeInfo.name}")
                return
            }

            // 如果没有缓存，生成渐变Drawable
            val gradientDrawable = MaskUtils.generateGradientDrawableWithHsv(bitmap,
                0, floatArrayOf(1.0f, 0.65f, 0.33f, 0.0f), 0.38f, 0.21f
            ) as GradientDrawable
            // cornerRadii takes x and y radii for the top-left, top-right, bottom-right and
            // bottom-left corners, in that order, so only the two bottom corners are rounded, by
            // 12 dp converted to pixels. The cast above throws if MaskUtils returns any other
            // Drawable type.
            val radius = DensityUtils2.dp2px(BaseApplication.getInstance(), 12.0f).toFloat()
            gradientDrawable.cornerRadii = floatArrayOf(
                0f, 0f,  //左上
                0f, 0f,  //右上
                radius, radius,  //右下
                radius, radius   //左下
            )

            // 缓存Drawable
            subscribeInfo?.cachedMaskDrawable = gradientDrawable

            // 直接设置背景
            bgView.background = gradientDrawable
            PictorialLog.logDebug(TAG, "bindMask: generated and cached drawable for item ${subscribeInfo?.name}")
        }

        /** Binds the mask, under the name the star column background listener calls. */
        fun applyMaskBitmap(
            bitmap: Bitmap,
            bgView: View,
            subscribeInfo: SubscribeInfo?
        ) = bindMask(bitmap, bgView, subscribeInfo)
    }

    /**
     * Normal item (image + title)
     */
    class SubscriptionNormalImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * One normal row with icon, title, subtitle, red dot, indicator and divider. bind fills
         * them, picks the background for the row's place in the section, and installs the touch
         * handling.
         */
        private val iconView: COUIRoundImageView =
            itemView.findViewById<COUIRoundImageView>(R.id.subscription_my_item_icon)
        private val titleView: TextView = itemView.findViewById<TextView>(R.id.subscription_my_item_title)
        private val subtitleView: TextView = itemView.findViewById<TextView>(R.id.subscription_my_item_subtitle)
        private val redDotView: ImageView = itemView.findViewById<ImageView>(R.id.subscription_my_item_reddot)
        private val indicatorView: ImageView =
            itemView.findViewById<ImageView>(R.id.subscription_my_item_indicator)
        /**
         * Hidden with INVISIBLE rather than GONE, so it keeps its layout space whatever the row's
         * position.
         */
        private val dividerView: View =
            itemView.findViewById<View>(R.id.subscription_normal_item_dividing_line)

        // 持有适配器引用，用于获取 source
        private var adapter: SubscriptionMyAdapter? = null

        /**
         * Holds the last menu created by a long press on this holder. A long press while that menu
         * is still showing dismisses it instead of opening another.
         */
        private var menuDialog: SubscriptionItemDialogMenu? = null

        private fun getSourceFromAdapter(): String {
            return adapter?.source ?: ""
        }

        /**
         * 根据Bitmap生成渐变Drawable并缓存到订阅项
         */
        fun bindMask(bitmap: Bitmap, subscribeInfo: SubscribeInfo?) {
            // Only fills subscribeInfo.cachedMaskDrawable and applies it to no view in this
            // holder. The star holder's bindMask, and its bindColumn on the cached-bitmap path,
            // reuse that cached drawable if the item later shows in a star column.
            if (subscribeInfo?.cachedMaskDrawable != null) {
                PictorialLog.logDebug(TAG, "bindMask: using cached drawable for item ${subscribeInfo.name}")
                return
            }

            val gradientDrawable = MaskUtils.generateGradientDrawableWithHsv(bitmap,
                0, floatArrayOf(1.0f, 0.65f, 0.33f, 0.0f), 0.38f, 0.21f
            ) as GradientDrawable
            val radius = DensityUtils2.dp2px(BaseApplication.getInstance(), 12.0f).toFloat()
            gradientDrawable.cornerRadii = floatArrayOf(
                0f, 0f,  //左上
                0f, 0f,  //右上
                radius, radius,  //右下
                radius, radius   //左下
            )

            subscribeInfo?.cachedMaskDrawable = gradientDrawable
            PictorialLog.logDebug(TAG, "bindMask: generated and cached drawable for item ${subscribeInfo?.name}")
        }

        //手动更新相应item的红点
        fun updateRedDot(data: SubscribeInfo) {
            // Nulls are replaced by defaults before the lookup. Unlike the star holder's version,
            // this always targets the single dot of the row.
            val id = data.id
            val latestUpdateTime = data.latestUpdateTime ?: 0L
            val latestResourceId = data.latestResourceId ?: ""

            // 更新红点显示
            if (SubscribeColumnRedPointUtils.hasRedPoint(
                    id,
                    latestUpdateTime,
                    latestResourceId
                )
            ) {
                redDotView.visibility = View.VISIBLE
            } else {
                redDotView.visibility = View.GONE
            }
        }

        /**
         * 此方法用于绑定数据和设置监听器。
         */
        @SuppressLint("CheckResult")
        fun bind(
            subscribeInfo: SubscribeInfo,
            position: Int,
            onChangeStarSubscription: ((SubscribeInfo, parentPosition: Int?, columnIndex: Int?) -> Unit)?,
            onUnsubscribe: ((SubscribeInfo, position: Int?) -> Unit)?,
            onClickPreviousSubscription: ((SubscribeInfo) -> Unit)?,
            positionType: NormalItemPositionType,
            adapter: SubscriptionMyAdapter
        ) {
            //检查item中是否有缓存的完整图标Bitmap
            if (subscribeInfo.cachedIconDrawable != null) {
                //如果有缓存，直接使用缓存的bitmap设置图标
                iconView.setImageBitmap(subscribeInfo.cachedIconDrawable)
                PictorialLog.logDebug(TAG, "bind normal: using cached bitmap for ${subscribeInfo.name}")
            } else {
                //如果没有缓存，加载URL
                // 图标尺寸：50dp，dp 转 px：px = dp * density
            val iconSizeDp = 50
            // The icon is requested at twice its 50 dp size in pixels: at density 3.0 that is 150
            // px doubled to 300, so Glide is given a 300 by 300 target.
            val iconSizePx = (iconSizeDp * iconView.context.resources.displayMetrics.density).toInt()
            // 使用 2 倍图标尺寸加载
            val sizePx = iconSizePx * 2
                // The listener is handed the item. Once the item's cachedIconDrawable is set,
                // later binds take the cached branch above and skip this request.
                Glide.with(iconView)
                    .asBitmap()
                    .load(subscribeInfo.mySubscribeCoverUrl)
                .override(sizePx, sizePx)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .listener(NormalIconCacheListener(subscribeInfo))
                    .into(iconView)
            }

            //在IO协程上构建背景图请求，不阻塞UI渲染
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    Glide.with(iconView)
                        .asBitmap()
                        .listener(NormalBackgroundLoadListener(subscribeInfo, this@SubscriptionNormalImageViewHolder))
                        .load(subscribeInfo.coverImgUrl)
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .apply(
                            RequestOptions()
                                .transform(CenterCrop(), RoundedCorners(DensityUtils2.dp2px(itemView.context, 12f)))
                        )
                }.onFailure {
                    PictorialLog.logVerbose(TAG, "[bind], error msg = ${it.message}")
                }
            }

            titleView.text = subscribeInfo.name
            subtitleView.text = subscribeInfo.desc
            // 设置适配器引用
            this.adapter = adapter

            updateRedDot(subscribeInfo)

            // Apply background based on position
            applyBackgroundForPosition(positionType)

            // Set touch listener for click and context menu
            setTouchListener(
                subscribeInfo,
                onChangeStarSubscription,
                onUnsubscribe,
                onClickPreviousSubscription,
                position
            )
        }

        /**
         * 应用基于位置类型的背景样式和分割线可见性
         */
        private fun applyBackgroundForPosition(positionType: NormalItemPositionType) {
            // FIRST and MIDDLE show the divider. SINGLE and LAST, which have no normal row after
            // them, hide it.
            when (positionType) {
                NormalItemPositionType.SINGLE -> {
                    itemView.setBackgroundResource(R.drawable.subscription_normal_item_bg_single)
                    dividerView.visibility = View.INVISIBLE
                }

                NormalItemPositionType.FIRST -> {
                    itemView.setBackgroundResource(R.drawable.subscription_normal_item_bg_top)
                    dividerView.visibility = View.VISIBLE
                }

                NormalItemPositionType.MIDDLE -> {
                    itemView.setBackgroundResource(R.drawable.subscription_normal_item_bg_middle)
                    dividerView.visibility = View.VISIBLE
                }

                NormalItemPositionType.LAST -> {
                    itemView.setBackgroundResource(R.drawable.subscription_normal_item_bg_bottom)
                    dividerView.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * 普通订阅项触摸事件处理：
         * 1. 按下 300ms 后触发长按菜单
         * 2. 使用isLongPressed标志位确保点击和长按互斥
         * 3. 同一时间只允许一个长按处理
         */
        private fun setTouchListener(
            subscribeInfo: SubscribeInfo,
            onChangeStarSubscription: ((SubscribeInfo, parentPosition: Int?, columnIndex: Int?) -> Unit)?,
            onUnsubscribe: ((SubscribeInfo, position: Int?) -> Unit)?,
            onClickPreviousSubscription: ((SubscribeInfo) -> Unit)?,
            position: Int
        ) {
            // 标记是否已经触发了长按事件
            var isLongPressed = false

            // Uses the same tap-or-hold scheme as the star columns, but on the whole row and
            // without the scale animation. The listener and its isLongPressed flag are replaced on
            // each bind.
            itemView.setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 检查是否已有长按事件正在处理中
                        synchronized(lock) {
                            if (longPressActive) {
                                PictorialLog.logDebug(TAG, "Another long press is active, ignoring this one")
                                return@setOnTouchListener false
                            }
                            longPressActive = true
                        }
                        
                        isLongPressed = false
                        view.isPressed = true

                        val longPressRunnable = Runnable {
                            if (!isLongPressed) {
                                isLongPressed = true
                                handleLongClick(
                                    subscribeInfo,
                                    onChangeStarSubscription,
                                    onUnsubscribe,
                                    position
                                )
                            }
                        }

                        mainHandler?.postDelayed(longPressRunnable, 300)

                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        view.isPressed = false

                        mainHandler?.removeCallbacksAndMessages(null)

                        // Tap path: statistics with click_type 2, click_way 2 and the bind-time
                        // position plus one, then the click callback.
                        if (!isLongPressed) {
                            val source = getSourceFromAdapter()
                            val firePririNex: () -> Unit = {
                                // fire ModelStat
                                runCatching {
                                    SubscribePageClickUnit::class.primaryConstructor?.call()
                                        ?.also {
                                            it.initStatIdAndCategory()
                                        }
                                        ?.apply {
                                            this.click_area = 4
                                            subscription_id = subscribeInfo.id
                                            name = subscribeInfo.name
                                            this.position = position + 1
                                            this.refer =
                                                if (source == "cyvirix") {
                                                    0
                                                } else if (source == "from_back") {
                                                    2
                                                } else {
                                                    5
                                                }
                                            this.click_type = 2
                                            this.click_way = 2 // 点击时的操作方式：点击
                                        }
                                        ?.fire()
                                }.onFailure {
                                    PictorialLog.logError(
                                        "ModelStat",
                                        "[ModelStat] fireStat throws exception due to ${it.message}"
                                    )
                                }
                            }

                            if (Looper.getMainLooper() == Looper.myLooper()) {
                                Single.fromCallable(Callable { firePririNex() })
                                    .subscribeOn(Dispatchers.IO.asScheduler())
                                    .subscribe()
                            } else {
                                firePririNex()
                            }

                            // Runs on the touch thread right after the report is scheduled, not
                            // after it completes.
                            onClickPreviousSubscription?.invoke(subscribeInfo)
                        }

                        isLongPressed = false
                        synchronized(lock) {
                            longPressActive = false
                        }

                        true
                    }

                    // Cancel ends the press without a tap and clears the shared flag, so the next
                    // press is accepted.
                    MotionEvent.ACTION_CANCEL -> {
                        view.isPressed = false

                        isLongPressed = false
                        mainHandler?.removeCallbacksAndMessages(null)

                        synchronized(lock) {
                            longPressActive = false
                        }

                        true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        true
                    }

                    else -> false
                }
            }
        }

        /**
         * 处理普通订阅项长按事件：
         * 已有弹窗显示时关闭，否则创建菜单并上报统计
         */
        private fun handleLongClick(
            data: SubscribeInfo,
            onChangeStarSubscription: ((SubscribeInfo, parentPosition: Int?, columnIndex: Int?) -> Unit)?,
            onUnsubscribe: ((SubscribeInfo, position: Int?) -> Unit)?,
            position: Int // bind-time snapshot, kept for stats; not used for current position
        ) {
            PictorialLog.logDebug(
                TAG,
                "Long click detected on item: ${data.name}, bind position=$position"
            )

            // 如果已有弹窗显示则关闭
            if (menuDialog != null && menuDialog!!.isShowing()) {
                // A long press while this holder's menu is showing closes it with its exit
                // animation and sends no statistics.
                PictorialLog.logDebug(TAG, "Dismissing existing dialog")
                menuDialog?.animateOut()
            } else {
                // 每次都创建新的对话框实例，防止复用旧实例导致内容未更新
                PictorialLog.logDebug(TAG, "Creating new dialog menu")
                // The menu actions read adapterPosition when chosen, so they address the row's
                // current index. The normal row passes null as the column index to the star
                // callback, and NO_POSITION only logs.
                menuDialog = SubscriptionItemDialogMenu(itemView.context, {
                    // 重新获取当前的adapterPosition（可能已经发生变化）
                    val currentAdapterPosition = adapterPosition
                    PictorialLog.logDebug(
                        TAG,
                        "Change star subscription clicked, bind position=$position, current adapterPosition=$currentAdapterPosition"
                    )
                    if (currentAdapterPosition != RecyclerView.NO_POSITION) {
                        onChangeStarSubscription?.invoke(data, currentAdapterPosition, null)
                    } else {
                        PictorialLog.logVerbose(
                            TAG,
                            "Invalid adapter position: NO_POSITION"
                        )
                    }
                }, {
                    // 重新获取当前的adapterPosition（可能已经发生变化）
                    val currentAdapterPosition = adapterPosition
                    PictorialLog.logDebug(
                        TAG,
                        "Unsubscribe clicked, bind position=$position, current adapterPosition=$currentAdapterPosition"
                    )
                    if (currentAdapterPosition != RecyclerView.NO_POSITION) {
                        onUnsubscribe?.invoke(data, currentAdapterPosition)
                    } else {
                        PictorialLog.logVerbose(
                            TAG,
                            "Invalid adapter position: NO_POSITION for unsubscribe"
                        )
                    }
                })
                
                // 使用SubscribeInfo状态直接显示菜单
                menuDialog?.show(
                    itemView,
                    data.subscribeStatus,
                    null
                )

                // Long-press statistics use click_way 1 and the bind-time position plus one;
                // click_type is not set here.
                val source = getSourceFromAdapter()
                val firePririNex: () -> Unit = {
                    // fire ModelStat
                    runCatching {
                        SubscribePageClickUnit::class.primaryConstructor?.call()
                            ?.also {
                                it.initStatIdAndCategory()
                            }
                            ?.apply {
                                this.click_area = 4
                                subscription_id = data.id
                                name = data.name
                                this.position = position + 1
                                this.refer =
                                    if (source == "cyvirix") {
                                        0
                                    } else if (source == "from_back") {
                                        2
                                    } else {
                                        5
                                    }
                                this.click_way = 1 // 点击时的操作方式：长按
                            }
                            ?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }

                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable(Callable { firePririNex() })
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                } else {
                    firePririNex()
                }
            }
        }

        /** Binds the mask, under the name the normal background listener calls. */
        fun applyMaskBitmap(bitmap: Bitmap, subscribeInfo: SubscribeInfo?) = bindMask(bitmap, subscribeInfo)
    }

    class NormalSectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById<TextView>(R.id.subscription_section_title)

        /**
         * The label is read from resources on every bind, so it follows the current locale of the
         * view's context.
         */
        fun bindTitle() {
            titleView.text = titleView.context?.getString(
                R.string.my_subscription_normal_zone_label_text
            )
        }
    }

    class TopTipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val closeView: ImageView = itemView.findViewById<ImageView>(R.id.subscription_top_tip_close)

        fun setOnCloseClickListener(onCloseClick: () -> Unit) {
            closeView.setOnClickListener {
                onCloseClick.invoke()
            }
        }
    }

    /**
     * The empty-state row has nothing to bind, and onBindViewHolder skips it explicitly.
     */
    class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class StarSectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById<TextView>(R.id.subscription_section_title)

        fun bindTitle() {
            titleView.text = titleView.context?.getString(
                R.string.my_subscription_star_zone_label_text
            )
        }
    }

    class StarPlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val placeholderImageView: ImageView = itemView.findViewById<ImageView>(R.id.subscription_star_placeholder_default_image)

        fun bindPlaceholder() {
            // Set default placeholder image
            placeholderImageView.setImageResource(R.drawable.my_subscribe_star_placeholder_default_image)
        }
    }

    /**
     * Describes where a normal row sits among the normal rows. getNormalItemPositionType computes
     * it, and applyBackgroundForPosition uses it to choose the background and the divider.
     */
    enum class NormalItemPositionType {
        SINGLE, FIRST, MIDDLE, LAST
    }

    /**
     * 检查是否应该显示 TopTip
     * 条件：1. MMKV中取值是未关闭 2. 首次进入日期距今未超过有效天数
     * @return true表示应该显示，false表示不显示
     */
    private fun shouldShowTopTips(): Boolean {
        // 1. 检查MMKV中的关闭状态
        val isClosed = CommonMMKV.isKeyMySubscribeToptipsCloseClicked()
        // A close stored by closeTopTip hides the tip before any date is examined.
        if (isClosed) {
            PictorialLog.logDebug(TAG, "shouldShowTopTips: user clicked close, not showing")
            return false
        }

        // 2. 获取首次进入日期
        val firstEnterDay = CommonMMKV.getKeyMySubscribeUserFirstEnterDay()

        // 3. 获取当前日期
        val currentDay = DateUtils2.getTodayDateInt()

        // 4. 计算天数差
        val daysDiff = calculateDaysDifference(firstEnterDay, currentDay)
        PictorialLog.logDebug(TAG, "shouldShowTopTips: firstEnterDay=$firstEnterDay, currentDay=$currentDay, daysDiff=$daysDiff")

        // 5. 如果超出有效天数，不显示
        if (daysDiff > maxValidDays) {
            // A daysDiff above maxValidDays (15) hides the tip. Exactly 15 days still shows it,
            // and so does a negative difference, where the stored first day is later than today.
            PictorialLog.logDebug(TAG, "shouldShowTopTips: exceeded valid days ($maxValidDays), not showing")
            return false
        }

        // A failed date calculation returns 0 and therefore also ends here.
        return true
    }

    /**
     * 计算两个日期之间的天数差
     * @param startDay 首日（格式：YYYYMMDD）
     * @param endDay 当前日（格式：YYYYMMDD）
     * @return 天数差（endDay - startDay），出错时返回 0
     */
    private fun calculateDaysDifference(startDay: Int, endDay: Int): Int {
        val days: Long
        try {
            // The day ints are split by decimal position: value / 10000 is the year, value % 10000
            // / 100 the month, and value % 100 the day. This holds only for the YYYYMMDD layout
            // described above.
            val startYear = startDay / 10000
            val startMonth = startDay % 10000 / 100
            val startDate = startDay % 100
            val endYear = endDay / 10000
            val endMonth = endDay % 10000 / 100
            val endDate = endDay % 100
            val startCalendar = Calendar.getInstance()
            // Calendar months are zero-based, hence month - 1. Hours, minutes, seconds and
            // milliseconds are zeroed so both instants are local midnight. A default Calendar is
            // lenient, so out-of-range fields roll over instead of throwing.
            startCalendar.set(startYear, startMonth - 1, startDate, 0, 0, 0)
            startCalendar.set(Calendar.MILLISECOND, 0)
            val endCalendar = Calendar.getInstance()
            endCalendar.set(endYear, endMonth - 1, endDate, 0, 0, 0)
            endCalendar.set(Calendar.MILLISECOND, 0)
            // 86400000 is the number of milliseconds in a day, and integer division truncates.
            // Example: two midnights 16 days apart differ by 1382400000 ms, which gives 16.
            days = (endCalendar.timeInMillis - startCalendar.timeInMillis) / 86400000
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "calculateDaysDifference error: ${e.message}")
            // Any exception yields 0, which shouldShowTopTips treats as inside the window.
            return 0
        }
        return days.toInt()
    }

    /**
     * 检查是否应该在 setList 中显示 STAR_PLACEHOLDER。
     * 仅当当前没有星标订阅、初始时也没有星标订阅、且用户未执行过星标操作时显示。
     * @param hasStarSubscriptions 当前列表中星标订阅列表是否不为空。
     * @return true 表示应该显示 STAR_PLACEHOLDER，false 表示不显示。
     */
    private fun shouldShowStarPlaceholder(hasStarSubscriptions: Boolean): Boolean {
        // Condition 1: Current list has star subscriptions, don't show placeholder
        if (hasStarSubscriptions) {
            // Decision table: stars now means no placeholder; otherwise stars on the first
            // non-empty build means none; otherwise any star operation since creation means none;
            // otherwise the placeholder is shown. Both callers run initStarSubscriptionStatus just
            // before this, so on the very first build the flag is already false rather than null.
            PictorialLog.logDebug(TAG, "shouldShowStarPlaceholder: has star subscriptions, not showing placeholder")
            return false
        }

        // Condition 2 (特殊情况判断1): Initial state had star subscriptions, current list has no star subscriptions, don't show placeholder
        if (initialHasStarSubscriptions == true) {
            PictorialLog.logDebug(TAG, "shouldShowStarPlaceholder: initial had star subscriptions, not showing placeholder (special case 1)")
            return false
        }

        // Condition 3 (特殊情况判断2): User performed star operation, current list has no star subscriptions, don't show placeholder to avoid flash
        if (userStarOperated) {
            // userStarOperated is set only by updateStarSubscribeStatus and is never reset. Once
            // the user has starred or un-starred anything, an empty star section shows neither a
            // header nor a placeholder.
            PictorialLog.logDebug(TAG, "shouldShowStarPlaceholder: user had star operation, not showing placeholder to avoid flashing (special case 2)")
            return false
        }

        // Condition 4: Initial state had no star subscriptions, and user hasn't performed star operations
        PictorialLog.logDebug(TAG, "shouldShowStarPlaceholder: initial no star subscriptions and no user operation, showing placeholder")
        return true
    }

    /**
     * 标记用户执行过星标操作（添加到星标或从星标移除）
     * 此标记用于防止列表变空时STAR_PLACEHOLDER闪烁问题
     */
    private fun markUserStarOperation() {
        userStarOperated = true
        PictorialLog.logDebug(TAG, "markUserStarOperation: user performed star operation")
    }

    /**
     * 初始化星标订阅状态
     * 作用：仅在第一次初始化时设置，避免在列表刷新时改变
     */
    private fun initStarSubscriptionStatus(hasStarSubscriptions: Boolean) {
        // Only the first call fixes the value: setList calls this on its first non-empty build,
        // and addList calls it on every build. Stars added or removed later do not change it, and
        // cleanup does not reset it.
        if (initialHasStarSubscriptions == null) {
            initialHasStarSubscriptions = hasStarSubscriptions
            PictorialLog.logDebug(TAG, "initializeStarSubscriptionStatus: set initial status to $hasStarSubscriptions")
        }
    }

    /**
     * 查找指定ID订阅项的位置
     */
    fun findPositionById(id: Long): Int {
        // 遍历mDataList查找匹配的订阅项
        for (i in dataList.indices) {
            // Only direct rows are searched, so a starred item inside a group returns -1, just
            // like an unknown id.
            val item = dataList[i]
            if (item is SubscribeInfo && item.id == id) {
                return i
            }
        }
        return -1 // 未找到
    }

    /**
     * 打印数据列表状态用于调试（可在操作前/后调用）
     */
    private fun printDataListState(tag: String) {
        PictorialLog.logDebug(TAG, "=== printDataListState: $tag, size=${dataList.size} ===")
        for (i in dataList.indices) {
            val item = dataList[i]
            // Marker values are matched before the type checks; boxed Ints compare by value, so
            // each marker row is logged by name.
            val desc = when (item) {
                TYPE_TOP_TIP -> "TOP_TIP"
                STAR_PLACEHOLDER -> "STAR_PLACEHOLDER"
                TYPE_STAR_SECTION_HEADER -> "STAR_SECTION_HEADER"
                TYPE_NORMAL_SECTION_HEADER -> "NORMAL_SECTION_HEADER"
                NO_SUBSCRIPTION -> "NO_SUBSCRIPTION"
                is StarThreeColumnGroup -> "STAR_GROUP[${item.item1?.name}, ${item.item2?.name}, ${item.item3?.name}]"
                is SubscribeInfo -> "NORMAL[${item.name}, status=${item.subscribeStatus}, time=${item.latestUpdateTime}]"
                else -> "UNKNOWN($item)"
            }
            PictorialLog.logDebug(TAG, "  [$i] $desc")
        }
        PictorialLog.logDebug(TAG, "=== End of printDataListState ===")
    }
}
