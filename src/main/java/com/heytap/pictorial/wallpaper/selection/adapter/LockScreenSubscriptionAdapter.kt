/*
 * Feeds a staggered-grid list of lock-screen subscription items, whose data lives in a
 * SubscriptionAdapterManager built from this adapter. createHolder turns each numeric view type
 * into its holder and stretches every type except the default small card across all spans.
 * bindHolder either fully binds an item or applies WallPaperUpdateBean payloads, and only status
 * and emo-text holders react to those payloads. getCompletelyVisibleItems reads the layout
 * manager's fully visible range and collects the card switches of the small subscription cards
 * inside it. The child click listener must be set before the small cards are created, since each
 * card receives it once, at creation.
 */
package com.heytap.pictorial.wallpaper.selection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchView
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.SelectionEmoTextData
import com.heytap.pictorial.wallpaper.bean.WallPaperUpdateBean
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionEmoTextViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionFunAreaViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionPolicyTopViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionTitleViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SubscriptionCardViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SubscriptionLargeViewHolder
import kotlin.math.max
import kotlin.math.min
import app.wallpaper.WallPaperMainBaseViewHolder
import app.wallpaper.WallPaperMainStatusViewHolder

/**
 * The two callbacks are passed unchanged to the policy top holder (view type 17) as its negative
 * and positive button actions.
 */
