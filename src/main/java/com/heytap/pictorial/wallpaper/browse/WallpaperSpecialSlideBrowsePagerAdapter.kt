/*
 * Shows carousel wallpaper previews in a pager that seems endless. It reports a fixed, large item
 * count and maps each position back into the real list by modulo. Binding fills in a default
 * wallpaper path when an item lacks a path or download URL. It then loads a bitmap through Glide
 * into the holder's image view, with a background-colour placeholder. Exceptions and initializer
 * errors during binding are logged instead of propagated.
 */
package com.heytap.pictorial.wallpaper.browse

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.CarouselData
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import wallpaper.DefaultWallpaperManager
import java.io.File
import java.lang.ref.WeakReference

class WallpaperSpecialSlideBrowsePagerAdapter(mContext:WeakReference<Activity>) : RecyclerView.Adapter<WallpaperSpecialSlideBrowsePagerAdapter.CarouselViewHolder<CarouselData>>() {
    companion object{
        const val TAG = "WallpaperSpecialSlideBrowsePagerAdapter"
    }

    private var activityRef:WeakReference<Activity> = mContext
    private val carouselList = mutableListOf<CarouselData>()

    override fun getItemCount(): Int {
        // An empty list reports no items, so no position is bound while the modulo divisor would
        // be zero.
        if (carouselList.size == 0) return 0
        // 设置一个最大数，保证item数量足够多
        return 10*200
    }

    /**
     * Appends the cards and announces the inserted range. The insert position defaults to the item
     * count at the time of the call.
     */
    fun addCardData(cardDataList: List<CarouselData>,pos:Int = itemCount) {
        PictorialLog.logInfo(TAG, "addCardData, size:${cardDataList.size}, pos:$pos")
        if (cardDataList.isEmpty()) return
        carouselList.addAll(cardDataList)
        notifyItemRangeInserted(pos, cardDataList.size)
    }

    fun getCardDataList(): List<CarouselData> {
        return carouselList
    }

    /**
     * Maps a virtual pager position into a list of listSize entries. For example, position 2005
     * with 4 cards gives index 1.
     */
    fun getLoopPosition(position: Int, listSize: Int): Int {
        return position % listSize
    }

    @SuppressLint("CheckResult")
    private fun loadImage(data: CarouselData, pos: Int,holder: CarouselViewHolder<CarouselData>) {
        val pictureData = data.pictorialData
        val path = pictureData.path
        // Source priority: a default drawable when DefaultRepository accepts the path, then an
        // existing non-empty local file as a file Uri, then the thumbnail URL, then the download
        // URL.
        val uri: Any? = if (DefaultRepository.instance.isPathValid(path)) {
            DefaultRepository.instance.getDefaultDrawable(pictureData)
        } else if (!FileUtils3.isFileMissingOrEmpty(path)){
            Uri.fromFile(File(path!!))
        } else {
            if (pictureData.thumbUrl.isNullOrEmpty()) {
                pictureData.downloadUrl?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
                    ?: Uri.parse("")
            }else{
                Uri.parse(pictureData.thumbUrl)
            }
        }
        // Resolved before loading; if the activity is gone it is null, and the placeholder becomes
        // null.
        val wallpaperPreviewBackggroundColor = activityRef.get()?.getColor(R.color.wallpaper_preview_image_bg)
        // The memory cache is skipped and only the source data is cached on disk, so each bind
        // decodes afresh. Nothing is loaded when the activity reference is cleared.
        activityRef.get()?.let { activity ->
            Glide.with(activity)
                .asBitmap()
                .load(uri)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(wallpaperPreviewBackggroundColor?.let { ColorDrawable(it) })
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        resource.apply {
                            // Sets the bitmap density to the screen's density, so the ImageView
                            // scales it for this device rather than by its decoded density.
                            val realDensity = activity.resources.displayMetrics.densityDpi
                            if (density != realDensity) {
                                density = realDensity
                            }
                        }
                        holder.imageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    override fun onBindViewHolder(holder: CarouselViewHolder<CarouselData>, position: Int) {
        // Maps the virtual position into carouselList; the same card repeats every
        // carouselList.size positions.
        val pos = getLoopPosition(position, carouselList.size)
        val data = carouselList[pos]
        holder.data = data
        PictorialLog.logInfo(TAG, "data：${data.pictorialData.toSimpleString()}")
        try {
            // Missing either a path or a download URL replaces the path with a default wallpaper
            // path. That path is chosen by the raw position modulo the number of defaults; for
            // example, position 7 with 3 defaults picks index 1. This changes the card object
            // stored in carouselList, so later binds of that card see the assigned path.
            if (data.pictorialData.path.isNullOrEmpty() || data.pictorialData.downloadUrl.isNullOrEmpty()) {
                val urls = DefaultWallpaperManager.getInstance(BaseApplication.instance).getDefaultWallpaperPaths()
                val realPos = getLoopPosition(position, urls.size)
                data.pictorialData.path = urls[realPos]
            }
            loadImage(data, pos,holder)
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[onBindViewHolder] exception msg:${e.message}")
        } catch (e: ExceptionInInitializerError) {
            PictorialLog.logVerbose(TAG, "[onBindViewHolder] error msg:${e.message}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):CarouselViewHolder<CarouselData>  {
        // Inflation uses the activity reference, so the layout is inflated with the activity's
        // context.
        val view = LayoutInflater.from(activityRef.get()).inflate(
            R.layout.item_preview_viewpager, parent, false
        )
        return CarouselViewHolder(view)
    }

    class CarouselViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.img_item_preview_viewpager)
        var data:T? = null
    }


}
