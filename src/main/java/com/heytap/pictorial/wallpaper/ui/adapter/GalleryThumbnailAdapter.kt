/*
 * Shows album images as rounded thumbnails in a RecyclerView and reports taps and delete taps
 * through callbacks. Glide loads each image; if both cached entries for its path exist it uses
 * CropThumbnailTransformation, otherwise a center crop. Gallery mode picks the layout, the corner
 * radius and whether the delete icon shows. Outside gallery mode, selectedPosition decides which
 * row shows the selected background, and a tap updates it before the click callback runs. setItems
 * fills the list on the first call and uses DiffUtil on later calls.
 */
package com.heytap.pictorial.wallpaper.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.ui.adapter.AlbumAdapter.AlbumItem
import com.heytap.pictorial.wallpaper.utils.CropThumbnailTransformation
import com.heytap.pictorial.wallpaper.utils.WallpaperInfoCache
import java.lang.ref.WeakReference

/**
 * The activity is held weakly; once it is cleared, image loads and selection background updates
 * are skipped during bind.
 */
class GalleryThumbnailAdapter(private var mContext: WeakReference<Activity>) :
    RecyclerView.Adapter<GalleryThumbnailAdapter.ThumbnailViewHolder<AlbumItem>>() {

    /**
     * Read at bind time for the radius and delete icon, but the layout is chosen only when a
     * holder is created.
     */
    private var galleryMode = false
    private var clickListeners: AlbumItemClick? = null

    private val items: ArrayList<AlbumItem> = ArrayList()

    /**
     * Only onCreateViewHolder calls this, so holders created before setGalleryMode keep their old
     * layout until they are recreated.
     */
    private fun layoutId(): Int {
        return if (galleryMode) {
            R.layout.gallery_thumbnail_item_gallery
        } else {
            R.layout.gallery_thumbnail_item
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * return the index of item in the current album, 0 if it doesn't contain
     */
    fun indexOf(currentAlbumFile: AlbumItem): Int {
        // Matches by identity (===), so an equal but separate AlbumItem is not found. A miss
        // returns 0, the same as a match at the first row.
        items.forEachIndexed { index, albumFile ->
            if (currentAlbumFile === albumFile) {
                return index
            }
        }
        return 0
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ThumbnailViewHolder<AlbumItem>, position: Int) {
        with(holder) {
            // The holder keeps the bound item, so the click lambdas below read the item at click
            // time rather than a captured value.
            setItem(items[position])
            getItem()?.let { albumItem ->
                val radius = if (galleryMode) {
                    BaseApplication.getInstance().resources.getDimension(R.dimen.new_content_padding_8)
                } else {
                    BaseApplication.getInstance().resources.getDimension(R.dimen.new_content_padding_12)
                }
                // load wallpaper cropInfo
                val cropInfo = WallpaperInfoCache.getPictorialInfo(getItem()?.imageData?.path ?: "")
                // load wallpaper statusInfo
                val statusInfo = WallpaperInfoCache.getWallpaperInfo(getItem()?.imageData?.path ?: "")
                // Both cached entries must exist for the crop transformation. In either branch the
                // crop runs first and RoundedCorners rounds the result.
                if (cropInfo != null && statusInfo != null) {
                    mContext.get()?.let { activity ->
                        Glide.with(activity)
                            .load(albumItem.imageData.path)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                        CropThumbnailTransformation(cropInfo, statusInfo),
                                        RoundedCorners(radius.toInt())
                                    )
                                )
                            )
                            .into(getThumbnailView())
                    }
                } else {
                    PictorialLog.logDebug(TAG, "cropInfo or statusInfo is null")
                    mContext.get()?.let { activity ->
                        Glide.with(activity)
                            .load(albumItem.imageData.path)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                        CenterCrop(),
                                        RoundedCorners(radius.toInt())
                                    )
                                )
                            )
                            .into(getThumbnailView())
                    }
                }
            }
            // Gallery mode only shows the delete icon and does not change the selection
            // backgrounds.
            if (galleryMode) {
                getDeleteIcon().visibility = View.VISIBLE
            } else {
                getDeleteIcon().visibility = View.INVISIBLE
                mContext.get()?.let { _ ->
                    if (selectedPosition == position) {
                        getSelectBgView().visibility = View.VISIBLE
                        getUnselectBgView().visibility = View.GONE
                    } else {
                        getSelectBgView().visibility = View.GONE
                        getUnselectBgView().visibility = View.VISIBLE
                    }
                }
            }
            // The listener is set again on every bind. adapterPosition is read at click time,
            // because the bound position can be out of date after DiffUtil moves rows.
            getThumbnailView().setClickWithTrigger {
                // onItemClick callback
                val currentPosition = adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setClickWithTrigger
                // Storing the selection and redrawing every row also clears the background on the
                // row that was selected before. The callback then gets the new position.
                setSelectedPosition(currentPosition)
                notifyDataSetChanged()
                // getItem is non-null here because onBindViewHolder always calls setItem before
                // this listener can fire.
                clickListeners?.onItemClick?.invoke(currentPosition, getItem()!!)
            }
            getDeleteIcon().setClickWithTrigger {
                clickListeners?.onDeleteClick?.invoke(getItem()!!)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ThumbnailViewHolder<AlbumItem> {
        val itemView = LayoutInflater.from(mContext.get())
            .inflate(layoutId(), parent, false)
        return ThumbnailViewHolder(itemView)
    }

    /**
     * -1 means no selection. The value is a plain index, and setItems does not update it, so after
     * a diff it can point at a different item.
     */
    private var selectedPosition = -1

    /**
     * Compares paths by string equality and refreshes only the first matching row; if no row
     * matches, nothing happens.
     */
    fun refreshItem(path: String) {
        items.forEachIndexed { index, albumItem ->
            if (path == albumItem.imageData.path) {
                PictorialLog.logDebug(TAG, "[refreshUI] index: $index")
                notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Builds a new AlbumItemClick from the DSL block and replaces any earlier listeners.
     */
    fun setButtonClickListeners(buttonClickBuilder: AlbumItemClick.() -> Unit) {
        val listeners = AlbumItemClick().apply(buttonClickBuilder)
        this.clickListeners = listeners
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedItem(currentAlbumFile: AlbumItem) {
        items.forEachIndexed { index, albumFile ->
            if (currentAlbumFile === albumFile) {
                selectedPosition = index
                notifyDataSetChanged()
                return
            }
        }
        selectedPosition = -1
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(b: List<AlbumItem>?) {
        if (b != null) {
            if (items.isEmpty()) {
                items.addAll(b)
                notifyDataSetChanged()
            } else {
                val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun areContentsTheSame(
                        oldItemPosition: Int,
                        newItemPosition: Int
                    ): Boolean {
                        // isChecked is compared too, so a row whose flag changed gets a change
                        // event even when its image is the same.
                        return items[oldItemPosition].imageData === b[newItemPosition].imageData
                                && items[oldItemPosition].isChecked == b[newItemPosition].isChecked
                    }

                    override fun areItemsTheSame(
                        oldItemPosition: Int,
                        newItemPosition: Int
                    ): Boolean {
                        return items[oldItemPosition].imageData === b[newItemPosition].imageData
                    }

                    override fun getNewListSize(): Int {
                        return b.size
                    }

                    override fun getOldListSize(): Int {
                        return items.size
                    }
                })
                // The diff must be computed before the list is cleared, because the callback reads
                // items. The updates are sent after the new contents are in place, so rebinds see
                // the new data.
                items.clear()
                items.addAll(b)
                diffResult.dispatchUpdatesTo(this)
            }
        } else {
            items.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Triggers no redraw; rows show the new mode only after they are rebound.
     */
    fun setGalleryMode(galleryMode: Boolean) {
        this.galleryMode = galleryMode
    }

    /**
     * Does not notify; onBindViewHolder follows this with notifyDataSetChanged.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    /**
     * Both callbacks are optional, and the adapter calls them only when they have been set.
     */
    inner class AlbumItemClick {
        private var _onItemClick: ((Int, AlbumItem) -> Unit)? = null
        val onItemClick get() = _onItemClick

        private var _onDeleteClick: ((AlbumItem) -> Unit)? = null
        val onDeleteClick get() = _onDeleteClick

        fun setOnItemClick(action: (Int, AlbumItem) -> Unit) {
            _onItemClick = action
        }

        fun setOnDeleteClick(action: (AlbumItem) -> Unit) {
            _onDeleteClick = action
        }
    }

    /**
     * Finds its four views once, so every layout inflated by this adapter must contain all four
     * ids.
     */
    class ThumbnailViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var item: T? = null
        private val deleteIcon: ImageView = itemView.findViewById(R.id.iv_delete)
        private val thumbnailView: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        private val selectBgView: ImageView = itemView.findViewById(R.id.iv_select_bg)
        private val unselectBgView: ImageView = itemView.findViewById(R.id.iv_unselect_bg)

        fun setItem(item: T?) {
            this.item = item
        }

        fun getItem() = item

        fun getSelectBgView() = selectBgView
        fun getUnselectBgView() = unselectBgView

        fun getDeleteIcon() = deleteIcon

        fun getThumbnailView() = thumbnailView
    }

    companion object {
        private const val TAG = "GalleryThumbnailAdapter"
    }

}
