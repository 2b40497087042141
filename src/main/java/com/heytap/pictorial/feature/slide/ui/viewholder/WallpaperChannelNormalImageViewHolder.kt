/*
 * Shows one wallpaper-channel picture in the preview ImageView through Glide. bindData stores the
 * item on the given holder and requests the full download URL, with the thumbnail URL loaded
 * alongside until the full image arrives. onViewRecycled empties the view and cancels its request,
 * so a reused holder never shows the old picture.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.slide.R

/**
 * The holder of a normal image of the wallpaper channel (layout image_item_wallpaper_channel_normal_image):
 * the picture shows in its preview view, the thumbnail first and then the full image.
 */
class WallpaperChannelNormalImageViewHolder(
    binding: SlideItemBinding,
    private val view: View,
    lifecycleOwner: LifecycleOwner,
    suits: SlidePage,
    val isChild: Boolean = false
) : BaseViewHolder(binding, lifecycleOwner, suits) {

    /**
     * The view is looked up in the constructor's view, not in the binding; if the layout lacks it,
     * both bind and recycle skip the image work.
     */
    private val previewView: ImageView? = view.findViewById(R.id.iv_preview)

    fun bindData(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
        // The data goes to the holder passed in, which need not be this holder.
        viewHolder.data = data
        val picture = data.data
        PictorialLog.logDebug(TAG, "[bindData] imageId: ${picture.imageId} isChild: $isChild")
        previewView?.let {
            Glide.with(it)
                .load(picture.downloadUrl)
                .thumbnail(Glide.with(it).load(picture.thumbUrl))
                .into(it)
        }
    }

    override fun onViewRecycled(info: BasePictorialData?) {
        super.onViewRecycled(info)
        previewView?.let {
            it.setImageDrawable(null)
            // Clearing cancels a pending load, so a late result cannot land on the recycled view.
            Glide.with(view).clear(it)
        }
    }

    companion object {
        private const val TAG = "WallpaperChannelNormalImageViewHolder"
    }
}
