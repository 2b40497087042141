/*
 * Backs the gallery list with one mutable list of header, image and footer items, and each item's
 * own type field picks its view holder. `replaceData` swaps the whole list. `updateData` strips
 * placeholders and the footer, merges new image items through `appendData` (which removes
 * duplicates by `groupId_imageId` and keeps a single trailing footer), then refreshes. A
 * non-loading update that replaces placeholders gets a full refresh; other updates get a DiffUtil
 * result. Both paths recompute the header's liked flag from `isSameGallery`.
 */
package com.heytap.pictorial.feature.slide.ui_v10.gallery

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.feature.slide.bean.GalleryImageHeaderData
import com.heytap.pictorial.feature.slide.bean.LoadingItem
import com.heytap.pictorial.feature.slide.bean.SlideItem
import com.heytap.pictorial.slide.databinding.ItemGalleryFlowBinding
import com.heytap.pictorial.slide.databinding.ItemGalleryFlowEmptyBinding
import com.heytap.pictorial.slide.databinding.ItemGalleryFlowFooterBinding
import com.heytap.pictorial.slide.databinding.ItemGalleryFlowHeaderBinding

class GalleryFlowAdapter(
    private val mItemClick: (SlideItem) -> Unit,
    private val openMediaPage: (artId: Int) -> Unit,
    private val attentionMediaCallback: (
        media: MediaData,
        chat: BasePictorialData?
    ) -> Unit,
) : RecyclerView.Adapter<GalleryBaseViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_DEFAULT = 1
        const val VIEW_TYPE_FOOTER = 2
    }

    /**
     * `updateData` sets the liked flag only when element 0 is a `GalleryImageHeaderData`, so the
     * header is expected to come first.
     */
    var items = mutableListOf<SlideItem>()

    override fun getItemCount(): Int = items.size
    /**
     * Any type other than 0–2 falls through to the empty binding and `GalleryLoadingViewHolder`.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(data: List<SlideItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun indexOfItem(item: SlideItem): Int {
        return items.indexOf(item)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(addData: List<SlideItem>, isLoading: Boolean) {

        // This snapshot is taken before any removal; it serves as the old side of the diff and as
        // the source for the placeholder check.
        val oldList = ArrayList(items)

        if (!isLoading) {
            // `&&` binds tighter than `||`, so this removes every default item without data and
            // any footer.
            items.removeIf { it.data == null && it.type == VIEW_TYPE_DEFAULT || it.type == VIEW_TYPE_FOOTER }
        } else {
            // While loading, only data-less default items flagged `isLoading` are removed, along
            // with the footer.
            items.removeIf { it.type == VIEW_TYPE_DEFAULT && it.data == null && it.isLoading || it.type == VIEW_TYPE_FOOTER }
        }

        appendData(addData)
        val newList = ArrayList(items)

        // Checked on the snapshot, because the placeholders are already gone from `items`.
        val isPlaceholder = oldList.any { it.type == VIEW_TYPE_DEFAULT && it.data == null }
        // 第一次全量载入数据
        if (!isLoading && isPlaceholder) {
            items.clear()
            // `newList` always ends with the footer that `appendData` adds, so index 0 exists.
            val shouldLike = isSameGallery(newList)
            (newList[0] as? GalleryImageHeaderData)?.liked = shouldLike
            items.addAll(newList)
            notifyDataSetChanged()
            return
        }

        // 分页加载
        val diffCallback = GalleryDiffCallback(oldList, newList)
        val result = DiffUtil.calculateDiff(diffCallback)
        // The list is refilled before `dispatchUpdatesTo`, so the RecyclerView sees the new
        // contents when it applies the diff.
        items.clear()
        val shouldLike = isSameGallery(newList)
        (newList[0] as? GalleryImageHeaderData)?.liked = shouldLike
        items.addAll(newList)
        result.dispatchUpdatesTo(this)

    }

    fun appendData(addData: List<SlideItem>) {
        // Builds keys such as "12_5" for groupId 12 and imageId 5, from items that already have
        // data.
        val curKeys = items.filter { it.type == VIEW_TYPE_DEFAULT && it.data != null }
            .mapNotNull { it.data?.let { data -> "${data.groupId}_${data.imageId}" } }
            .toSet()

        // Only default items are taken from `addData`. An item with null data gets a null key,
        // which is never in `curKeys`, so it is always added.
        val itemsToAdd = addData.filter { it.type == VIEW_TYPE_DEFAULT }
            .filter { it.data?.let { data -> "${data.groupId}_${data.imageId}" } !in curKeys }

        if (itemsToAdd.isNotEmpty()) {
            items.addAll(itemsToAdd)
        }
        // A footer is added only if the last item is not one already, so repeated calls keep
        // exactly one.
        if (items.lastOrNull()?.type != VIEW_TYPE_FOOTER) {
            items.add(LoadingItem(VIEW_TYPE_FOOTER))
        }
    }

    /**
     * Returns false while any placeholder remains. Otherwise it returns true when every default
     * item has the same media id as the first one: ids 7, 7, 7 give true, and 7, 8 give false.
     */
    fun isSameGallery(newList: ArrayList<SlideItem>): Boolean {
        val hasPlaceholder = newList.any { it.type == VIEW_TYPE_DEFAULT && it.data == null }
        if (hasPlaceholder) {
            return false
        } else {
            return newList.filter { it.type == VIEW_TYPE_DEFAULT }.run {
                val firstId = first().data?.galleryMedia?.mediaId
                all { it.data?.galleryMedia?.mediaId == firstId }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding = when (viewType) {
            VIEW_TYPE_HEADER -> ItemGalleryFlowHeaderBinding.inflate(inflater, parent, false)
            VIEW_TYPE_DEFAULT -> ItemGalleryFlowBinding.inflate(inflater, parent, false)
            VIEW_TYPE_FOOTER -> ItemGalleryFlowFooterBinding.inflate(inflater, parent, false)
            else -> ItemGalleryFlowEmptyBinding.inflate(inflater, parent, false)
        }

        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                GalleryFlowViewHeaderViewHolder(binding, openMediaPage, attentionMediaCallback)
            }

            VIEW_TYPE_DEFAULT -> GalleryFlowViewHolder(binding, mItemClick)
            VIEW_TYPE_FOOTER -> GalleryFooterViewHolder(binding)
            else -> GalleryLoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: GalleryBaseViewHolder, position: Int) {
        // Holders get the whole list as well as their own item.
        holder.bind(items[position], items)
    }

    /**
     * Clearing the Glide request on the image view cancels any pending load, so a reused row does
     * not show the previous image.
     */
    override fun onViewRecycled(holder: GalleryBaseViewHolder) {
        if (holder is GalleryFlowViewHolder) {
            val binding = holder.binding
            if (binding is ItemGalleryFlowBinding) {
                Glide.with(binding.itemGalleryImg).clear(binding.itemGalleryImg)
            }
        }
    }
}
