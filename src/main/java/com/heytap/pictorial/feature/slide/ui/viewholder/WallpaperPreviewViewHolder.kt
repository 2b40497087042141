/*
 * Shows a full-screen wallpaper preview in the iv_preview image. loadWallpaper stores the data on
 * the given holder and asks Glide to load the download URL as a bitmap, with the thumbnail URL
 * requested alongside it so a small image can appear first. The decode size is read from the
 * big-screen dimension string when screen adaptation is on, and from the real screen size
 * otherwise. The CustomTarget is kept in a field so onViewRecycled can clear it together with the
 * image view when the holder is reused.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.request.target.CustomTarget
import app.config3.OptionConfig
import app.slide5.SlidePage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.utils.FoldUtil
import com.heytap.pictorial.slide.R
import com.bumptech.glide.request.transition.Transition

class WallpaperPreviewViewHolder(
    binding: SlideItemBinding,
    private val view: View,
    lifecycleOwner: LifecycleOwner,
    private val commonSuits: SlidePage
) : BaseViewHolder(binding, lifecycleOwner, commonSuits) {
    private val logTag = "WallpaperPreviewViewHolder"

    /**
     * Parsed once on first use: a value such as "1200*1800" splits into ["1200", "1800"], and the
     * size getters take index 0 as width and index 1 as height.
     */
    private val pi by lazy { FoldUtil.getBigScreenPi().split("*") }
    private var previewView: ImageView? = null
    private var previewTarget: CustomTarget<Bitmap>? = null

    init {
        findPreviewView()
    }

    private fun findPreviewView() {
        previewView = view.findViewById(R.id.iv_preview)
    }

    /**
     * The holder passed in receives the data even when previewView is null and nothing is loaded.
     */
    fun loadWallpaper(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
        viewHolder.data = data
        previewView?.let {
            // The thumbnail request runs in parallel; if it finishes first, its bitmap reaches
            // onResourceReady before the full image replaces it.
            previewTarget = Glide.with(it)
                .asBitmap()
                .thumbnail(Glide.with(it).asBitmap().load(data.data.thumbUrl))
                .load(data.data.downloadUrl)
                .apply(buildRequestOptions(context as Activity))
                .into(object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        it.setImageBitmap(resource)
                    }

                    // The image view drops its bitmap when the request is cleared; onViewRecycled
                    // empties it explicitly.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        it.setImageDrawable(placeholder)
                    }
                })

        }
    }

    /**
     * skipMemoryCache makes each load decode again, DATA keeps only the source bytes on disk,
     * override decodes at screen size, and the placeholder is a solid color taken from resources.
     */
    private fun buildRequestOptions(context: Activity): RequestOptions {
        return RequestOptions().dontAnimate().skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(
                ColorDrawable(
                    context.getColor(R.color.white_25transparent)
                )
            ).override(getScreenWidth(context), getScreenHeight(context))
    }

    /**
     * When screen adaptation is on, "1200*1800" gives a width of 1200; otherwise LayoutUtils
     * measures the activity.
     */
    private fun getScreenWidth(mContext: Activity): Int {
        return if (OptionConfig.isScreenAdaptive()) pi[0].toInt() else LayoutUtils.getScreenWidth(
            mContext
        )
    }

    private fun getScreenHeight(mContext: Activity): Int {
        // When not screen-adaptive, height is the real screen height, as width is the real width.
        return if (OptionConfig.isScreenAdaptive()) pi[1].toInt() else LayoutUtils.getScreenHeight(mContext)
    }

    /**
     * The view is emptied first and then both the view's request and the stored target are
     * cleared; nulling the field means a second recycle skips the target clear.
     */
    override fun onViewRecycled(info: BasePictorialData?) {
        super.onViewRecycled(info)
        previewView?.let {
            it.setImageDrawable(null)
            Glide.with(context).clear(it)
            previewTarget?.let { target -> Glide.with(context).clear(target) }
            previewTarget = null
        }
    }
}
