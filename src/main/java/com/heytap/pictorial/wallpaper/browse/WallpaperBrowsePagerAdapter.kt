package com.heytap.pictorial.wallpaper.browse

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.wallpaper.R
import java.lang.ref.WeakReference

/**
 * The browse page's full-screen pager: one page (view type 9) per wallpaper, the picture loaded from
 * its local file when there is one and else from its download URL; a tap on a page hands on to
 * [onPageClick] (the fragment shows or hides its controls).
 */
class WallpaperBrowsePagerAdapter(
    private val activityRef: WeakReference<Activity?>,
    private val openFrom: Int,
    private val onPageClick: () -> Unit
) : RecyclerView.Adapter<WallpaperBrowsePagerAdapter.PageHolder>() {

    companion object {
        private const val TAG = "WallpaperBrowsePagerAdapter"

        /** The pages' single view type (the fragment fills the pool with holders of it ahead). */
        const val VIEW_TYPE_PAGE = 9

        /**
         * Request options of a full-screen page, shared with the fragment's preloads so that a
         * preloaded picture is found in the cache: full-screen size, cached on disk.
         */
        fun buildRequestOptions(activity: Activity): RequestOptions =
            GlideUtil.buildRequestOptions(activity, true, GlideUtil.GlideOptionType.OPTIONONE)
    }

    private val items = mutableListOf<BasePictorialData>()

    /** The page the pager shows now. */
    private var currentPage: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<BasePictorialData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** The list changed (a wallpaper was removed): every page binds again. */
    fun replaceItems(list: List<BasePictorialData>) {
        setItems(list)
    }

    fun setCurrentPosition(position: Int) {
        currentPage = position
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = VIEW_TYPE_PAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wallpaper_browse_item, parent, false)
        return PageHolder(view)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val data = items.getOrNull(position) ?: return
        holder.itemView.setOnClickListener { onPageClick() }
        val imageView = holder.imageView ?: return
        val localPath = data.path
        val isLocal = !FileUtils3.isFileMissingOrEmpty(localPath)
        val path = if (isLocal) localPath else data.downloadUrl
        PictorialLog.logDebug(
            TAG, "[onBindViewHolder] position: $position, current: $currentPage, openFrom: $openFrom, local: $isLocal"
        )
        if (!path.isNullOrEmpty()) {
            GlideUtil.loadImage(
                imageView, activityRef, path, null, isLocal, GlideUtil.GlideOptionType.OPTIONONE
            )
        } else if (data.isDefault) {
            // A built-in default wallpaper has no file or URL: its bundled picture is shown.
            imageView.setImageDrawable(DefaultRepository.instance.getDefaultDrawable(data))
        }
    }

    class PageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView? = itemView.findViewById(R.id.dv_wallpaper_browse_item)
    }
}
