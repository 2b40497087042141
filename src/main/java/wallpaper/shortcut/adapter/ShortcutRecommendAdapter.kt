/*
 * Feeds a RecyclerView from one list of SectionItem, where each item's type picks the layout and
 * view holder created in onCreateViewHolder. updateData swaps in a whole new list and redraws
 * every row, while refreshItemsOfType replaces only the items of one type in place and notifies
 * each changed position. The ShortcutRecommendView passed in goes to each holder except the blank
 * one, and hotListListener reaches hot-list holders only when they are created.
 * getVisibleCardSwitches combines this list with the layout manager's completely visible range to
 * collect the card switch views of on-screen hot-list rows.
 */
package wallpaper.shortcut.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchView
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.shortcut.bean.SectionItem
import com.heytap.pictorial.wallpaper.shortcut.ui.ShortcutRecommendView
import com.heytap.pictorial.wallpaper.shortcut.viewholder.EmptyItemViewHolder
import com.heytap.pictorial.wallpaper.shortcut.viewholder.HotListBottomTextViewHolder
import com.heytap.pictorial.wallpaper.shortcut.viewholder.HotListSectionViewHolder
import com.heytap.pictorial.wallpaper.shortcut.viewholder.HotListTitleViewHolder
import com.heytap.pictorial.wallpaper.shortcut.viewholder.LargeImageSectionViewHolder
import com.heytap.pictorial.wallpaper.shortcut.viewholder.LargeImageTitleViewHolder
import com.heytap.pictorial.wallpaper.shortcut.viewholder.RecommendBaseViewHolder
import com.heytap.pictorial.wallpaper.shortcut.viewholder.SmallImageSectionViewHolder
import com.heytap.pictorial.wallpaper.shortcut.viewholder.SmallImageTitleViewHolder