class LockScreenSubscriptionAdapter(
    private var clickNegativeButton: () -> Unit,
    private val clickPositionButton: () -> Unit
) :
    BaseSelectionAdapter() {

    companion object {}

    /**
     * Callback handed to each small subscription card holder when it is created; see setListener.
     */
    interface ChildClickListener {

        /**
         * child 被点击
         */
        fun onChildClick()
    }

    private val tag = "LockScreenSubscriptionAdapter"
    /**
     * Null until setListener is called, and a null value is still handed to any cards created in
     * the meantime.
     */
    private var listener: ChildClickListener? = null

    /**
     * Supplies the SubscriptionAdapterManager behind dataSource; getCompletelyVisibleItems casts
     * dataSource back to this type to read the type-13 items.
     */
    override fun createDataSource(): SelectionAdapterManager {
        return SubscriptionAdapterManager(this)
    }

    override val logTag: String
        get() = tag

    override fun bindHolder(
        holder: WallPaperMainBaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        PictorialLog.logInfo(logTag, "onBindViewHolder, 2:holder:${holder.javaClass},position:$position, payloads=$payloads")
        // A full bind happens only when there are no payloads. Otherwise every payload is applied
        // in order.
        if (payloads.isEmpty()) {
            // Full bind: the holder reads the item at this position from dataSource.
            holder.bindData(dataSource.getItemByPos(position), position)
        } else {
            // Payloads other than WallPaperUpdateBean are skipped, as are holders other than the
            // status and emo-text types, so such a partial update leaves the view unchanged.
            payloads.forEach { _payload ->
                if (_payload is WallPaperUpdateBean) {
                    if (holder is WallPaperMainStatusViewHolder) {
                        updateStatusViewData(_payload, holder)
                    } else if (holder is SelectionEmoTextViewHolder) {
                        updateEmoTextViewData(_payload, holder)
                    }
                }
            }
        }
    }

    private fun updateEmoTextViewData(
        _payload: WallPaperUpdateBean,
        holder: SelectionEmoTextViewHolder
    ) {
        PictorialLog.logInfo(logTag, "updateEmoTextViewData.")
        // Both checks must pass; any other behavior, or data of another type, leaves the emo-text
        // view as it was.
        if (_payload.behavior == "update_emo_text_normal" &&
            _payload.updateData is SelectionEmoTextData
        ) {
            holder.bind(_payload.updateData as SelectionEmoTextData)
        }
    }

    private fun updateStatusViewData(
        _payload: WallPaperUpdateBean,
        holder: WallPaperMainStatusViewHolder
    ) {
        PictorialLog.logInfo(logTag, "updateStatusViewData.")
        // Maps the three behavior strings to status 0, 1 and 2; an unrecognised behavior leaves
        // the current status in place.
        when(_payload.behavior) {
            "update_status_view_no_more" -> {
                holder.setStatus(0)
            }
            "update_status_view_finished" -> {
                holder.setStatus(1)
            }
            "update_status_view_loading" -> {
                holder.setStatus(2)
            }
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int
    ): WallPaperMainBaseViewHolder<*> {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Every branch except the default marks its view full-span when the parent is a staggered
        // grid, so those rows stretch across all columns. Unknown view types fall through to the
        // small subscription card, which keeps a single column.
        when (viewType) {
            5 -> {
                val view = inflater.inflate(R.layout.selection_item_status_layout, parent, false)
                view.layoutParams?.let {
                    if (it is StaggeredGridLayoutManager.LayoutParams) {
                        it.isFullSpan = true
                    }
                }
                // Besides building the holder, this stores it in the adapter's itemListener, so
                // that field refers to the most recently created status holder.
                return (WallPaperMainStatusViewHolder(view).apply {
                    useLoadingColor = true
                    resizeItemView()
                    this@LockScreenSubscriptionAdapter.itemListener = this
                })
            }
            13 -> {
                val view = inflater.inflate(
                    R.layout.selection_subscription_title_layout,
                    parent,
                    false
                )
                view.layoutParams?.let {
                    if (it is StaggeredGridLayoutManager.LayoutParams) {
                        it.isFullSpan = true
                    }
                }
                return SelectionTitleViewHolder(view)
            }
            9 -> {
                val view = inflater.inflate(
                        R.layout.selection_item_emo_text_layout,
                        parent,
                        false
                )
                view.layoutParams?.let {
                    if (it is StaggeredGridLayoutManager.LayoutParams) {
                        it.isFullSpan = true
                    }
                }
                // Same pattern: the newest emo-text holder becomes the adapter's viewListener.
                return SelectionEmoTextViewHolder(view).apply {
                    resetMargins()
                    this@LockScreenSubscriptionAdapter.viewListener = this
                }
            }
            17 -> {
                val view = inflater.inflate(R.layout.selection_policy_top_view, parent, false)
                view.layoutParams?.let {
                    if (it is StaggeredGridLayoutManager.LayoutParams) {
                        it.isFullSpan = true
                    }
                }
                return SelectionPolicyTopViewHolder(view, clickNegativeButton, clickPositionButton).apply {
                    reset()
                }
            }
            10 -> {
                val view = inflater.inflate(R.layout.selection_item_fun_area_layout, parent, false)
                view.layoutParams?.let {
                    if (it is StaggeredGridLayoutManager.LayoutParams) {
                        it.isFullSpan = true
                    }
                }
                // The fun-area holder gets an empty lambda, so its callback does nothing here.
                return SelectionFunAreaViewHolder(view, {
                }).apply {
                    updateLayoutParams()
                }
            }

            11 -> {
                val view = inflater.inflate(
                    R.layout.selection_item_large_image_mode_layout,
                    parent,
                    false
                )
                view.layoutParams?.let {
                    if (it is StaggeredGridLayoutManager.LayoutParams) {
                        it.isFullSpan = true
                    }
                }
                return SubscriptionLargeViewHolder(
                    view
                ).apply {
                    // The large holder is given dataSource directly so it can read the items
                    // itself.
                    setAdapter(dataSource)
                    applyMargins()
                }
            }
            else -> {
                val view = inflater.inflate(R.layout.selection_subscription_small_item_layout, parent, false)
                // The card gets the listener as it is at this moment; later calls to setListener
                // do not reach holders already created.
                return SubscriptionCardViewHolder(view).apply {
                    adapter = dataSource
                    setListener(listener)
                }
            }
        }
    }

    /**
     * 获取当前可视范围内部完全可以看到的[CardSwitchView]列表
     */
    fun getCompletelyVisibleItems(layoutManager: StaggeredGridLayoutManager?): MutableList<Pair<Int, CardSwitchView>> {
        // An empty list is returned when there are fewer than three items or no layout manager.
        val result = arrayListOf<Pair<Int, CardSwitchView>>()
        val itemCount = dataSource.items.size
        if (itemCount >= 3 && layoutManager != null) {
            // One entry is read per span and only two are kept, so the range assumes a two-column
            // grid.
            val firstCompletelyVisibleItems = IntArray(2)
            layoutManager.findFirstCompletelyVisibleItemPositions(firstCompletelyVisibleItems)
            val lastCompletelyVisibleItems = IntArray(2)
            layoutManager.findLastCompletelyVisibleItemPositions(lastCompletelyVisibleItems)
            val type11Count = dataSource.getType11Items().size
            val type13Count = (dataSource as SubscriptionAdapterManager).getType13Items().size
            // The start is pushed past the leading rows. With one type-11 and one type-13 item the
            // floor is 3 + 1 - 1 + 1 = 4, so a first visible pair of [2, 3] still yields from = 4.
            val from = max(
                3 + type11Count - 1 + type13Count,
                min(
                    firstCompletelyVisibleItems[0],
                    firstCompletelyVisibleItems[1]
                )
            )
            // The end is the larger of the last visible positions, capped at the last item index;
            // for example, [9, 10] with 20 items gives to = 10.
            val to = min(
                itemCount - 1,
                max(
                    lastCompletelyVisibleItems[0],
                    lastCompletelyVisibleItems[1]
                )
            )
            PictorialLog.logDebug(
                logTag,
                "[getCompletelyVisibleItemList] range --- begin:$from, end:$to"
            )
            if (from <= to) {
                var addedCount = 0
                for (i in from..to) {
                    // Trace for from = 4 to 7: position 4 goes in at index 0, 5 is appended, 6 is
                    // inserted at index 1 before 5, and 7 is appended, giving 4, 6, 5, 7.
                    if (i % 2 == 0) {
                        // 偶数位置的卡片插到上一个已加入的卡片之前
                        result.add(
                            max(0, addedCount - 1),
                            Pair(
                                i,
                                layoutManager.findViewByPosition(i)
                                    ?.findViewById<View>(R.id.card_switch)
                                    .let {
                                        // When a position has no attached view, or its card_switch
                                        // is not a CardSwitchView, continue skips that position
                                        // without increasing addedCount.
                                        if (it is CardSwitchView) {
                                            it
                                        } else {
                                            null
                                        }
                                    } ?: continue
                            )
                        )
                    } else {
                        result.add(
                            Pair(
                                i,
                                layoutManager.findViewByPosition(i)
                                    ?.findViewById<View>(R.id.card_switch)
                                    .let {
                                        if (it is CardSwitchView) {
                                            it
                                        } else {
                                            null
                                        }
                                    } ?: continue
                            )
                        )
                    }
                    // Counts only the entries actually added, which sets the insert index for the
                    // next even position.
                    addedCount++
                }
            }
        }
        return result
    }

    /**
     * Stores the listener for cards created afterwards only.
     */
    fun setListener(listener: ChildClickListener?) {
        this.listener = listener
    }

}
