/*
 * Displays the assistant screen as a RecyclerView with four row kinds: big cards, a recommendation
 * title, recommendation items and a closing no-more row. getItemViewType takes the kind from each
 * item's itemType, onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder passes the item to that holder's bindItemData. The two constructor callbacks
 * reach only the big-card and recommendation holders. updateItems swaps the backing list and lets
 * DiffUtil notify just the changed rows.
 */
package app.assistant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenBaseData
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenCardBean
import com.heytap.pictorial.wallpaper.assistantscreen.bean.MixResourceBean
import com.heytap.pictorial.wallpaper.assistantscreen.viewholder.AssistantScreenBaseViewHolder
import com.heytap.pictorial.wallpaper.assistantscreen.viewholder.AssistantScreenBigCardViewHolder
import com.heytap.pictorial.wallpaper.assistantscreen.viewholder.AssistantScreenOtherRecommendViewHolder
import com.heytap.pictorial.wallpaper.assistantscreen.viewholder.NoMoreViewHolder
import com.heytap.pictorial.wallpaper.assistantscreen.viewholder.OtherRecommendTitleViewHolder
import com.heytap.pictorial.wallpaper.databinding.ItemAssistantScreenBigCardBinding
import com.heytap.pictorial.wallpaper.databinding.ItemAssistantScreenNoMoreBinding
import com.heytap.pictorial.wallpaper.databinding.ItemAssistantScreenOtherRecommendBinding
import com.heytap.pictorial.wallpaper.databinding.ItemAssistantScreenOtherRecommendTitleBinding

class AssistantScreenAdapter(
    private val onBigCardClick: (AssistantScreenCardBean) -> Unit,
    private val onRecommendClick: (MixResourceBean) -> Unit
) :
    RecyclerView.Adapter<AssistantScreenBaseViewHolder<AssistantScreenBaseData, out ViewBinding>>() {
    /**
     * Backing list for every adapter method; it is public and mutable, but editing it directly
     * skips updateItems and sends the RecyclerView no change notice.
     */
    val items: MutableList<AssistantScreenBaseData> = ArrayList<AssistantScreenBaseData>()

    /**
     * Each item's itemType must be one of these values; anything else makes onCreateViewHolder
     * throw IllegalStateException.
     */
    companion object {
        const val TYPE_ASSISTANT_SCREEN_ITEM = 0
        const val TYPE_ASSISTANT_SCREEN_TITLE_ITEM = 1
        const val TYPE_ASSISTANT_SCREEN_OTHER_ITEM = 2
        const val TYPE_ASSISTANT_SCREEN_NO_MORE_ITEM = 3
    }

    override fun getItemCount(): Int {
        return items.size
    }

    public override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AssistantScreenBaseViewHolder<AssistantScreenBaseData, ViewBinding> {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        when (viewType) {
            TYPE_ASSISTANT_SCREEN_ITEM -> {
                // attachToRoot is false because RecyclerView adds the row view to its parent
                // itself.
                val binding =
                    ItemAssistantScreenBigCardBinding.inflate(layoutInflater, parent, false)
                // The cast is unchecked; it holds only because getItemViewType chose this holder
                // from the item's own itemType, so that item's data must suit the holder.
                return AssistantScreenBigCardViewHolder(binding, onBigCardClick) as AssistantScreenBaseViewHolder<AssistantScreenBaseData, ViewBinding>
            }

            TYPE_ASSISTANT_SCREEN_TITLE_ITEM -> {
                val binding =
                    ItemAssistantScreenOtherRecommendTitleBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return OtherRecommendTitleViewHolder(binding) as AssistantScreenBaseViewHolder<AssistantScreenBaseData, ViewBinding>
            }

            TYPE_ASSISTANT_SCREEN_OTHER_ITEM -> {
                val binding =
                    ItemAssistantScreenOtherRecommendBinding.inflate(layoutInflater, parent, false)
                return AssistantScreenOtherRecommendViewHolder(binding, onRecommendClick) as AssistantScreenBaseViewHolder<AssistantScreenBaseData, ViewBinding>
            }

            TYPE_ASSISTANT_SCREEN_NO_MORE_ITEM -> {
                val binding =
                    ItemAssistantScreenNoMoreBinding.inflate(layoutInflater, parent, false)
                return NoMoreViewHolder(binding) as AssistantScreenBaseViewHolder<AssistantScreenBaseData, ViewBinding>
            }

            else -> throw IllegalStateException("invalid viewType")
        }
    }

    override fun onBindViewHolder(
        holder: AssistantScreenBaseViewHolder<AssistantScreenBaseData, out ViewBinding>,
        position: Int
    ) {
        val data: AssistantScreenBaseData = items[position]
        holder.bindItemData(data, position)
    }

    /**
     * Only the recommendation and big-card holders, the two built with click callbacks, get reset
     * before reuse; title and no-more holders go straight to the superclass.
     */
    override fun onViewRecycled(holder: AssistantScreenBaseViewHolder<AssistantScreenBaseData, out ViewBinding>) {
        //注意释放相关资源
        if (holder is AssistantScreenOtherRecommendViewHolder) {
            holder.reset()
        } else if (holder is AssistantScreenBigCardViewHolder) {
            holder.resetViews()
        }

        super.onViewRecycled(holder)
    }

    /**
     * calculateDiff runs synchronously on the calling thread, so its cost grows with both list
     * sizes.
     */
    fun updateItems(newDataList: List<AssistantScreenBaseData>) {
        /**
         * 这里使用 DiffUtil 计算差异。DiffUtil 是 Android 提供的一个工具类，用于高效地计算两个列表之间的差异，
         * 并通过 dispatchUpdatesTo 方法将这些差异应用到 RecyclerView
         */
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            DiffCallback(
                items, newDataList
            )
        )
        // The diff above was taken while items still held the old rows, since DiffCallback reads
        // this same list by reference; clearing first would diff against an empty list.
        items.clear()
        items.addAll(newDataList)
        // Dispatching after the swap means rows rebound from the notifications read the new
        // contents.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class DiffCallback(
        private val oldList: List<AssistantScreenBaseData>,
        private val newList: List<AssistantScreenBaseData>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Matching on itemType alone pairs any two rows of one kind, so reordered big cards count
         * as changed rather than moved: old [A, B] and new [B, A] give two change notices.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList.get(oldItemPosition)
                .itemType == newList.get(newItemPosition).itemType
        }

        /**
         * Relies on the items' equals; with identity equality every fresh instance is reported
         * changed and its row rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList.get(oldItemPosition) == newList.get(newItemPosition)
        }
    }
}
