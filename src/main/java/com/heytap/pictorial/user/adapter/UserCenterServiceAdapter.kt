/*
 * An adapter for user center service entries that keeps its own copy of the list. submitList diffs
 * the old and new lists with DiffCallback, matching rows by id and comparing them with equals.
 * Changed rows receive a Set of field names that the partial bind applies one field at a time.
 * updateItem replaces a single entry with a payload chosen by the caller. Clicks report the
 * current item and position to itemClick, and setItemWidth forces a width onto every row.
 */
package com.heytap.pictorial.user.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.user.R
import com.heytap.pictorial.user.bean.UserCenterServiceBean
import com.heytap.pictorial.user.databinding.ItemUserCenterServiceBinding

class UserCenterServiceAdapter(private val itemClick: (UserCenterServiceBean, Int) -> Unit) :
    RecyclerView.Adapter<UserCenterServiceAdapter.ServiceViewHolder>() {

    /**
     * The adapter's own list. submitList copies into it, so later changes to the caller's list are
     * not shown until it is submitted again.
     */
    private val items = ArrayList<UserCenterServiceBean>()

    /**
     * A value of 0 keeps the inflated layout width, and any positive value overrides it on every
     * bind.
     */
    private var itemWidth: Int = 0

    /**
     * 根据位置获取条目
     * @param position 条目位置
     * @return 对应位置的条目数据，如果位置无效则返回null
     */
    fun getItem(position: Int): UserCenterServiceBean? {
        return items.getOrNull(position)
    }

    /**
     * 根据jumpType查找条目
     * @param jumpType 跳转类型
     * @return 匹配jumpType的条目数据，如果未找到则返回null
     */
    fun findItemByJumpType(jumpType: Int): UserCenterServiceBean? {
        return items.find { it.jumpType == jumpType }
    }

    /**
     * 根据jumpType查找条目的位置
     * @param jumpType 跳转类型
     * @return 匹配jumpType的条目索引，如果未找到则返回-1
     */
    fun indexOfJumpType(jumpType: Int): Int {
        // Returns the first match when several entries share a jumpType, and -1 when there is
        // none.
        return items.indexOfFirst { it.jumpType == jumpType }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        if (itemWidth > 0) {
            val layoutParams = holder.binding.itemLayout.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = itemWidth
            holder.binding.itemLayout.layoutParams = layoutParams
        }
        holder.bindData(items[position], position)
    }

    override fun onBindViewHolder(
        holder: ServiceViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The superclass's three-argument method calls the two-argument one, which gives a full
        // bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        for (firstPayload in payloads) {
            // Payloads from submitList arrive as a Set of field names; every merged payload is
            // applied in order.
            if (firstPayload is Set<*>) {
                // DiffUtil 的 getChangePayload 返回的是变化字段的集合
                firstPayload.filterIsInstance<String>().forEach { holder.bindPayload(items[position], it) }
                continue
            }
            // A single String payload usually comes from updateItem; for example, "title"
            // refreshes only the title. Payloads of other types are logged and skipped, and
            // unknown strings match none of bindPayload's checks.
            val payload = firstPayload as? String
            if (payload == null) {
                PictorialLog.logDebug("UserCenterServiceAdapter", "payload is null")
                continue
            }
            holder.bindPayload(items[position], payload)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding = ItemUserCenterServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ServiceViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemWidth(width: Int) {
        itemWidth = width
        // notifyDataSetChanged rebinds every row, so each one picks up the new width in
        // onBindViewHolder.
        if (items.isNotEmpty()) {
            notifyDataSetChanged()
        }
    }

    fun submitList(newList: List<UserCenterServiceBean>) {
        // DiffCallback holds the live items list, so the diff must be calculated before
        // items.clear(). Clearing first would compare against an empty list. Updates are
        // dispatched after the replacement, so binds read the new items.
        val diffCallback = DiffCallback(items, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The position must be within range, otherwise ArrayList.set throws IndexOutOfBoundsException.
     * The payload has an effect only if it is one of the payload strings or a Set of them.
     */
    fun updateItem(position: Int, item: UserCenterServiceBean, payload: Any) {
        items[position] = item
        notifyItemChanged(position, payload)
    }

    /**
     * It is declared inner so that holders can read the adapter's items and itemClick.
     */
    inner class ServiceViewHolder(val binding: ItemUserCenterServiceBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Touch feedback is set up once per holder at creation, not on every bind.
            TouchFeedbackHelper().setupTouchFeedbackWithClickArea(binding.root)
        }

        fun bindData(item: UserCenterServiceBean, position: Int) {
            if (items.isEmpty()) {
                return
            }
            val requestBuilder  = Glide.with(binding.root.context)
                                    .load(item.iconUrl)
                                    .error(item.defaultIconResId)
                                    .placeholder(R.drawable.icon_user_center_placeholder)

            requestBuilder.into(binding.icon)

            // A non-empty title is used first, then the default string resource, and the text
            // becomes null if neither exists.
            binding.title.text = if(item.title?.isNotEmpty() == true) {
                item.title
            } else {
                item.defaultTitleResId?.let { binding.root.context.getString(it) }
            }
            binding.redDot.visibility = if(item.checked) View.VISIBLE else View.GONE

            // The click reads the current adapter position and its item at click time.
            binding.root.setClickWithTrigger {
                // If the holder is no longer bound, adapterPosition is -1, getOrNull returns null,
                // and the click is ignored.
                val currentPosition = adapterPosition
                items.getOrNull(currentPosition)?.let { itemClick(it, currentPosition) }
            }
        }

        /**
         * Each check runs on its own, but the three payload strings differ, so one payload updates
         * at most one view.
         */
        fun bindPayload(item: UserCenterServiceBean, payload: String) {
            if (payload == TITLE_PAYLOAD)
                binding.title.text = if(item.title?.isNotEmpty() == true) {
                    item.title
                } else {
                    item.defaultTitleResId?.let { binding.root.context.getString(it) }
                }
            if (payload == ICON_PAYLOAD )
                Glide.with(binding.root.context)
                    .load(item.iconUrl)
                    .error(item.defaultIconResId)
                    .placeholder(R.drawable.icon_user_center_placeholder)
                    .into(binding.icon)

            if (payload == IS_SHOW_RED_DOT_PAYLOAD)
                if(item.checked) binding.redDot.visibility = View.VISIBLE else binding.redDot.visibility = View.GONE
        }
    }

    inner class DiffCallback(
        private val oldList: List<UserCenterServiceBean>,
        private val newList: List<UserCenterServiceBean>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows with the same id count as the same entry, so they are updated or moved instead of
         * removed and inserted again.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 这里我们使用对象的唯一标识符 (identifier) 来判断两个对象是否相同
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 这里我们使用 equals() 来比较两个对象的数据是否相同
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * The payload covers only title, iconUrl and checked. For example, a change to title and
         * checked gives {"title", "isShowRedDot"}. If the contents differ only in other fields,
         * the result is null and that row gets a full bind.
         */
        override fun getChangePayload(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Any? {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            val payloadSet = mutableSetOf<String>()

            // 检查 title、iconUrl 和红点状态是否有变化
            if (oldItem.title != newItem.title) {
                payloadSet.add(TITLE_PAYLOAD)
            }
            if (oldItem.iconUrl != newItem.iconUrl) {
                payloadSet.add(ICON_PAYLOAD)
            }
            if(oldItem.checked != newItem.checked) {
                payloadSet.add(IS_SHOW_RED_DOT_PAYLOAD)
            }
            return if (payloadSet.isEmpty()) null else payloadSet
        }

    }

    companion object {
        //payload
        private const val TITLE_PAYLOAD = "title"
        private const val ICON_PAYLOAD = "icon"
        private const val IS_SHOW_RED_DOT_PAYLOAD = "isShowRedDot"
    }

    /** The item of a jump type, under the name the user center reads. */
    fun getServiceBean(jumpType: Int): UserCenterServiceBean? = findItemByJumpType(jumpType)
}
