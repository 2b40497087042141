/*
 * Shows album images as pages of crop views, loading each from its local file together with any
 * wallpaper and crop info cached under the same path. The adapter keeps its own copy of the album
 * items. Binding a page first attaches a crop listener that writes matrix and bitmap changes back
 * into WallpaperInfoCache, keyed by the image path, and then starts the load. When the existing
 * cache entry does not take a matrix change, a new entry is stored and the registered
 * PreviewPathListener receives the path. The activity is held weakly, so inflation and loading
 * both go through that reference.
 */
package com.heytap.pictorial.wallpaper.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.config3.OptionConfig
import app.crop.CropInfo
import app.crop.ImageStatusInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.LoadingView
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.ui.crop.CropImageView
import com.heytap.pictorial.wallpaper.utils.GalleryUtils
import com.heytap.pictorial.wallpaper.utils.WallpaperInfoCache
import java.lang.ref.WeakReference

class GalleryPreviewAdapter(private var mContext: WeakReference<Activity>) :
    RecyclerView.Adapter<GalleryPreviewAdapter.PreviewViewHolder>() {
    private val tag = "GalleryPreviewAdapter"
    /**
     * Private copy of the items. setItems replaces its contents, so later edits to the caller's
     * list do not show here.
     */
    private val items = mutableListOf<AlbumAdapter.AlbumItem>()
    private var listener: PreviewPathListener? = null

    /**
     * Receives the path of an image whose crop matrix was stored in the cache as a new entry
     * rather than taken by an existing one.
     */
    interface PreviewPathListener {
        fun onPathReady(path: String)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<AlbumAdapter.AlbumItem>?) {
        // Clearing before adding means a null argument leaves the adapter empty, and the full
        // refresh runs in either case.
        items.clear()
        value?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Redraws one page, which rebinds it and so sets a fresh listener and reloads its image.
     */
    fun refreshItem(position:Int){
        notifyItemChanged(position)
    }

    class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cropView: CropImageView = itemView.findViewById(R.id.img_item_preview_viewpager)
        val progress = itemView.findViewById<LoadingView>(R.id.progress)
        var albumInfo: AlbumAdapter.AlbumItem? = null

        init {
            // With the screen-adaptive config, the whole image is fitted into the view instead of
            // using the layout's scale type.
            if (OptionConfig.isScreenAdaptive()) {
                cropView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }
    }

    override fun getItemCount() = items.size

    @SuppressLint("CheckResult")
    fun loadPreview(albumInfo: AlbumAdapter.AlbumItem, holder: PreviewViewHolder) {
        val imageData = albumInfo.imageData
        val path = imageData.path
        // Only a usable local path is handed to the loader; the cache lookups use the raw path.
        val localPath = path.takeUnless { FileUtils3.isFileMissingOrEmpty(it) }
        val wallpaperInfoCache = WallpaperInfoCache
        GalleryUtils.loadLocalImageWithStatus(
            mContext,
            localPath,
            holder.cropView,
            holder.progress,
            imageData.orientaion,
            wallpaperInfoCache.getWallpaperInfo(path ?: ""),
            wallpaperInfoCache.getCropInfo(path ?: "")
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val itemView =
            LayoutInflater.from(mContext.get()).inflate(R.layout.item_crop_viewpager, parent, false)
        return PreviewViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        val albumInfo = items[position]
        holder.albumInfo = albumInfo
        // A new listener is set on every bind and captures this position's item, so a recycled
        // view reports changes under the path of the item it now shows.
        holder.cropView.setBitmapListener(object : CropImageView.CropImageListener {
            override fun onMatrixChanged(info: CropInfo) {
                val path = albumInfo.imageData.path.orEmpty()
                PictorialLog.logDebug(tag, "[onSetMatrix] path: $path")
                val wallpaperInfoCache = WallpaperInfoCache
                // updatePictorialInfo reports whether an existing entry took the info. Only when
                // it returns false is the info put as new and the listener told the path.
                var isHandled = wallpaperInfoCache.updatePictorialInfo(path, info)
                if (!isHandled) {
                    wallpaperInfoCache.putPictorialInfo(path, info)
                    listener?.onPathReady(path)
                }
            }

            override fun onBitmapChanged(info: ImageStatusInfo?) {
                // A null status is ignored. Otherwise the status goes to putCropInfoIfAbsent under
                // the item's path, or under an empty path when the item has none.
                info?.let {
                    val path = albumInfo.imageData.path.orEmpty()
                    PictorialLog.logDebug(tag, "[onSetBitmap] path: $path")
                    WallpaperInfoCache.putCropInfoIfAbsent(path, it)
                }
            }
        })
        // Loading starts after the listener is set, so callbacks fired by the load reach this
        // item's listener.
        loadPreview(albumInfo, holder)
    }

    fun setListener(listener: PreviewPathListener) {
        this.listener = listener
    }

    /** Sets the path listener, under the name the gallery preview calls. */
    fun setPathListener(listener: PreviewPathListener) = setListener(listener)
}
