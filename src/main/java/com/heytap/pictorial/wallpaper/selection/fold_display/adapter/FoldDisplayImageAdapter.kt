/*
 * Fills a grid of square image cards from a SelectionImageData whose pictureQueue supplies one
 * Group per cell. The caller sets grid params and the click listener, then calls setData. The item
 * count follows the stored queue, and each bind reads the shared selectionData and pictureQueue.
 * Each holder sizes itself once when it is created. Then, on every bind, it either shows a
 * scanning skeleton or loads the group's first image with Glide and sets a click that reports the
 * queue and position to the listener.
 */
package com.heytap.pictorial.wallpaper.selection.fold_display.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.selection.stat.SelectionEventStat
import com.heytap.pictorial.wallpaper.ui.adapter.ClickableItemViewHolder

import picture.model.SelectionImageData

class FoldDisplayImageAdapter : RecyclerView.Adapter<FoldDisplayImageAdapter.ImageViewHolder>() {

    /**
     * Kept beside selectionData so getItemCount and the click handlers can read the queue
     * directly; it stays null, and the list stays empty, until setData runs.
     */
    private var pictureQueue: PictureQueue? = null
    private var listener: OnImageClickListener? = null

    /** 列数量 */
    private var spanCount: Int = 0

    /** item 的 margin  */
    private var padding: Int = 0

    /**
     * Read on every bind to choose between skeleton and image; until setData is called,
     * onBindViewHolder binds nothing.
     */
    private var selectionData: SelectionImageData? = null

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        PictorialLog.logDebug(TAG, "onBindViewHolder")

        selectionData?.let {
            holder.bindSelectionData(it, position)
        }

    }

    override fun getItemCount(): Int {
        return pictureQueue?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        PictorialLog.logDebug(TAG, "onCreateViewHolder")

        return ImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.selection_fold_display_item, parent, false)
        )
    }

    /**
     * Stores the column count and gap used by adjustItemSize. They only affect holders created
     * afterwards, since sizing happens once in each holder's init. spanCount must be above zero,
     * or that division throws ArithmeticException.
     */
    fun setGridParams(
        spanCount: Int,
        padding: Int
    ) {
        this.spanCount = spanCount
        this.padding = padding
    }

    fun setOnImageClickListener(listener: OnImageClickListener) {
        this.listener = listener
    }

    /**
     * Replaces both the data and its queue, then refreshes positions from 0 up to the new queue
     * size; a null queue gives a count of 0.
     */
    fun setData(data: SelectionImageData) {
        selectionData = data
        pictureQueue = data.pictureQueue
        notifyItemRangeChanged(0, data.pictureQueue?.size ?: 0)
    }

    inner class ImageViewHolder(itemView: View) : ClickableItemViewHolder(itemView) {

        private val imageView: COUIRoundImageView = itemView.findViewById(R.id.image_view)
        private val titleView: TextView = itemView.findViewById(R.id.image_title)
        private val scanLightView: ScanLightView = itemView.findViewById(R.id.scan_image_view)

        init {
            onViewClicked(itemView)
            adjustItemSize()
        }

        /**
         * With the skeleton flag set, every position shows the placeholder whatever the queue
         * holds. Otherwise the scan is stopped first, so a recycled holder that was scanning shows
         * only the image. A missing group leaves the cell as it was.
         */
        fun bindSelectionData(
            selectionImageData: SelectionImageData,
            position: Int
        ) {
            if (selectionImageData.isShowSkeletonDiagram) {
                showPlaceholder()
            } else {
                hideScanLight()
                pictureQueue?.get(position)
                    ?.let { bindImage(it, position) }
            }
        }

        fun hideScanLight() {
            scanLightView.visibility = View.INVISIBLE
            scanLightView.stopScan()
        }

        /**
         * Splits the screen's short side into spanCount equal squares, with a padding gap before,
         * between and after them. For example, 1080 px with 2 columns and 24 px gives (1080 - 3 *
         * 24) / 2 = 504 px for the item, the image and the scan overlay alike. Integer division
         * drops any remainder.
         */
        fun adjustItemSize() {
            val imageViewLayoutParams = imageView.layoutParams
            val screenShortSide = ScreenUtils.getScreenShortSide(itemView.context)
            val itemViewWidth = (screenShortSide - (spanCount + 1) * padding) / spanCount
            imageViewLayoutParams.width = itemViewWidth
            imageViewLayoutParams.height = itemViewWidth
            imageView.layoutParams = imageViewLayoutParams

            val scanImageLayoutParams = scanLightView.layoutParams
            scanImageLayoutParams.width = itemViewWidth
            scanImageLayoutParams.height = itemViewWidth
            scanLightView.layoutParams = scanImageLayoutParams

            val layoutParams = itemView.layoutParams
            layoutParams.width = itemViewWidth
            layoutParams.height = itemViewWidth
            itemView.layoutParams = layoutParams
            PictorialLog.logInfo(
                TAG,
                "screenWidth=$screenShortSide, itemWidth=$itemViewWidth"
            )
        }

        /**
         * Shows the default background with the scan overlay visible and calls scheduleNextFrame
         * on it; hideScanLight later hides the overlay and calls stopScan.
         */
        fun showPlaceholder() {
            imageView.setImageResource(R.drawable.selection_item_default_bg)
            scanLightView.visibility = View.VISIBLE
            scanLightView.scheduleNextFrame()
        }

        fun bindImage(
            group: Group,
            position: Int
        ) {
            // Only the group's first image is shown; its URL is the first non-null of path,
            // downloadUrl and thumbUrl.
            val imageInfo = group[0]
            val imageId = imageInfo.imageId
            val groupId = imageInfo.groupId
            val imageUrl = imageInfo.path ?: imageInfo.downloadUrl ?: imageInfo.thumbUrl ?: ""

            PictorialLog.logDebug(
                TAG,
                "bindImage imageId=$imageId, imageUrl=$imageUrl, position=$position"
            )
            PictorialLog.logDebug(TAG, "text=${imageInfo.displayTitle}")
            // The click handler is set again on every bind, so it captures this position and this
            // image's ids. It passes the whole queue plus the position to the listener, and fires
            // the fold-click stat only while a queue is held.
            itemView.setClickWithTrigger {
                PictorialLog.logInfo(TAG, "onClick")
                pictureQueue?.let { pictureQueue ->
                    listener?.onImageClick(imageView, pictureQueue, position)

                    SelectionEventStat
                        .fireMagazineFoldClick(imageId, groupId)
                }
            }
            pressAnimateHelperProxy.setPressScale(0.92f)
            // A trailing " |" is removed from the display title; any other text is shown as it is.
            titleView.text =
                imageInfo.displayTitle.removeSuffix(" |")
            // DATA disk caching keeps the fetched source data rather than transformed results, and
            // the memory cache stays on; the atlas card background shows until the bitmap arrives.
            Glide.with(itemView.context)
                .asBitmap()
                .placeholder(R.drawable.wallpaper_atlas_card_bg)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .load(imageUrl)
                .into(imageView)
        }
    }

    companion object {
        private const val TAG: String = "FoldDisplayImageAdapter"
    }

    /**
     * Handed in through FoldDisplayMainAdapter to every nested image adapter; it receives the
     * tapped ImageView, the full queue and the tapped index.
     */
    interface OnImageClickListener {
        fun onImageClick(
            currentView: ImageView,
            queue: PictureQueue,
            curPosition: Int
        )
    }
}
