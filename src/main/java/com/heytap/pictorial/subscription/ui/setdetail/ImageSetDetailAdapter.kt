/*
 * Shows one rounded, center-cropped thumbnail per image group, taken from each group's first
 * pictorial, and opens a wallpaper browser when a thumbnail is tapped. updateData keeps two
 * parallel lists in step: groups drives the item count and binding, while pictorialDatas holds the
 * same first items and is handed to the wallpaper service. This lets the tapped adapter position
 * index the matching entry.
 */
package com.heytap.pictorial.subscription.ui.setdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.wallpaper._api.WallpaperService

import java.lang.ref.WeakReference

class ImageSetDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<ImageSetDetailAdapter.ImageViewHolder>() {

    private val TAG = "ImageSetDetailAdapter"
    var groups: MutableList<ImageGroup> = mutableListOf()
    /**
     * Index i holds groups[i].pictorials[0]. Both lists are public and must change together, or a
     * tap opens the wrong image.
     */
    var pictorialDatas: MutableList<BasePictorialData> = mutableListOf()

    /**
     * Resolved on first access, which only happens from a click.
     */
    private val wallpaperService by lazy {
        ReadyGate.awaitInstance().getService(WallpaperService::class.java)
    }

    inner class ImageViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        /**
         * The also block sets up touch feedback on the whole itemView, not just the ImageView.
         */
        val imageView = item.findViewById<ImageView?>(R.id.iv).also {
            val helper = TouchFeedbackHelper()
            helper.setupTouchFeedbackWithClickArea(itemView)
        }

        init {
            itemView.setOnClickListener {
                // The position is read at click time, so no index is captured during binding.
                startWallpaperBrowseActivity(position)
            }
        }
    }

    override fun getItemCount() = groups.size

    /**
     * Every group needs at least one pictorial; an empty group makes pictorials[0] throw.
     */
    private fun collectFirstItems(originDatas: List<ImageGroup>): List<BasePictorialData> {
        val dataList = mutableListOf<BasePictorialData>()
        originDatas.forEach { group ->
            dataList.add(group.pictorials[0])
        }
        return dataList
    }

    /**
     * Leaves the view untouched when it is null or the URL is null or empty. The radius goes
     * through DensityUtils2.px, so onBindViewHolder's 16f is scaled for the device.
     */
    fun loadImage(holder: ImageViewHolder, iv: ImageView?, url: String?, radius: Float, needWhiteBorder: Boolean) {
        if (iv == null) {
            return
        }
        if (url.isNullOrEmpty()) {
            return
        }
        // Any Throwable raised while building or starting the request is swallowed, so binding
        // never fails.
        try {
            val options = RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        DensityUtils2.px(context, radius),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            Glide.with(context)
                .load(url)
                .apply(options)
                .placeholder(R.drawable.image_set_default_bg)
                .into(iv)
        } catch (ignore: Throwable) {
        }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageGroup = groups[position]
        loadImage(holder,holder.imageView, imageGroup.pictorials[0].downloadUrl, 16f,false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.imageset_detail_item, parent, false
            )
        )
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<ImageGroup>, replace: Boolean) {
        PictorialLog.logInfo(TAG, "[updateData],replace =$replace")
        if (replace) {
            groups.clear()
            groups.addAll(newData)

            pictorialDatas.clear()
            pictorialDatas.addAll(collectFirstItems(newData))

            // Replace mode redraws everything because the old and new lists may share nothing.
            notifyDataSetChanged()
        } else {
            // For example, with 10 groups and 5 appended, the adapter calls
            // notifyItemRangeInserted(10, 5).
            val previousCount = groups.size
            groups.addAll(newData)

            pictorialDatas.addAll(collectFirstItems(newData))

            notifyItemRangeInserted(previousCount, newData.size)
        }
    }

    private fun startWallpaperBrowseActivity(pos: Int) {
        // The service needs an Activity reference; any other context only logs, and the tap does
        // nothing.
        if (context is Activity) {
            wallpaperService.startWallpaperBrowserWithDefaults(
                weakActivity = WeakReference(context),
                datalist = pictorialDatas,
                pos = pos,
                scene = 16
            )
        } else {
            PictorialLog.logInfo(TAG, "[startWallpaperBrowseActivity] context is not activity")
        }
    }
}
