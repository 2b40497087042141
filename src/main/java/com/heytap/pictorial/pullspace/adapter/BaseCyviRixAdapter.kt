/*
 * Backs a RecyclerView with a list of (view type, item) pairs and leaves holder creation and
 * binding to subclasses. Replacing the list through updatePairs or the data setter triggers a full
 * rebind. getItemCount and getItemViewType read the pairs directly. onCreateViewHolder hands each
 * new holder the click listener that is current at that moment.
 */
package com.heytap.pictorial.pullspace.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.pullspace.viewholder.BaseCyviRixVH

// Item type given to items set without an explicit type
private const val ITEM_TYPE_UNSPECIFIED = -1

abstract class BaseCyviRixAdapter<T> : RecyclerView.Adapter<BaseCyviRixVH<T>>() {
    open var tag: String = ""

    var clickListener: ((sender: View, data: T, pos: Int) -> Unit)? = null
    var pairs: List<Pair<Int, T>> = mutableListOf()
    var data: List<T>
        get() = collectData()
        set(data) {
            // Every item set this way gets type -1, so use updatePairs when items need real view
            // types.
            updatePairs(data.map { Pair(ITEM_TYPE_UNSPECIFIED, it) })
        }

    init {
        // Replaces the empty default with the runtime subclass's simple name.
        tag = javaClass.simpleName.intern()
    }

    override fun getItemCount(): Int = pairs.size

    override fun getItemViewType(position: Int): Int = pairs[position].first

    fun setOnItemClickListener(block: (sender: View, data: T, pos: Int) -> Unit) {
        clickListener = block
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePairs(data: List<Pair<Int, T>>) {
        pairs = data
        notifyDataSetChanged()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun indexOfItemType(itemType: Int): Int {
        if (itemType == ITEM_TYPE_UNSPECIFIED) {
            return 0
        }

        // Index of the last item with the given type
        var result = -1
        pairs.forEachIndexed { index, item ->
            if (item.first == itemType) {
                result = index
            }
        }

        return result
    }

    private fun collectData(): List<T> {
        val data = mutableListOf<T>()
        pairs.forEach { item ->
            data.add(item.second)
        }
        return data
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCyviRixVH<T> {
        return createItemViewHolder(parent, viewType).apply {
            // Holders that already exist keep the listener that was set when they were created.
            setClickListener(clickListener)
        }
    }

    override fun onBindViewHolder(
        holder: BaseCyviRixVH<T>,
        position: Int
    ) {
        bindItem(holder, position)
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseCyviRixVH<T>
    abstract fun bindItem(holder: BaseCyviRixVH<T>, position: Int)
}
