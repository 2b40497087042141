package com.heytap.pictorial.cyvirix.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH

/**
 * A list of one kind of item of the pull space page (e.g. the secondary services): each row is made
 * by createItemViewHolder and bound by bindItem; a tap on a row goes to the click listener the row
 * reads when it binds.
 */
abstract class BaseCyviRixAdapter<T> : RecyclerView.Adapter<BaseCyviRixVH<T>>() {
    open var tag: String = javaClass.simpleName

    protected val data: MutableList<T> = mutableListOf()

    private var itemClickListener: ((view: View, item: T, position: Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    open fun setData(data: MutableList<T>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setClickListener(listener: ((view: View, item: T, position: Int) -> Unit)?) {
        itemClickListener = listener
    }

    fun getItemClickListener(): ((view: View, item: T, position: Int) -> Unit)? = itemClickListener

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCyviRixVH<T> =
        createItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseCyviRixVH<T>, position: Int) = bindItem(holder, position)

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseCyviRixVH<T>

    abstract fun bindItem(holder: BaseCyviRixVH<T>, position: Int)
}
