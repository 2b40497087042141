/*
 * Shows a large subscription card with a cover, a title, a description and up to three preview
 * images. While data is pending it shows a placeholder skeleton instead. The owner must pass the
 * adapter in through setAdapter. A click reads the item at absoluteAdapterPosition from that
 * adapter, reports a click event, then opens the exploration detail route with the content.
 * bindItem either shows the skeleton and returns, or clears the skeleton overlays and loads text
 * and images through SelectionImageLoader. onViewRecycled releases the loaded images, and
 * applyMargins rewrites margins for a flush layout.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.garberex.appcompat.cardView.COUIShadowCardView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.stats.units.category10000.SubWebShowUnit
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.SelectionLargeSubData
import com.heytap.pictorial.wallpaper.selection.adapter.SelectionAdapterManager
import com.heytap.pictorial.wallpaper.selection.stat.SelectionEventStat
import app.wallpaper.WallPaperMainBaseViewHolder
import support.isContextAlive

/**
 * 氛围卡大片子卡
 */
class SubscriptionLargeViewHolder(itemView: View) :
    WallPaperMainBaseViewHolder<SelectionLargeSubData>(itemView) {

    private val tag: String = "SelectionLargeModeViewHolder"

    private var coverImage: ImageView? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var previewImage1: ImageView? = null
    private var previewImage2: ImageView? = null
    private var previewImage3: ImageView? = null
    private var bottomMaskImage: ImageView? = null
    private var scanLightCover: ScanLightView? = null
    private var titleImage: ImageView? = null
    private var contentImage: ImageView? = null
    private var bottomMaskParent: COUIShadowCardView? = null
    private var previewContainer: LinearLayout? = null
    private var released = false
    private var loadedSize = Int.MAX_VALUE

    init {
        initView()
        // The click is reported before the context check, so the event is sent even when
        // navigation is then skipped. Adapter and position are read at click time, so the action
        // follows whatever item the holder is currently bound to.
        val action: (View) -> Unit = {
            reportItemClick()
            adapter?.items?.let {
                // Uses absoluteAdapterPosition like reportItemClick; a position out of range after
                // data changes yields no data, so nothing is opened.
                val data = it.getOrNull(absoluteAdapterPosition)?.data
                // Only ExplorationModelContent items navigate. Any other data type is ignored
                // without a log.
                if (data is ExplorationModelContent) {
                    // Navigation starts only from a live context. Otherwise the click is just
                    // logged.
                    if (itemView.context.isContextAlive()) {
                        ReadyGate.awaitInstance()
                            .build("/subscription/exploration_detail_from_selection")
                            .withParcelable("subscriptionBean", data)
                            .withBoolean("lookOverAll", false)
                            .withInt("detail_page_referer", SubWebShowUnit.REFERER_SELECTION)
                            .navigation(itemView.context)
                    } else {
                        PictorialLog.logVerbose(
                            TAG, "itemView.context is not available"
                        )
                    }
                }
            }
        }
        itemView.setClickWithTrigger { action.invoke(it) }

        TouchFeedbackHelper().setupTouchFeedbackWithClicks(targetView = itemView, isPressFeedback = true, actionUpForShortClickListener = null, actionUpForLongClickListener = null)
    }

    /**
     * Undoes showSkeleton by hiding the scan-light layer, stopping its animation and removing the
     * placeholder title and content images. Without this, a reused holder that last showed a
     * skeleton would keep those overlays above real content.
     */
    private fun resetOverlays() {
        scanLightCover?.visibility = View.INVISIBLE
        scanLightCover?.stopScan()
        titleImage?.visibility = View.GONE
        contentImage?.visibility = View.GONE
    }

    /**
     * Returns early for a missing view or a null or empty URL. Without a white border, the load
     * goes to SelectionImageLoader.loadImage with the bottom mask and the callback. With one,
     * loadLargeModeImage receives only the view and URL. In that case the mask and callback are
     * not passed on, and the caller's size callback never runs.
     */
    private fun loadImage(
        context: Context,
        tag: String,
        ivBottomMask: ImageView?,
        iv: ImageView?,
        url: String?,
        needWhiteBorder: Boolean,
        loadSuccessCallback: ((Int) -> Unit)
    ) {
        if (iv == null || url.isNullOrEmpty()) return
        if (!needWhiteBorder) {
            SelectionImageLoader.loadImage(
                context, tag, ivBottomMask, iv, url, false, loadSuccessCallback
            )
        } else {
            SelectionImageLoader.loadLargeModeImage(context, iv, url)
        }
    }

    /**
     * 回收ImageView
     */
    private fun recycleImage(imageView: ImageView) {
        // Glide is cleared only while the context is alive. The bitmap is set to null in either
        // case, so the view drops its current image.
        if (imageView.context.isContextAlive()) Glide.with(imageView.context).clear(imageView)
        imageView.setImageBitmap(null)
    }

    /**
     * Fills the cover and all three previews with placeholder drawables, shows the scan-light
     * layer and starts its next frame. It also shows the placeholder title and content images. The
     * text views and preview visibility are left as they were.
     */
    private fun showSkeleton() {
        coverImage?.setImageResource(R.drawable.selection_item_default_bg)
        scanLightCover?.visibility = View.VISIBLE
        scanLightCover?.scheduleNextFrame()
        titleImage?.visibility = View.VISIBLE
        contentImage?.visibility = View.VISIBLE

        previewImage1?.setImageResource(R.drawable.selection_item_large_mode_default_small_bg)
        previewImage2?.setImageResource(R.drawable.selection_item_large_mode_default_small_bg)
        previewImage3?.setImageResource(R.drawable.selection_item_large_mode_default_small_bg)
    }

    private fun initView() {
        coverImage = itemView.findViewById(R.id.iv_cover)
        titleView = itemView.findViewById(R.id.tv_title)
        contentView = itemView.findViewById(R.id.tv_content_des)
        previewImage1 = itemView.findViewById(R.id.iv_preview_1)
        previewImage2 = itemView.findViewById(R.id.iv_preview_2)
        previewImage3 = itemView.findViewById(R.id.iv_preview_3)
        bottomMaskImage = itemView.findViewById(R.id.iv_bottom_mask)
        scanLightCover = itemView.findViewById(R.id.scan_iv_cover)
        titleImage = itemView.findViewById(R.id.iv_title)
        contentImage = itemView.findViewById(R.id.iv_content_des)
        bottomMaskParent = itemView.findViewById(R.id.bottom_mask_parent)
        previewContainer = itemView.findViewById(R.id.ll_preview_container)
    }

    override fun bindItem(data: SelectionLargeSubData, position: Int) {
        // Skeleton items return here, so no text is set and no image load starts for them.
        if (data.isSkeletonDiagram) {
            showSkeleton()
            return
        }

        resetOverlays()

        // The inner content shadows the parameter from here on.
        val data = data.data
        titleView?.text = data.title
        contentView?.text = data.description

        // A null or empty cover URL starts no load, and the cover keeps whatever drawable it
        // already had.
        data.coverPicUrl?.let {
            if (it.isNotEmpty()) {
                loadImage(
                    itemView.context,
                    TAG,
                    bottomMaskImage,
                    coverImage,
                    it,
                    false
                ) { size -> loadedSize = size }
            }
        }

        val imageViews = listOf(previewImage1, previewImage2, previewImage3)

        // At most three URLs are used, one per preview slot. For example, two URLs give size 2, so
        // slot 2 is hidden and slots 0 and 1 are shown and loaded. A null list gives size 0 and
        // hides all three.
        val urlList = data.detailExamUrls?.take(3)
        var size = urlList?.size ?: 0
        if (size < 3) {
            for (i in size until 3) {
                imageViews[i]?.visibility = View.INVISIBLE
            }
        }

        // Each used slot is made visible again because an earlier bind with fewer URLs may have
        // hidden it.
        urlList?.forEachIndexed { index, info ->
            imageViews[index]?.visibility = View.VISIBLE
            // A type equal to 1 loads videoCoverPicUrl, and any other type, including null, loads
            // url. Previews pass needWhiteBorder true, so they go through loadLargeModeImage.
            loadImage(
                itemView.context,
                TAG,
                bottomMaskImage,
                imageViews[index],
                if (info.type?.equals(1) == true) {
                    info.videoCoverPicUrl
                } else info.url,
                true
            ) { loaded -> loadedSize = loaded }
        }

    }

    /**
     * Reports only when the position lies inside the adapter's list and the data is
     * ExplorationModelContent. The position sent is absoluteAdapterPosition plus 2, so position 0
     * is reported as 2.
     */
    private fun reportItemClick() {
        adapter?.items?.let {
            if (absoluteAdapterPosition in 0 until it.size) {
                val data = it[absoluteAdapterPosition].data
                if (data is ExplorationModelContent) {
                    SelectionEventStat.fireWallpaperSubClick(
                        data.id.toString(),
                        absoluteAdapterPosition + 2,
                        1
                    )
                }
            }
        }
    }

    /**
     * Set by the owner. While it is null, clicks neither report nor navigate.
     */
    private var adapter: SelectionAdapterManager? = null
    fun setAdapter(adapter: SelectionAdapterManager?) {
        this.adapter = adapter
    }

    fun getAdapter(): SelectionAdapterManager? {
        return adapter
    }

    /**
     * Clears the cover, the three previews and the bottom mask so a recycled holder shows no stale
     * image. Glide also drops pending requests for those views. Text and skeleton overlays are
     * left for the next bindItem to reset.
     */
    fun onViewRecycled() {
        PictorialLog.logDebug(TAG, "onViewRecycled")
        coverImage?.let { recycleImage(it) }
        previewImage1?.let { recycleImage(it) }
        previewImage2?.let { recycleImage(it) }
        previewImage3?.let { recycleImage(it) }
        bottomMaskImage?.let { recycleImage(it) }
    }

    /**
     * Removes the start and end margins from the cover and the bottom mask container. The preview
     * row, both text views and their placeholder images get the same start margin from the dimen
     * resource. Each view's params are assigned back so the change is applied. A view whose params
     * are not ConstraintLayout.LayoutParams is skipped.
     */
    fun applyMargins() {
        (coverImage?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            marginStart = 0
            marginEnd = 0
            coverImage?.layoutParams = this
        }

        (bottomMaskParent?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            marginStart = 0
            marginEnd = 0
            bottomMaskParent?.layoutParams = this
        }

        (previewContainer?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            marginStart = itemView.resources.getDimensionPixelOffset(
                R.dimen.selection_subscription_large_preview_margin
            )
            previewContainer?.layoutParams = this
        }

        (titleView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            marginStart = itemView.resources.getDimensionPixelOffset(
                R.dimen.selection_subscription_large_preview_margin
            )
            titleView?.layoutParams = this
        }

        (titleImage?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            marginStart = itemView.resources.getDimensionPixelOffset(
                R.dimen.selection_subscription_large_preview_margin
            )
            titleImage?.layoutParams = this
        }

        (contentView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            marginStart = itemView.resources.getDimensionPixelOffset(
                R.dimen.selection_subscription_large_preview_margin
            )
            contentView?.layoutParams = this
        }
        (contentImage?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            marginStart = itemView.resources.getDimensionPixelOffset(
                R.dimen.selection_subscription_large_preview_margin
            )
            contentImage?.layoutParams = this
        }
    }

    /**
     * Only logs and sets released. Images are cleared in onViewRecycled, not here.
     */
    override fun onUnbind() {
        PictorialLog.logInfo(TAG, "[release]")
        released = true
    }

    companion object {
        private const val TAG = "SelectionLargeSubViewHolder"
    }
}
