/*
 * Adapts a RecyclerView to a selection data source. Item count and view types come from the
 * SelectionAdapterManager that createDataSource builds, and subclasses create and bind holders
 * through createHolder and bindHolder. Each payload bind records its holder in a list, and
 * recycling removes it, so notifyAllHolders reaches only the holders that are currently bound.
 * Recycling also lets each known holder type free its own resources.
 */
package com.heytap.pictorial.wallpaper.selection.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionAtlasViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionDailyViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionEmoTextViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionFunAreaViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionLargeModeViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SubscriptionCardViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SubscriptionLargeViewHolder
import app.wallpaper.WallPaperMainBaseViewHolder
import app.wallpaper.WallPaperMainStatusViewHolder

abstract class BaseSelectionAdapter : RecyclerView.Adapter<WallPaperMainBaseViewHolder<*>>() {

    private val TAG = "LockScreenSelectionBaseAdapter"

    abstract val logTag: String

    /**
     * Initialized while the base class is constructed, so createDataSource runs before any
     * subclass property initializer and must not depend on subclass state.
     */
    val dataSource = createDataSource()
    /**
     * Holders bound and not yet recycled, kept free of duplicates by the contains check in the
     * payload bind.
     */
    private val boundHolders = mutableListOf<WallPaperMainBaseViewHolder<*>>()
    abstract fun createDataSource(): SelectionAdapterManager
    var itemListener: WallPaperMainStatusViewHolder? = null
    var viewListener: SelectionEmoTextViewHolder? = null
    override fun getItemCount(): Int {
        return dataSource.itemCount
    }


    override fun getItemViewType(position: Int): Int {
        return dataSource.getItemTypeByPos(position)
    }


    /**
     * Only logs. RecyclerView's default payload bind reaches this overload through super, and the
     * real binding happens in bindHolder.
     */
    override fun onBindViewHolder(holder: WallPaperMainBaseViewHolder<*>, position: Int) {
        PictorialLog.logInfo(logTag,"onBindViewHolder, 1:holder:${holder.javaClass},position:$position")
    }

    abstract fun bindHolder(holder: WallPaperMainBaseViewHolder<*>, position: Int, payloads: MutableList<Any>)

    override fun onBindViewHolder(holder: WallPaperMainBaseViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // A holder rebound to a new position is already listed, so it is added only once.
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder)
        }
        bindHolder(holder, position, payloads)
    }

    abstract fun createHolder(parent: ViewGroup, viewType: Int): WallPaperMainBaseViewHolder<*>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallPaperMainBaseViewHolder<*> {
        return createHolder(parent, viewType)
    }

    /**
     * The holder leaves boundHolders before its type-specific cleanup, so notifyAllHolders no
     * longer reaches it; holder types not named below get no extra cleanup.
     */
    override fun onViewRecycled(holder: WallPaperMainBaseViewHolder<*>) {
        super.onViewRecycled(holder)
        boundHolders.remove(holder)
        if (holder is SelectionLargeModeViewHolder) {
            holder.recycleImages()
        } else if (holder is SelectionDailyViewHolder) {
            holder.clearLayoutManager()
        }else if (holder is SelectionAtlasViewHolder) {
            holder.clearLayoutManager()
        } else if (holder is SelectionFunAreaViewHolder) {
            holder.onViewRecycled()
        } else if (holder is SubscriptionLargeViewHolder) {
            holder.onViewRecycled()
        } else if (holder is SubscriptionCardViewHolder) {
            holder.onViewRecycled()
        }
    }

    /**
     * Calls onUnbind on every holder bound and not yet recycled, in the order they were first
     * bound.
     */
    fun notifyAllHolders() {
        boundHolders.forEach {
            it.onUnbind()
        }
    }
}
