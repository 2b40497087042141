/*
 * Adapter for the wallpaper preview row: items feeds both view types, with type 3 inflating the
 * "find more" cell and every other type a list item cell. Each list item holder gets the same
 * ExploreService, resolved lazily through a ReadyGate route on first use, and
 * releaseWallpaperApplied uses that service too. updateData swaps in new data either by a full
 * reset or by a DiffUtil pass using PreviewItemDiffCallback. Recycled holders have release called
 * on them.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import app.exposure3.ExposureAdapter
import app.wallpaper.PreviewListener

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.PreviewItemData
import com.heytap.pictorial.wallpaper.viewholder.newwallpaper.BaseItemViewHolder
import com.heytap.pictorial.wallpaper.viewholder.newwallpaper.FindMoreViewHolder
import com.heytap.pictorial.wallpaper.viewholder.newwallpaper.WallpaperListItemViewHolder

class WallpaperListAdapter(private val callback: PreviewListener) :
    ExposureAdapter<BaseItemViewHolder<PreviewItemData>>() {

    private val tag: String = "WallpaperListAdapter"
    var items: List<PreviewItemData> = listOf()


    /**
     * Resolved on first use; the navigation result is cast to ExploreService, so the route must
     * resolve to that type.
     */
    private val exploreServiceLazy = lazy {
        ReadyGate.getInstance()
            .build("/subscription/service")
            .navigation() as ExploreService
    }
    private val exploreService: ExploreService get() = exploreServiceLazy.value

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type


    override fun onBindViewHolder(holder: BaseItemViewHolder<PreviewItemData>, position: Int) {
        // The holder is bound before logging; the when below only writes a type-specific debug
        // line.
        holder.bind(items[position])
        val data = items[position]
        when {
            data.isLocalWallpaperType() -> {
                PictorialLog.logDebug(
                    tag,
                    "onBindViewHolder: postion=$position,isLocalWallpaperType=${data.isLocalWallpaperType()},isApplied=${data.isApplied},imageCount=${data.imageCount}"
                )
            }

            data.isFindMoreType() -> {
                PictorialLog.logDebug(
                    tag,
                    "onBindViewHolder: poston =$position,isFindMoreType=${data.isFindMoreType()}"
                )
            }

            else -> {
                PictorialLog.logDebug(
                    tag,
                    "onBindViewHolder: position=$position, id=${(data.extraData as? ExplorationModelContent)?.id},title=${(data.extraData as? ExplorationModelContent)?.title},isApplied=${data.isApplied}"
                )
            }
        }
    }


    fun getItem(position: Int): PreviewItemData {
        return items[position]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<PreviewItemData> {
        // Type values come from PreviewItemData.type via getItemViewType, so an unknown type falls
        // through to the list item layout.
        return when (viewType) {
            // "find more" entry
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_find_more, parent, false)
                FindMoreViewHolder(view, callback)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_top_image_view, parent, false)
                WallpaperListItemViewHolder(view, callback, exploreService)
            }
        }

    }

    override fun onViewRecycled(holder: BaseItemViewHolder<PreviewItemData>) {
        super.onViewRecycled(holder)
        PictorialLog.logDebug(
            tag,
            "onViewRecycled: postion=${holder.absoluteAdapterPosition}},text=${(holder as? WallpaperListItemViewHolder)?.nameView?.text}"
        )
        // Lets the holder free its own resources each time RecyclerView recycles it.
        holder.release()
    }

    fun releaseWallpaperApplied() {
        exploreService.releaseWallpaperAppliedController()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        newList: List<PreviewItemData>,
        dataUpdateCallback: ((isReloadingNotify: Boolean) -> Unit),
        updateComplete: () -> Unit
    ) {
        newList.forEach { item ->
            PictorialLog.logDebug(tag, "updateData, item=${item}")
        }
        // A full reset is used when the list is empty or holds any sketch item, so placeholders
        // are replaced wholesale instead of diffed; this branch returns without calling
        // updateComplete.
        if (items.isEmpty() || items.firstOrNull { it.isSketchType() } != null) {
            // tells the caller whether the list held data before this update
            dataUpdateCallback(items.isNotEmpty())
            items = newList
            notifyDataSetChanged()
            return
        }
        // The diff is computed on the calling thread against the list still held in items.
        val diffUtil = PreviewItemDiffCallback(items, newList)
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        // Example: going from 4 items to 5 reports true, because the old list was non-empty.
        dataUpdateCallback(items.isNotEmpty())
        diffResult.dispatchUpdatesTo(this)
        items = newList
        updateComplete()
    }

    class PreviewItemDiffCallback(
        private val oldList: List<PreviewItemData>,
        private val newList: List<PreviewItemData>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Items of different kinds never match, so a type change becomes a remove plus an insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            var result = false
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            if (oldItem.isLocalWallpaperType() && newItem.isLocalWallpaperType()) {
                //本地壁纸数据， 如果新增、减少一些壁纸，需要刷新
                if (oldItem.imageCoverUrl == newItem.imageCoverUrl && oldItem.imageCount == newItem.imageCount) {
                    result = true
                }
            } else if (oldItem.isChoiceWallpaperType() && newItem.isChoiceWallpaperType()) {
                // Matched by ExplorationModelContent id; if both extras are missing or not that
                // type, both sides are null and they count as the same item.
                if ((oldItem.extraData as? ExplorationModelContent)?.id == (newItem.extraData as? ExplorationModelContent)?.id) {
                    result = true
                }
            } else if (oldItem.isFindMoreType() && newItem.isFindMoreType()) {
                // There is at most one kind of find-more entry, so any two are treated as the same
                // item.
                result = true
            }

            PictorialLog.logDebug(
                "PreviewItemDiffCallback",
                "[areItemsTheSame],result =${result},oldItemPosition=${oldItemPosition},newItemPosition=${newItemPosition}, oldItem=${oldItem.imageDes}, newItem=${newItem.imageDes}"
            )
            return result
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            var result = false
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // A mismatch in any of these five fields triggers a rebind of the item; for example,
            // toggling isApplied alone refreshes the cell.
            if (oldItem.imageCoverUrl == newItem.imageCoverUrl
                && oldItem.imageDes == newItem.imageDes
                && oldItem.imageCount == newItem.imageCount
                && oldItem.type == newItem.type
                && oldItem.isApplied == newItem.isApplied
            ) {
                result = true
            }

            PictorialLog.logDebug(
                "PreviewItemDiffCallback",
                "[areContentsTheSame],result =${result},oldItemPosition=${oldItemPosition},newItemPosition=${newItemPosition}, oldItem=${oldItem.imageDes}, newItem=${newItem.imageDes}, oldApplied=${oldItem.isApplied}, newApplied=${newItem.isApplied}"
            )
            return result
        }
    }
}
