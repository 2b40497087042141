/*
 * Base RecyclerView adapter that holds its rows in the items list and passes view holder creation
 * and binding to two abstract hooks, so subclasses only build and fill holders while the row count
 * follows items.size.
 */
package com.heytap.pictorial.wallpaper.special

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperSpecialBaseViewHolder

abstract class WallpaperBaseAdapter<D, V : WallpaperSpecialBaseViewHolder<D>> :
    RecyclerView.Adapter<V>() {
    open val logTag: String = ""
    /**
     * Assigning or editing this list sends no notification, so subclasses notify RecyclerView
     * after changing it.
     */
    var items: MutableList<D> = ArrayList()
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: V, position: Int) {
        bindItemViewHolder(holder, position);
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V {
        return createItemViewHolder(parent, viewType)
    }
    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): V
    abstract fun bindItemViewHolder(holder: V, position: Int)
}
