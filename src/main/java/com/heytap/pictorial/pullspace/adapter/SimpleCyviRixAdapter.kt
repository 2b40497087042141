package com.heytap.pictorial.pullspace.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH

/**
 * [RecyclerView.Adapter] with type-safe
 *
 * 型パラメータ [T] : ViewHolder に渡す型を指定する
 */
abstract class SimpleCyviRixAdapter<T> : RecyclerView.Adapter<BaseCyviRixVH<T>>() {
    open var tag: String = ""

    /** The tag that subclasses log under. */
    val logTag: String get() = tag

    /**
     * Passed to each view holder when it is created, so changing it later does not reach existing
     * holders.
     */
    var clickListener: ((sender: View, data: T, pos: Int) -> Unit)? = null

    /**
     * Every assignment triggers a full rebind; there is no diffing. Rows may carry no model (null),
     * and subclasses remove rows in place.
     */
    @set:SuppressLint("NotifyDataSetChanged")
    var pairs: MutableList<Pair<Int, T?>> = mutableListOf()
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    init {
        // The tag defaults to the concrete subclass's simple name.
        tag = javaClass.simpleName.intern()
    }

    fun getItem(position: Int): T? {
        // Out-of-range positions return null instead of throwing.
        return if (position in pairs.indices) pairs[position].second else null
    }

    override fun getItemCount(): Int = pairs.size

    /**
     * The first element of each pair is the view type; getItemViewType throws for out-of-range
     * positions.
     */
    override fun getItemViewType(position: Int): Int = pairs[position].first

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCyviRixVH<T> {
        return createItemViewHolder(parent, viewType).apply {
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
