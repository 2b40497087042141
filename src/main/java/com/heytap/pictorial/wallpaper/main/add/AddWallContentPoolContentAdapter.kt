/*
 * Displays a grid of wallpaper thumbnails for one tab from a single mutable list that grows
 * through addData. The adapter passes that same list object to every view holder it creates, so a
 * tapped holder opens the browse screen with the whole list and its own position. Content holders
 * load thumbnails with Glide at a fixed size and clear them when recycled. Header and footer
 * holders share the class but have no image view, so binding, clicking and clearing do nothing for
 * them.
 */
package com.heytap.pictorial.wallpaper.main.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.pictorial.common_ui.ext.numberToPx
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.HeaderFooterAdapter
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.browse.WallpaperBrowseActivity
import app.wallpaper.WallPaperMainBaseViewHolder
import support.isContextAlive
import java.lang.ref.WeakReference

class AddWallContentPoolContentAdapter(
    mContext: Context,
    private val tabName: String,
    private val tabNum: Int
) : HeaderFooterAdapter<AddWallContentPoolContentAdapter.AddWallpaperContentPoolViewHolder>(
    mContext
) {
    /**
     * Holders keep a reference to this list rather than their own, so items appended later are
     * visible to every holder when it opens the browser.
     */
    private val items = mutableListOf<BasePictorialData>()

    /**
     * Returns the live backing list, not a snapshot, so later addData calls change what the caller
     * holds.
     */
    fun getItems(): List<BasePictorialData> {
        return items
    }

    override fun onBindContentViewHolder(
        contentViewHolder: AddWallpaperContentPoolViewHolder,
        position: Int
    ) {
        contentViewHolder.bindItem(items[position], position)
    }

    override fun createContentViewHolder(
        parent: ViewGroup?,
        contentViewType: Int
    ): AddWallpaperContentPoolViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.add_wallpaper_content_pool_item_layout, parent, false)
        return AddWallpaperContentPoolViewHolder(view, items, tabName, tabNum);
    }

    override fun createFooterViewHolder(footer: View): AddWallpaperContentPoolViewHolder {
        return AddWallpaperContentPoolViewHolder(footer, items, tabName, tabNum)
    }

    override fun createHeaderViewHolder(header: View): AddWallpaperContentPoolViewHolder {
        return AddWallpaperContentPoolViewHolder(header, items, tabName, tabNum)
    }

    /**
     * Clearing here stops a reused holder from briefly showing the previous wallpaper while its
     * next load is still pending.
     */
    override fun onViewRecycled(holder: AddWallpaperContentPoolViewHolder) {
        super.onViewRecycled(holder)
        holder.clearImage()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: List<BasePictorialData>) {
        // The first batch triggers a full refresh. Later batches insert from the old size: with 20
        // items, adding 10 calls notifyItemRangeInserted(20, 10).
        if (items.isEmpty()) {
            items.addAll(data)
            notifyDataSetChanged()
        } else {
            val positionStart = items.size
            items.addAll(data)
            notifyItemRangeInserted(positionStart, data.size)
        }
    }

    override fun getContentCount(): Int {
        return items.size
    }

    inner class AddWallpaperContentPoolViewHolder(
        itemView: View,
        private val dataList: List<BasePictorialData>?,
        private val tabName: String,
        private val tabNum: Int
    ) : WallPaperMainBaseViewHolder<BasePictorialData>(itemView) {
        private var imageView: COUIRoundImageView? = null

        init {
            // Header and footer views carry no image
            if (itemView != getHeaderView() && itemView != getFooterView()) {
                imageView = itemView.findViewById(R.id.image_view)
            }
        }

        override fun bindItem(data: BasePictorialData, position: Int) {
            // Prefers the thumbnail and falls back to the download URL when no thumbnail is set.
            val url = data.thumbUrl ?: data.downloadUrl
            imageView?.apply {
                // The source data is cached on disk, but decoded bitmaps skip the memory cache.
                // RGB_565 uses two bytes per pixel instead of four, and the size is capped at 104
                // by 184 converted to pixels, which keeps memory low in a long grid.
                Glide.with(itemView.context)
                    .asBitmap()
                    .placeholder(R.drawable.wallpaper_built_in_card_bg)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(true)
                    .load(url)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .override(104.numberToPx(),  184.numberToPx())
                    .into(this)

                // This runs on every bind, so the click listener is replaced each time and always
                // uses the position from the latest bind.
                val touchFeedbackHelper = TouchFeedbackHelper()
                touchFeedbackHelper.setupTouchFeedbackWithClickArea(this)
                setClickWithTrigger() {
                    openWallpaperBrowser(itemView.context, position, tabName, tabNum)
                }
            }
        }


        fun clearImage() {
            imageView?.apply {
                setImageDrawable(null)
                // Glide.with rejects an activity that has already been destroyed, so the request
                // is cleared only while the context is still alive.
                if (isContextAlive(context)) {
                    Glide.with(context).clear(this)
                }
            }
        }

        fun openWallpaperBrowser(context: Context, position: Int, tabName: String, tabNum: Int) {
            val dataList = dataList?.let { it } ?: return
            // The tab number is passed one-based as a string, so tab 0 is sent as "1".
            WallpaperBrowseActivity.startWallpaperBrowse(
                WeakReference(context as Activity), dataList, position,
                6, -1, false, tabName, (tabNum + 1).toString()
            )
        }
    }
}
