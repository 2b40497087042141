/*
 * Backs a grid of liked images that can switch into an edit mode, where each row shows a checkbox
 * that a tap toggles. The selection is kept as a set of mediaId strings, separate from the item
 * list. Reloads and bulk actions therefore rebuild or prune that set before notifying the view.
 * Row refreshes send UpdateType payloads so a rebind can touch only the checkbox. Adapter
 * positions run one ahead of item indices. A caller-supplied listener receives the checked and
 * total counts after each tap.
 */
package com.heytap.pictorial.adapter

import android.app.Activity
import android.view.View
import com.heytap.pictorial.R
import com.heytap.pictorial.vm.AbstractBrowsingModel
import com.nearme.common.util.AppUtil
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import java.lang.ref.WeakReference

class BrowsingLikeAdapter(wrActivity: WeakReference<Activity>)
    : AbstractBrowsingAdapter(wrActivity) {
    private val activityRef: WeakReference<Activity> = wrActivity
    /**
     * Keyed by mediaId rather than by position, so a check stays with the same image when items
     * are removed or reloaded. Items are deduplicated by mediaId on load, which keeps the checked
     * count at or below the item count.
     */
    private val checkedIds = mutableSetOf<String>()
    private var selectionListener: ((Int, Int) -> Unit)? = null

    private var loadMoreListener: () -> Unit = {}

    fun getSelectionCounts(): Pair<Int, Int> {
        return Pair(checkedIds.size, items.size)
    }

    fun getCheckedList(): MutableList<String> {
        return checkedIds.toMutableList()
    }

    fun setImageList(mList: MutableList<LocalImageInfo3>) {
        checkedIds.clear()
        items.clear()
        items.addAll(mList.distinctBy { it.mediaId })
        notifyDataSetChanged()
    }

    fun applyListData(listDataState: AbstractBrowsingModel.LoadResult) {
        applyState(listDataState)
        items.clear()
        items.addAll(listDataState.items.distinctBy { it.mediaId })
        // Drops checks for images that are absent from the new data. For example, checked {a, b}
        // with new items [b, c] leaves {b}.
        checkedIds.retainAll(items.map { (it as LocalImageInfo3).mediaId }.toSet())
        notifyDataSetChanged()
    }

    fun setSelectionListener(listener: ((Int, Int) -> Unit)?) {
        selectionListener = listener
    }

    override fun onBindContent(
        holder: ContentViewHolder,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        val info: LocalImageInfo3 = items[position] as LocalImageInfo3
        val isSelected = checkedIds.contains(info.mediaId)

        // With no payload this is a full bind, so checkbox visibility follows the current edit
        // mode. With payloads, only the checkbox fields named by each UpdateType are updated.
        if (payloads.isNullOrEmpty()) {
            holder.checkBox.visibility = if (isEditMode) View.VISIBLE else View.GONE
            holder.checkBox.isChecked = isSelected
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    UpdateType.ALL_SELECTED -> {
                        holder.checkBox.visibility = View.VISIBLE
                        holder.checkBox.isChecked = isSelected
                    }

                    UpdateType.ALL_UNSELECTED -> {
                        holder.checkBox.visibility = View.VISIBLE
                        holder.checkBox.isChecked = isSelected
                    }

                    UpdateType.EDIT_MODE -> {
                        holder.checkBox.visibility = View.VISIBLE
                        holder.checkBox.isChecked = isSelected
                    }

                    UpdateType.NORMAL -> {
                        holder.checkBox.visibility = View.GONE
                        holder.checkBox.isChecked = isSelected
                    }

                    // A single tap only flips the check and leaves the visibility unchanged.
                    UpdateType.ITEM_CHECK_STATE_CHANGED -> {
                        holder.checkBox.isChecked = isSelected
                    }
                }
            }
        }
    }

    override fun onContentClicked(
        holder: ContentViewHolder,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        val info: LocalImageInfo3 = items[position] as LocalImageInfo3
        if (checkedIds.contains(info.mediaId)) {
            checkedIds.remove(info.mediaId)
        } else {
            checkedIds.add(info.mediaId)
        }
        // content items start after the first adapter position
        notifyItemChanged(position + 1, UpdateType.ITEM_CHECK_STATE_CHANGED)
        // This is the only place that reports counts to the listener; selectAll,
        // removeCheckedItems and the other bulk changes do not invoke it.
        selectionListener?.invoke(checkedIds.size, items.size)
    }

    /**
     * close = true leaves edit mode and drops all checks; close = false toggles the mode and keeps
     * existing checks. The refresh range starts at adapter position 1 to skip the leading row that
     * is not content.
     */
    fun setEditMode(close: Boolean) {
        if (close) {
            checkedIds.clear()
            setEditState(false)
        } else {
            setEditState(!isEditMode)
        }
        notifyItemRangeChanged(
            1, items.size,
            if (isEditMode) UpdateType.EDIT_MODE
            else UpdateType.NORMAL
        )
    }

    fun selectAll(checkAll: Boolean) {
        checkedIds.clear()
        if (checkAll) {
            checkedIds.addAll(items.map { (it as LocalImageInfo3).mediaId })
        }
        notifyDataSetChanged()
    }

    fun removeCheckedItems() {
        setEditState(false)
        // Edit mode is switched off first; then every item whose mediaId is checked is removed,
        // and the set is emptied because none of its ids remain.
        items.removeAll { checkedIds.contains((it as LocalImageInfo3).mediaId) }
        checkedIds.clear()
        notifyDataSetChanged()
    }

    fun clearItems() {
        checkedIds.clear()
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * maxNumber is ignored; the tip is always the same string resource.
     */
    override fun getTipText(maxNumber: Int): String {
        return AppUtil.getAppContext().getString(R.string.browsing_favorite_tip)
    }

    override fun getTypeName(): String {
        return "like"
    }

    enum class UpdateType(val value: Int) {
        ALL_UNSELECTED(0),
        ALL_SELECTED(1),
        EDIT_MODE(2),
        NORMAL(3),
        ITEM_CHECK_STATE_CHANGED(4);
    }

    /** Whether any item is checked. */
    fun hasChecked(): Boolean = getCheckedList().isNotEmpty()
}
