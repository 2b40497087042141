/*
 * Shows one wallpaper thumbnail in a grid and opens the browse screen when it is tapped. bindData
 * loads the image with Glide. It also installs a click listener that captures this bind's list and
 * position, so a rebound holder opens the new data. clearImage releases the image, for example
 * when the view is recycled.
 */
package com.heytap.pictorial.wallpaper.viewholder.add

import android.app.Activity
import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.numberToPx
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.browse.WallpaperBrowseActivity
import androidx.recyclerview.widget.RecyclerView
import support.isContextAlive
import java.lang.ref.WeakReference

class AddWallpaperAtlasItemViewHolder(
    itemView: View,
    val tabName: String,
    val tabNum: Int,
) : RecyclerView.ViewHolder(itemView) {

    private val logTag = "AddWallpaperAtlasItemViewHolder"

    private var imageView: COUIRoundImageView = itemView.findViewById(R.id.image_view)

    fun bindData(data: BasePictorialData?, dataList: MutableList<BasePictorialData>?, position: Int) {
        // Prefers the thumbnail URL and falls back to downloadUrl; if data is null, both are
        // skipped and imageUrl stays null.
        var imageUrl = data?.thumbUrl ?: data?.downloadUrl
        PictorialLog.d(logTag, "bindImage position=$position, imageUrl=$imageUrl")
        // Decodes at a fixed 68 by 121 converted to pixels in RGB_565. It skips the memory cache,
        // and the disk cache keeps only the source data.
        Glide.with(itemView.context)
            .asBitmap()
            .placeholder(R.drawable.wallpaper_atlas_card_bg)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(68.numberToPx(), 121.numberToPx())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
            .load(imageUrl)
            .into(imageView)

        TouchFeedbackHelper().setupTouchFeedbackWithClickArea(imageView)
        imageView.setClickWithTrigger {
            openBrowseActivity(itemView.context, dataList, position, tabName, tabNum)
        }
    }

    fun clearImage() {
        imageView.setImageDrawable(null)
        // Glide.with rejects a destroyed Activity, so the Glide request is cleared only when
        // isContextAlive accepts the context; the drawable is emptied either way.
        if (isContextAlive(itemView.context)) {
            Glide.with(itemView.context).clear(imageView)
        }
    }

    private fun openBrowseActivity(
        context: Context,
        dataList: MutableList<BasePictorialData>?,
        position: Int,
        tabName: String,
        tabNum: Int,
    ) {
        // The context is cast to Activity, which throws if the item view was inflated with another
        // context. A null list becomes an empty list. The tab number is passed one-based as text,
        // for example tabNum 0 becomes "1".
        WallpaperBrowseActivity.startWallpaperBrowse(
            WeakReference(context as Activity),
            dataList ?: emptyList(),
            position,
            7,
            -1,
            false,
            tabName,
            (tabNum + 1).toString(),
        )
    }
}
