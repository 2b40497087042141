/*
 * Lists wallpaper pictures as image cards, optionally followed by one footer view supplied from
 * outside. The last position gets the footer view type, but a footer holder is created only when
 * footerView is set. Image holders load their picture with Glide and report taps to itemListener
 * after a short delay. Positions past the end of items are bound with null data, which loads
 * nothing and ignores taps.
 */
package com.heytap.pictorial.wallpaper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.R

class WallpaperMoreAdapter : RecyclerView.Adapter<WallpaperMoreAdapter.BaseViewHolder2>() {

    /**
     * Callers can change its contents but cannot replace the list.
     */
    var items: MutableList<BasePictorialData> = mutableListOf()
        private set
    /**
     * Chooses the image source in ImageViewHolder.bind.
     */
    var mode: Int = 0
    var footerView: View? = null

    abstract class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: BasePictorialData?, pos: Int)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 4 items and a footer, the count is 5 and only position 4 gets type 1.
        // Without a footer, position 3 gets type 1, but onCreateViewHolder then builds an image
        // card because footerView is null.
        return if (0 != itemCount && position == itemCount - 1) {
            1
        } else {
            0
        }
    }

    class MoreViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        override fun bind(data: BasePictorialData?, pos: Int) {
        }
    }

    inner class ImageViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        private val coverImage: COUIRoundImageView = itemView.findViewById(R.id.self_select_image_view)

        init {
            TouchFeedbackHelper().setupTouchFeedback(itemView)
        }

        override fun bind(data: BasePictorialData?, pos: Int) {
            // The click captures the data and pos from this bind.
            itemView.setOnClickListener { view ->
                onItemClick(data, this@WallpaperMoreAdapter, pos, view)
            }

            // Mode 3 shows the full-size image, other modes the thumbnail.
            val imageUrl = (if (mode == 3) data?.downloadUrl else data?.thumbUrl).orEmpty()

            data?.let {
                Glide.with(itemView.context).asBitmap()
                    .placeholder(R.drawable.wallpaper_built_in_card_bg)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .load(imageUrl)
                    .into(coverImage)
            }
        }

        private fun onItemClick(data: BasePictorialData?, adapter: WallpaperMoreAdapter, pos: Int, view: View) {
            // The tap is handled 100 ms later through the item view's handler, and it reports the
            // position bound when the click listener was set.
            itemView.postDelayed({
                onClickDelayed(data, adapter, pos)
            }, 100L)
        }
        
        private fun onClickDelayed(data: BasePictorialData?, adapter: WallpaperMoreAdapter, pos: Int) {
            // Footer rows carry null data, so they never reach itemListener.
            if (data != null) {
                adapter.itemListener?.onItemClick(data, pos)
            }
        }
    }

    interface ItemListener {
        fun onItemClick(data: BasePictorialData, position: Int)
    }

    var itemListener: ItemListener? = null

    override fun getItemCount(): Int {
        // The footer adds one row when present; for example, 6 items plus a footer gives 7.
        var count = items.size
        footerView?.let {
            count+=1
        }
        return count
    }

    companion object {
        private const val VIEW_TYPE_FOOTER = 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Example: with 3 items, positions 0 to 2 get their data and position 3, the footer, gets
        // null.
        if (position <= items.size - 1) {
            holder.bind(items[position], position)
        } else {
            holder.bind(null, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val holder: BaseViewHolder2
        // The footer view is wrapped directly, so the same footer instance backs every footer
        // holder.
        if (footerView != null && viewType == VIEW_TYPE_FOOTER) {
            holder = MoreViewHolder(footerView!!)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.wallpaper_more_item_layout, null, false)
            holder = ImageViewHolder(view)
        }
        return holder
    }
}