class ShortcutRecommendAdapter internal constructor(
    onRecommendItemClickListener: ShortcutRecommendView
) : RecyclerView.Adapter<RecommendBaseViewHolder>() {

    private val items = mutableListOf<SectionItem>()
    private val itemClickListener = onRecommendItemClickListener
    /**
     * Copied into type-6 holders as they are created, so it must be set before those rows are
     * inflated; later changes, including the reset in release, do not reach existing holders.
     */
    var hotListListener: HotListListener? = null

    interface HotListListener {
        fun onHotListClicked()
    }

    fun release() {
        items.clear()
        hotListListener = null
        PictorialLog.logDebug(TAG, "[release]")
    }

    /**
     * Copies the elements rather than keeping itemList, so later changes to the caller's list do
     * not reach the adapter; the full-refresh notify is why the lint warning is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(itemList: List<SectionItem>) {
        items.clear()
        items.addAll(itemList)
        PictorialLog.logInfo(TAG, "[updateData] dataList: $items]")
        notifyDataSetChanged()
    }

    /**
     * Any position outside 0 until size, including RecyclerView.NO_POSITION, yields null instead
     * of throwing.
     */
    fun getItem(position: Int): SectionItem? {
        return if (position in 0..<items.size) items[position] else null
    }

    /**
     * Builds a fresh list in adapter order, so changing it leaves the adapter's list untouched,
     * though the SectionItem objects are shared.
     */
    fun getItemsOfType(viewType: Int): MutableList<SectionItem> {
        val itemList = mutableListOf<SectionItem>()
        items.forEach { sectionItem ->
            if (sectionItem.type == viewType) {
                itemList.add(sectionItem)
            }
        }
        return itemList
    }

    /**
     * Keeps the item count fixed: it only overwrites existing slots of the given type, in order,
     * with matching items from itemList, and does nothing when itemList has none of that type.
     */
    fun refreshItemsOfType(itemList: List<SectionItem>, type: Int) {
        PictorialLog.logInfo(TAG, "[refreshItemType] type: $type, newItemList size: ${itemList.size}")
        val newTypeItems = mutableListOf<SectionItem>()
        itemList.forEach { item ->
            if (item.type == type) {
                newTypeItems.add(item)
            }
        }
        if (newTypeItems.isEmpty()) {
            PictorialLog.logError(TAG, "[refreshItemType] newTypeItems is empty，type: $type")
            return
        }

        val typePositions = mutableListOf<Int>()
        items.forEachIndexed { index, it ->
            if (it.type == type) {
                typePositions.add(index)
            }
        }

        PictorialLog.logDebug(TAG, "[refreshItemType] find ${typePositions.size} type positions: $typePositions")
        var newTypeItemIndex = 0
        // Pairs old and new items by order. Example: type 4 at positions 2, 3 and 5 with two new
        // type-4 items replaces 2 and 3 and leaves 5 as it was; new items beyond the existing
        // slots are dropped.
        typePositions.forEach { it ->
            if (newTypeItemIndex < newTypeItems.size) {
                items[it] = newTypeItems[newTypeItemIndex]
                notifyItemChanged(it)
                newTypeItemIndex++
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Positions past the end map to -1, a type onCreateViewHolder rejects by throwing.
     */
    override fun getItemViewType(position: Int) = if (position < items.size) {
        items[position].type
    } else {
        -1
    }

    /**
     * Types 1, 3 and 5 share the title layout and differ only in holder class; type 8 is the one
     * holder built without the click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.recommend_item_title_layout, parent, false)
                LargeImageTitleViewHolder(view, itemClickListener)
            }

            2 -> {
                val view = inflater.inflate(R.layout.sub_item_recommend_large_image_layout, parent, false)
                LargeImageSectionViewHolder(view, itemClickListener)
            }

            3 -> {
                val view = inflater.inflate(R.layout.recommend_item_title_layout, parent, false)
                SmallImageTitleViewHolder(view, itemClickListener)
            }

            4 -> {
                val view = inflater.inflate(R.layout.sub_item_recommend_small_image_layout, parent, false)
                SmallImageSectionViewHolder(view, itemClickListener)
            }

            5 -> {
                val view = inflater.inflate(R.layout.recommend_item_title_layout, parent, false)
                HotListTitleViewHolder(view, itemClickListener)
            }

            6 -> {
                val view = inflater.inflate(R.layout.sub_item_recommend_hot_list_layout, parent, false)
                val viewHolder = HotListSectionViewHolder(view, itemClickListener)
                viewHolder.callback = hotListListener
                viewHolder
            }

            7 -> {
                val view = inflater.inflate(R.layout.recommend_item_show_more_section, parent, false)
                HotListBottomTextViewHolder(view, itemClickListener)
            }

            8 -> {
                val view = inflater.inflate(R.layout.recommend_item_blank_section, parent, false)
                EmptyItemViewHolder(view)
            }

            else -> {
                throw IllegalStateException("invalid viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecommendBaseViewHolder, position: Int) {
        // An out-of-range position is logged and the holder is left unbound, keeping whatever it
        // last showed.
        if (position < items.size) {
            val itemData = items[position]
            PictorialLog.logDebug(TAG, "[onBindViewHolder] position: $position, itemData: $itemData]")
            holder.bind(itemData)
        } else {
            PictorialLog.logVerbose(TAG, "Position out of bounds: position=$position, size=${items.size}")
        }
    }

    override fun onViewRecycled(holder: RecommendBaseViewHolder) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    /**
     * Returns (adapter position, CardSwitchView) pairs for completely visible type-6 rows; the
     * list is empty when fewer than three type-6 items exist or either visible bound is
     * NO_POSITION, and rows without a CardSwitchView under card_switch are skipped.
     */
    fun getVisibleCardSwitches(layoutManager: GridLayoutManager): List<Pair<Int, CardSwitchView>> {
        // Serves only as the minimum count of type-6 items; nothing below limits how many pairs
        // are returned.
        val maxVisibleSwitches = 3
        val hotList = ArrayList<Pair<Int, CardSwitchView>>()
        val hotListItems = this.items.filter { it.type == 6 }
        if (hotListItems.size < maxVisibleSwitches) {
            return hotList
        }

        val firstVisibleItemPos = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPos = layoutManager.findLastCompletelyVisibleItemPosition()
        if (firstVisibleItemPos != RecyclerView.NO_POSITION && lastVisibleItemPos != RecyclerView.NO_POSITION) {
            PictorialLog.logDebug(TAG, "[getCompletelyVisibleItemList] range --- firstVisibleItemPos:" +
                    "$firstVisibleItemPos, lastVisibleItemPos:$lastVisibleItemPos")
            var cardSwitchIndex = 0
            for (pos in firstVisibleItemPos..lastVisibleItemPos) {
                if (pos < this.items.size) {
                    val item = this.items[pos]
                    if (item.type == 6) {
                        val hotListView = layoutManager.findViewByPosition(pos)
                        val cardSwitchLayout = hotListView?.findViewById<View>(R.id.card_switch)
                        if (cardSwitchLayout is CardSwitchView) {
                            // 偶数位置的卡片插入到前一张卡片之前
                            if (pos % 2 == 0) {
                                // cardSwitchIndex equals the number of pairs already added, so an
                                // even position goes just before the last added pair, or at 0 when
                                // the list is empty. Example: visible type-6 rows 5, 6, 7, 8 give
                                // [5], then [6, 5], then [6, 5, 7], then [6, 5, 8, 7].
                                hotList.add(cardSwitchIndex.coerceAtLeast(1)-1, Pair(pos, cardSwitchLayout))
                            } else {
                                hotList.add(Pair(pos, cardSwitchLayout))
                            }
                            cardSwitchIndex += 1

                        }
                    }
                }
            }
        }
        return hotList
    }

    companion object {
        private const val TAG = "ShortcutRecommendAdapter"
    }
}
