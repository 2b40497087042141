/*
 * Builds the header image block of the series page. On construction it inflates the header layout
 * and keeps its third_image view. loadFirstImage loads only the first URL it is given into that
 * view, center-cropped with corners rounded by 6 dp, and a null or empty list loads nothing.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.subscription.R

class SeriesWallpaperImageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    fun initViews() {
        inflate(context, R.layout.layout_series_wallpaper_detail_headimage, this)
        thirdImage = findViewById(R.id.third_image)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This null
     * initializer therefore runs before the init block below, and moving it after that block would
     * erase the view found by initViews.
     */
    var thirdImage : ImageView ?= null

    init {
        initViews()
    }

    fun loadImage(url: String?, imageView: ImageView?) {
        // A null target returns before any Glide request is made. dontAnimate turns off Glide's
        // fade-in.
        if (imageView == null) {
            return
        }
        Glide.with(context)
            .load(url)
            .dontAnimate()
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(DensityUtils2.dp2px(context, 6f)))
            )
            .into(imageView)
    }

    fun loadFirstImage(urlList: List<String>?) {
        urlList?.forEachIndexed { index, s ->
            if (index == 0) {
                loadImage(s,thirdImage)
            }
        }
    }
}
